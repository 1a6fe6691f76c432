/*
 * Subscribes to the source again after each completion until a repeat count runs out, forwarding
 * items and errors straight downstream. The SequentialDisposable holds the current upstream
 * subscription, so disposing it stops further rounds. The AtomicInteger value serializes drain, so
 * re-subscriptions that complete synchronously loop instead of recursing.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatSubscriber extends AtomicInteger implements Observer {

    private static final long serialVersionUID = -7098360935104053232L;

    public final Observer downstream;

    public final SequentialDisposable guard;

    public final ObservableSource source;

    /**
     * Repeats left. Long.MAX_VALUE means repeat without end and is never decremented.
     */
    public long remaining;

    public RepeatSubscriber(Observer actual, long count, SequentialDisposable sa, ObservableSource source) {
        this.downstream = actual;
        this.guard = sa;
        this.source = source;
        this.remaining = count;
    }

    @Override
    public void onSubscribe(Disposable d) {
        guard.replace(d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1;
        }
        // Example: with remaining at 2, successive completions see r = 2, 1 and 0, so there are
        // two more subscriptions before downstream completes.
        if (r != 0) {
            drain();
        } else {
            downstream.onComplete();
        }
    }

    public final void drain() {
        // Another call is already looping; the increment tells it to subscribe once more.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        for (; ; ) {

            if (guard.isDisposed()) {
                return;
            }

            source.subscribe(this);

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
