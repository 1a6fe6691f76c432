/*
 * Disposable handle that links one Observer to the PublishSubscribers it is registered with,
 * holding that owner until disposal. Dispose atomically swaps the owner to null, so only the first
 * call removes the handle, and later calls do nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class RemovableDisposable extends AtomicReference implements Disposable {
    private static final long serialVersionUID = 7463222674719692880L;
    public final Observer observer;

    public RemovableDisposable(Observer observer, PublishSubscribers observable) {
        this.observer = observer;
        lazySet(observable);
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        PublishSubscribers c = (PublishSubscribers) getAndSet(null);
        if (c != null) {
            c.remove(this);
        }
    }
}
