/*
 * Subscription handed to the single subscriber of a shared UnicastState. request adds to the
 * state's requested count and calls drain. cancel marks the state cancelled, runs the terminate
 * action once and detaches the downstream. clear, isEmpty and poll expose the state's queue
 * directly for a fused consumer, and only asynchronous fusion turns that on.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

public final class ConsumerQueueSubscription extends QueueSubscriptionBase {
    private static final long serialVersionUID = -4896760517184205454L;
    public final UnicastState state;

    public ConsumerQueueSubscription(UnicastState unicastState) {
        this.state = unicastState;
    }

    @Override
    public void cancel() {
        if (!this.state.cancelled) {
            this.state.cancelled = true;
            // Because getAndSet(null) hands the action to only one caller, the terminate action
            // runs at most once even if two cancels overlap.
            Runnable terminateAction = (Runnable) this.state.onTerminate.getAndSet(null);
            if (terminateAction != null) {
                terminateAction.run();
            }
            this.state.downstream.lazySet(null);
            // Only the caller that moves wip from zero owns the drain loop, so only that caller
            // may touch the queue here.
            if (this.state.wip.getAndIncrement() == 0) {
                this.state.downstream.lazySet(null);
                // When output is fused, the consumer polls the queue itself, so clearing is left
                // to it.
                if (!this.state.outputFused) {
                    this.state.queue.clear();
                }
            }
        }
    }

    @Override
    public void clear() {
        this.state.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.state.queue.isEmpty();
    }

    @Override
    public Object poll() {
        return this.state.queue.poll();
    }

    @Override
    public void request(long n) {
        // validate rejects a non-positive n. BackpressureHelper.add caps the total at
        // Long.MAX_VALUE instead of overflowing.
        if (SubscriptionHelper.validate(n)) {
            UnicastState unicastState = this.state;
            BackpressureHelper.add(unicastState.requested, n);
            unicastState.drain();
        }
    }

    // Only asynchronous fusion (mode 2) is supported
    @Override
    public int requestFusion(int mode) {
        // For example, mode 3 (sync plus async) is granted as 2, while mode 1 (sync only) gets 0,
        // meaning no fusion.
        if ((mode & 2) == 0) {
            return 0;
        }
        this.state.outputFused = true;
        return 2;
    }
}
