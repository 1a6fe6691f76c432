/*
 * Inner observer that queues each item it receives in its own ArrayQueue, sized at construction,
 * and asks the shared DrainCoordinator to drain after every signal; its index picks its slot among
 * the parent's resources.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BufferingObserver implements Observer {
    public final int index;
    public final DrainCoordinator parent;
    public final ArrayQueue queue;
    public volatile boolean done;
    public Throwable error;

    public BufferingObserver(DrainCoordinator parent, int index, int size) {
        this.parent = parent;
        this.index = index;
        this.queue = new ArrayQueue(size);
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        // The error is written before the volatile done flag, so a drain that reads done as true
        // also sees the error.
        this.error = t;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onNext(Object t) {
        this.queue.offer(t);
        this.parent.drain();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.parent.resources.setResource(this.index, d);
    }
}
