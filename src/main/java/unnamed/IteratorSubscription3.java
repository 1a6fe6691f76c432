/*
 * Sends the items of a Stream's iterator to a ReactiveSubscriber under backpressure. The
 * subscription's own long value holds the outstanding request count. run is the drain loop: it
 * emits until the demand is met, the iterator ends, an error occurs or cancelled is set, and it
 * clears the stream state in every case except catching up with demand.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;

public final class IteratorSubscription3 extends StreamSubscription {
    private static final long serialVersionUID = -9082954702547571853L;
    public final ReactiveSubscriber downstream;

    public IteratorSubscription3(ReactiveSubscriber reactiveSubscriber, Iterator it, Stream stream) {
        super(it, stream);
        this.downstream = reactiveSubscriber;
    }

    @Override // unnamed.StreamSubscription
    public void run(long n) {
        Iterator it = this.iterator;
        ReactiveSubscriber reactiveSubscriber = this.downstream;
        long j = 0;
        while (!this.cancelled) {
            Object tNext;
            try {
                // next() is called before any hasNext(), so run expects at least one element to be
                // available.
                tNext = it.next();
                Objects.requireNonNull(tNext, "The Stream's Iterator returned a null value");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                reactiveSubscriber.onError(th);
                this.cancelled = true;
                continue;
            }
            reactiveSubscriber.onNext(tNext);
            if (this.cancelled) {
                continue;
            }
            // Completion is signalled right after the last item, without waiting for further
            // requests.
            try {
                if (!it.hasNext()) {
                    reactiveSubscriber.onComplete();
                    this.cancelled = true;
                    continue;
                }
                j++;
                if (j != n) {
                    continue;
                }
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                reactiveSubscriber.onError(th2);
                this.cancelled = true;
                continue;
            }
            // For example, with n = 2 the count j reaches 2 after the second item. If nothing more
            // was requested meanwhile, get() still returns 2, the count is reset to 0 and run
            // returns; if it rose to 5, emitting goes on until j reaches 5.
            n = get();
            if (j != n) {
                continue;
            }
            if (compareAndSet(n, 0L)) {
                return;
            }
            n = get();
        }
        clear();
    }
}
