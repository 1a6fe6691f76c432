/*
 * Disposable whose disposed state is its own AtomicBoolean value; the first dispose call notifies
 * the parent with this object.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicDisposable extends AtomicBoolean implements Disposable {
    /**
     * Declared because AtomicBoolean is Serializable.
     */
    private static final long serialVersionUID = 8943152917179642732L;

    public final cp2 parent;
    public final lr2 observer;

    public AtomicDisposable(cp2 cp2, lr2 completableObserver) {
        this.parent = cp2;
        this.observer = completableObserver;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of several, possibly concurrent, dispose calls reach
        // parent.d, so the parent is notified once.
        if (compareAndSet(false, true)) {
            this.parent.d(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
