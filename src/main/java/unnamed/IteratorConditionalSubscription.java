/*
 * Emits the items of an Iterator to a ConditionalSubscriber. fastPath ignores demand and runs
 * until the iterator ends. slowPath counts items against the requested amount, counting only items
 * that tryOnNext accepts. Both stop on cancellation, an iterator exception, a null item or the end
 * of the iterator.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Iterator;

public final class IteratorConditionalSubscription
        extends BaseIteratorSubscription {

    private static final long serialVersionUID = -6022804456014692607L;

    public final ConditionalSubscriber downstream;

    public IteratorConditionalSubscription(ConditionalSubscriber downstream,
                                           Iterator iterator) {
        super(iterator);
        this.downstream = downstream;
    }

    @Override
    public final void fastPath() {
        Iterator iterator = it;
        ConditionalSubscriber downstream = this.downstream;

        while (!cancelled) {

            Object v;

            try {
                // Exceptions from the iterator go to onError instead of escaping; fatal ones are
                // rethrown by throwIfFatal.
                v = iterator.next();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // cancelled is checked again after each outside call, since the subscriber may cancel
            // from inside next, tryOnNext or hasNext.
            if (cancelled) {
                return;
            }

            if (v == null) {
                downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                return;
            }

            // The accept result is ignored here, since with unbounded demand rejected items need
            // no accounting.
            downstream.tryOnNext(v);

            if (cancelled) {
                return;
            }

            boolean b;

            try {
                // hasNext is asked after emitting, so onComplete follows the last item at once
                // instead of waiting for another request.
                b = iterator.hasNext();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            if (!b) {
                if (!cancelled) {
                    downstream.onComplete();
                }
                return;
            }
        }
    }

    @Override
    public final void slowPath(long requested) {
        Iterator iterator = it;
        ConditionalSubscriber downstream = this.downstream;

        // count holds items accepted in the current batch, and requested is the demand read at its
        // start.
        long count = 0L;

        for (; ; ) {

            while (count != requested) {

                if (cancelled) {
                    return;
                }

                Object v;

                try {
                    v = iterator.next();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                if (cancelled) {
                    return;
                }

                if (v == null) {
                    downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                }

                boolean b = downstream.tryOnNext(v);

                if (cancelled) {
                    return;
                }

                boolean hasNext;

                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                if (hasNext) {
                    // A rejected item is not counted, so another item is pulled for the same unit
                    // of demand; with a request of 2 and results true, false, true, three items
                    // are pulled and count reaches 2.
                    if (b) {
                        count++;
                    }
                } else {
                    if (!cancelled) {
                        downstream.onComplete();
                    }
                    return;
                }
            }

            // Reloads demand; if requests arrived meanwhile, count differs from the new value and
            // the while loop goes on with the larger bound.
            requested = get();
            if (count == requested) {
                // Subtracts what was delivered; for example, requested 5 with count 5 and no new
                // requests gives 0 and the loop ends, while 3 extra requests leave 3 and a new
                // batch starts from count 0.
                requested = addAndGet(-count);
                if (requested == 0L) {
                    break;
                }
                count = 0L;
            }
        }
    }
}
