/*
 * Subscribes to a secondary flowable for a LatestFromSubscriber, storing each emitted value in the
 * parent and passing errors on, while completion is ignored.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;

public final class OtherSubscriber implements FlowableSubscriber {
    public final LatestFromSubscriber parent;

    public OtherSubscriber(LatestFromSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void onError(Throwable error) {
        this.parent.otherError(error);
    }

    @Override
    public void onNext(Object value) {
        this.parent.lazySet(value);
    }

    @Override
    public void onSubscribe(Subscription request) {
        if (this.parent.setOther(request)) {
            // Requests without limit, but only if the parent accepts this subscription.
            request.request(Long.MAX_VALUE);
        }
    }
}
