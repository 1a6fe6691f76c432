/*
 * Subscribes to one upstream source on behalf of a ParentSubscriber and forwards each item to it.
 * As a SubscriptionArbiter it tracks demand across upstream subscriptions. It counts the items it
 * delivers and reports that count as produced only when the source terminates.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Subscription;

public final class InnerSubscriber extends SubscriptionArbiter implements FlowableSubscriber {

    private static final long serialVersionUID = 897683679971470653L;

    public final ParentSubscriber parent;

    /**
     * Items received from the current source that have not yet been reported through produced.
     */
    public long pending;

    public InnerSubscriber(ParentSubscriber parent) {
        super(false);
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Subscription s) {
        setSubscription(s);
    }

    @Override
    public void onNext(Object t) {
        pending++;
        parent.innerNext(t);
    }

    @Override
    public void onError(Throwable t) {
        long p = pending;
        // Reporting the delivered count lowers the arbiter's outstanding request. For example, 5
        // requested and 3 received leaves 2 for whatever subscription the arbiter takes next.
        if (p != 0L) {
            pending = 0L;
            // Skipped when nothing arrived, so an empty source changes no demand.
            produced(p);
        }
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        long p = pending;
        if (p != 0L) {
            pending = 0L;
            produced(p);
        }
        parent.innerComplete();
    }
}
