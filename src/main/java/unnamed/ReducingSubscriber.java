/*
 * Reduces every item of a Reactive Streams source into one value and delivers it to a
 * SingleObserver on completion. accumulator starts as the seed and is replaced by
 * reducer.apply(accumulator, item) for each item. It becomes null once a terminal signal is sent,
 * so a null accumulator means the stream has finished.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import org.reactivestreams.Subscription;

public final class ReducingSubscriber implements wf6, Disposable {
    public Object accumulator;
    public final SingleObserver downstream;
    public final ErrorCollector2 reducer;
    public Subscription upstream;

    public ReducingSubscriber(SingleObserver downstream, ErrorCollector2 reducer, Object initialValue) {
        this.downstream = downstream;
        this.accumulator = initialValue;
        this.reducer = reducer;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (ypf.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE requests unbounded demand, since every item is needed for the result.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        Object a = this.accumulator;
        // Items arriving after termination are ignored. With a summing reducer and seed 0, items
        // 1, 2 and 3 leave the accumulator at 6.
        if (a != null) {
            try {
                Object b = reducer.apply(a, value);
                Objects.requireNonNull(b, "The reducer returned a null value");
                this.accumulator = b;
            } catch (Throwable ex) {
                db5.throwIfFatal(ex);
                // Cancel comes before onError, so the source is stopped before the error is
                // reported downstream.
                this.upstream.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        Object a = this.accumulator;
        if (a != null) {
            this.accumulator = null;
            this.upstream = ypf.CANCELLED;
            this.downstream.onError(t);
        } else {
            // A terminal signal arriving after termination goes to nqd.onError instead of
            // downstream.
            nqd.onError(t);
        }
    }

    @Override
    public void onComplete() {
        Object a = this.accumulator;
        if (a != null) {
            this.accumulator = null;
            this.upstream = ypf.CANCELLED;
            this.downstream.onSuccess(a);
        }
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = ypf.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == ypf.CANCELLED;
    }
}
