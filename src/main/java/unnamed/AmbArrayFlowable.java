/*
 * Subscribes one shared MergeCoordinator to every source in array order, after first handing that
 * coordinator to the downstream subscriber, and picks its queue type by how many sources there
 * are.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbArrayFlowable extends Flowable {
    public final MergeSource[] sources;

    public AmbArrayFlowable(MergeSource[] publisherArr) {
        this.sources = publisherArr;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber reactiveSubscriber) {
        MergeQueue queue;
        MergeSource[] publisherArr = this.sources;
        int length = publisherArr.length;
        // Up to Flowable.bufferSize() sources get a fixed-size queue of exactly that length; more
        // sources use an unbounded queue.
        if (length <= Flowable.bufferSize()) {
            queue = new FixedSizeMergeQueue(length);
        } else {
            queue = new UnboundedMergeQueue();
        }
        MergeCoordinator mergeCoordinator = new MergeCoordinator(reactiveSubscriber, length, queue);
        reactiveSubscriber.onSubscribe(mergeCoordinator);
        AtomicReference atomicReference = mergeCoordinator.errors;
        for (MergeSource publisher : publisherArr) {
            // Checked before each source, so once downstream cancels or an error is recorded, no
            // later source is subscribed.
            if (mergeCoordinator.cancelled || atomicReference.get() != null) {
                return;
            }
            publisher.subscribe(mergeCoordinator);
        }
    }
}
