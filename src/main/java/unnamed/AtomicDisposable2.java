package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference implements Disposable {
    private static final long serialVersionUID = 5718521705281392066L;

    public AtomicDisposable2(lx1 cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        // The get() check avoids an atomic write when already disposed; getAndSet ensures that
        // only one caller cancels the stored cancellable and runs ldi.a().
        Object cancellable;
        if (get() != null && (cancellable = getAndSet(null)) != null) {
            ((lx1) cancellable).cancel();
            ldi.a();
        }
    }

    @Override
    public boolean isDisposed() {
        // Disposed means the reference has been cleared to null.
        return get() == null;
    }
}
