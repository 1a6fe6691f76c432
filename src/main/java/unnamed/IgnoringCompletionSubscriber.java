/*
 * Adapts an item stream into a completion-only signal. It subscribes with unbounded demand, drops
 * every item, and forwards only completion or errors. Disposing it cancels the upstream and marks
 * it with the CANCELLED sentinel, which isDisposed checks.
 */
package unnamed;

/**
 * Ignores all items and forwards only completion and errors downstream.
 */
public final class IgnoringCompletionSubscriber implements FlowSubscriber, DisposableResource {
    public FlowSubscription upstream;
    public final CompletionObserver downstream;

    public IgnoringCompletionSubscriber(CompletionObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionGuard.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionGuard.CANCELLED;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        // validate rejects a second subscription, so only the first one is kept.
        if (SubscriptionGuard.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // Downstream gets this wrapper before any demand is signalled, so it can dispose
            // before items flow.
            this.downstream.onSubscribe(this);
            // Unbounded demand is safe because items are dropped, not buffered.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
