/*
 * Flowable that calls its supplier once per subscriber and emits the single non-null result. get()
 * runs the same supplier directly with the same null check.
 */
package unnamed;

import java.util.Objects;
import org.reactivestreams.Subscriber;

public final class FlowableFromSupplier extends g16 implements mrf {
    public final mrf supplier;

    public FlowableFromSupplier(mrf supplierIn) {
        this.supplier = supplierIn;
    }

    @Override
    public Object get()
            throws Throwable {
        Object value = this.supplier.get();
        // A null from the supplier becomes a NullPointerException with this message.
        Objects.requireNonNull(value, "The supplier returned a null value");
        return value;
    }

    @Override
    public void subscribeActual(Subscriber observerIn) {
        // The l74 is handed to onSubscribe before the supplier runs, so the subscriber can cancel
        // before any value exists.
        l74 deferredScalarDisposable = new l74(observerIn);
        observerIn.onSubscribe(deferredScalarDisposable);
        Object value;
        try {
            value = this.supplier.get();
            Objects.requireNonNull(value, "The supplier returned a null value");
        } catch (Throwable throwIfFatal) {
            // Every throwable, including the null check's exception, goes through db5.throwIfFatal
            // first.
            db5.throwIfFatal(throwIfFatal);
            // If the subscriber already cancelled, the error goes to nqd.onError instead of the
            // subscriber.
            if (deferredScalarDisposable.isCancelled()) {
                nqd.onError(throwIfFatal);
                return;
            } else {
                observerIn.onError(throwIfFatal);
                return;
            }
        }

        // On success the value is delivered through complete on the l74.
        deferredScalarDisposable.complete(value);
    }
}
