/*
 * Forwards items from a first source to downstream. On that source's first error it asks
 * nextSupplier for a fallback publisher and subscribes itself to it, so downstream sees one
 * continuous stream. upstreamDone marks that the switch has happened, and terminated marks that
 * completion was delivered. An error from the fallback, or a failure to obtain one, ends the
 * stream.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import org.reactivestreams.Subscription;

public final class ErrorResumeSubscriber extends vpf implements wf6 {
    private static final long serialVersionUID = 4063763155303814625L;
    public final ReactiveSubscriber downstream;
    public final ThrowingFunction nextSupplier;
    public boolean terminated;
    public long produced;
    public boolean upstreamDone;

    public ErrorResumeSubscriber(ReactiveSubscriber downstream, ThrowingFunction nextSupplier) {
        super(false);
        this.downstream = downstream;
        this.nextSupplier = nextSupplier;
    }

    @Override
    public void onNext(Object value) {
        if (this.terminated) {
            return;
        }
        // Only items from the first source are counted; that count is passed to produced when
        // switching, and a zero count skips the call.
        if (!this.upstreamDone) {
            this.produced++;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // A second error comes from the fallback: it goes downstream unless completion was already
        // delivered, in which case it is handed to nqd.onError.
        if (this.upstreamDone) {
            if (this.terminated) {
                nqd.onError(throwable);
                return;
            } else {
                this.downstream.onError(throwable);
                return;
            }
        }
        this.upstreamDone = true;
        Disposable2 other;
        try {
            Object next = this.nextSupplier.apply(throwable);
            Objects.requireNonNull(next, "The nextSupplier returned a null Publisher");
            other = (Disposable2) next;
        } catch (Throwable exc) {
            db5.throwIfFatal(exc);
            // If nextSupplier throws or returns null, downstream receives the original error and
            // the new one together in a CompositeException, and no fallback is subscribed.
            this.downstream.onError(new CompositeException(throwable, exc));
            return;
        }
        long s = this.produced;
        if (s != 0) {
            produced(s);
        }
        // Subscribing this same object makes the fallback call onSubscribe on it again.
        other.subscribe(this);
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        this.terminated = true;
        this.upstreamDone = true;
        this.downstream.onComplete();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        setSubscription(subscription);
    }

}
