/*
 * Appends each ObservableWrapper it receives to the shared ConcurrentLinkedQueue; offer always
 * succeeds there and throws on null.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueOfferConsumer implements ValueMapper2<ObservableWrapper> {

    public final ConcurrentLinkedQueue queue;

    public QueueOfferConsumer(ConcurrentLinkedQueue queue) {
        this.queue = queue;
    }

    public void accept(ObservableWrapper t) {
        this.queue.offer(t);
    }
}
