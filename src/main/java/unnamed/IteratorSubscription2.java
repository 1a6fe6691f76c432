/*
 * Emits the elements of an Iterator to a ReactiveSubscriber, overriding the two emission loops of
 * BaseIteratorSubscription. fastPath emits everything regardless of demand, while slowPath emits
 * up to the outstanding request, read with get() and settled with addAndGet, and loops until that
 * count reaches zero. Both paths check cancelled after each call out, turn a null element or an
 * exception from next or hasNext into onError, and call onComplete once hasNext reports false.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Iterator;

public final class IteratorSubscription2 extends BaseIteratorSubscription {
    private static final long serialVersionUID = -6022804456014692607L;
    public final ReactiveSubscriber subscriber;

    public IteratorSubscription2(ReactiveSubscriber reactiveSubscriber, Iterator iterator) {
        super(iterator);
        this.subscriber = reactiveSubscriber;
    }

    // Emits every remaining element without counting requests.
    @Override
    public final void fastPath() {
        Iterator<Object> iterator = this.iterator;
        ReactiveSubscriber reactiveSubscriber = this.subscriber;
        while (!cancelled) {
            Object next;
            try {
                // next() is called before hasNext(), so an element must be available on entry; if
                // none is, the NoSuchElementException is reported through onError.
                next = iterator.next();
            } catch (Throwable error) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError; any other error
                // ends the stream with onError.
                Exceptions.throwIfFatal(error);
                reactiveSubscriber.onError(error);
                return;
            }
            // Cancellation during next() ends the loop without any further signal.
            if (cancelled) {
                return;
            }
            // A null element ends the stream with a NullPointerException via onError instead of
            // being emitted.
            if (next == null) {
                reactiveSubscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                return;
            }
            reactiveSubscriber.onNext(next);
            if (cancelled) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                reactiveSubscriber.onError(error);
                return;
            }
            if (!hasNext) {
                // Completion is skipped if the subscriber cancelled during onNext or hasNext.
                if (cancelled) {
                    return;
                }
                reactiveSubscriber.onComplete();
                return;
            }
        }
    }

    // Emits up to the requested amount, then settles the request count.
    @Override
    public final void slowPath(long requested) {
        Iterator<Object> iterator = this.iterator;
        ReactiveSubscriber reactiveSubscriber = this.subscriber;
        while (true) {
            // emitted restarts at 0 on each outer pass because the settled request count already
            // excludes earlier emissions.
            long emitted = 0;
            while (true) {
                // Once the batch reaches the request, the count is re-read: if more was requested
                // meanwhile, emission continues; otherwise the emitted amount is subtracted.
                if (emitted == requested) {
                    requested = get();
                    if (emitted == requested) {
                        // Example: requested 3, three emitted and nothing new, so addAndGet(-3)
                        // yields 0 and the method returns; if 2 more arrived before the
                        // subtraction, it yields 2 and a new batch starts.
                        requested = addAndGet(-emitted);
                        if (requested == 0) {
                            return;
                        }
                        break;
                    }
                } else if (cancelled) {
                    return;
                } else {
                    Object next;
                    try {
                        next = iterator.next();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        reactiveSubscriber.onError(error);
                        return;
                    }
                    if (cancelled) {
                        return;
                    }
                    if (next == null) {
                        reactiveSubscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }
                    reactiveSubscriber.onNext(next);
                    if (cancelled) {
                        return;
                    }
                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        reactiveSubscriber.onError(error);
                        return;
                    }
                    if (hasNext) {
                        // Only elements followed by more elements are counted; the last element
                        // leads to onComplete instead.
                        emitted++;
                    } else if (cancelled) {
                        return;
                    } else {
                        reactiveSubscriber.onComplete();
                        return;
                    }
                }
            }
        }
    }
}
