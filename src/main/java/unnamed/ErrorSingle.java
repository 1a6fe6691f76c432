/*
 * Single that fails every subscription: after onSubscribe, the throw null statement raises a
 * NullPointerException, which reaches the subscriber through the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;

public final class ErrorSingle extends vse {
    public ErrorSingle(wwe source) {
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        dte emitter = new dte(observer);
        observer.onSubscribe(emitter);
        try {
            throw null;
        }
        catch(Throwable throwable) {
            db5.throwIfFatal(throwable);
            emitter.onError(throwable);
        }
    }
}
