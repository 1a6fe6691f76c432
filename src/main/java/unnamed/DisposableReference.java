/*
 * Disposable whose held value is the DisposeAction to run once. Disposing swaps that value for
 * null and, if one was present, asks it to remove this reference.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -5791853038359966195L;
    public final SingleSubscriber source;

    public DisposableReference(SingleSubscriber source, DisposeAction run) {
        super(run);
        this.source = source;
    }

    @Override // unnamed.Disposable
    public void dispose() {
        // getAndSet makes disposal atomic: of several concurrent or repeated calls only the first
        // sees a non-null action, so remove runs at most once.
        DisposeAction action = (DisposeAction) getAndSet(null);
        if (action != null) {
            action.remove(this);
        }
    }

    @Override // unnamed.Disposable
    public boolean isDisposed() {
        // Also true right after construction when the action passed in was null.
        return get() == null;
    }
}
