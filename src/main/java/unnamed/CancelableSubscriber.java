package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class CancelableSubscriber extends
        AtomicReference<FlowSubscription>
        implements Disposable {

    private static final long serialVersionUID = 5170026210238877381L;
    public final ErrorReceiver emitter;

    public CancelableSubscriber(ErrorReceiver emitter) {
        this.emitter = emitter;
    }

    public void dispose() {
        SubscriptionStates.cancel(this);
    }

    @Override
    public void onComplete() {
        // Completion without an item is reported once as a CancellationException. Marking the
        // subscription cancelled stops repeat delivery.
        if (get() != SubscriptionStates.CANCELLED) {
            lazySet(SubscriptionStates.CANCELLED);
            emitter.deliverError(new CancellationException());
        }
    }

    @Override
    public void onError(Throwable t) {
        emitter.deliverError(t);
    }

    @Override
    public void onNext(Object t) {
        // The first item cancels upstream. Only the call whose cancel succeeds reports the error.
        if (SubscriptionStates.cancel(this)) {
            emitter.deliverError(new CancellationException());
        }
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        // The subscription is set only once, with an unbounded request.
        SubscriptionStates.setOnce(this, s, Long.MAX_VALUE);
    }
}
