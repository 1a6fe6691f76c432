/*
 * A Flowable with two behaviours, chosen by mode at construction. Mode 0, built from a supplier
 * and a selector, gets a connectable source and hands it to the selector. It then subscribes the
 * subscriber to the selector's result through a SelectorSubscriber and only after that connects
 * the source. Mode 1 wraps a SourceFlowable, passes each subscriber straight to it, and then sets
 * the payload flag that tryClaim reads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ConnectConsumer;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PublishSelectorFlowable extends Flowable  {
    public final int mode;
    public final Object source;
    public final Object payload;

    public PublishSelectorFlowable(SourceFlowable sourceFlowable) {
        super();
        this.mode = 1;
        this.source = sourceFlowable;
        this.payload = new AtomicBoolean();
    }

    public boolean tryClaim() {
        // Returns true only for the first caller that flips the flag from false to true, and false
        // once subscribeActual has set it.
        return !((AtomicBoolean) this.payload).get() && ((AtomicBoolean) this.payload).compareAndSet(false, true);
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber reactiveSubscriber) {
        int i = this.mode;
        Object obj = this.payload;
        Object source = this.source;
        switch (i) {
            case 0: {
                ConnectableSource connectableSource;
                Disposable2 disposable2;
                try {
                    // A null from either the supplier or the selector becomes an error delivered
                    // to the subscriber; fatal errors are rethrown instead.
                    connectableSource = (ConnectableSource) ExceptionHelper.nullCheck(((ConnectableSupplier) source).get(), "The connectableFactory returned a null ConnectableFlowable.");
                    disposable2 = (Disposable2) ExceptionHelper.nullCheck(((ThrowingFunction) obj).apply(connectableSource), "The selector returned a null Publisher.");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorHandler.error(th, reactiveSubscriber);
                    return;
                }
                SelectorSubscriber selectorSubscriber = new SelectorSubscriber(reactiveSubscriber);
                // Subscribing before connect puts the selector's chain in place before the source
                // starts emitting.
                disposable2.subscribe(selectorSubscriber);
                connectableSource.connect(new ConnectConsumer(selectorSubscriber));
                return;
            }
            default:
                ((SourceFlowable) source).subscribe(reactiveSubscriber);
                ((AtomicBoolean) obj).set(true);
                return;
        }
    }

    public PublishSelectorFlowable(ConnectableSupplier connectableSupplier, ThrowingFunction throwingFunction) {
        super();
        this.mode = 0;
        this.source = connectableSupplier;
        this.payload = throwingFunction;
    }

}
