package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The stored value is the owning PublishSubscribers, and null means disposed.
 */
public final class RemovableDisposable extends AtomicReference implements jg4 {
    private static final long serialVersionUID = 7463222674719692880L;
    public final Observer2 observer;

    public RemovableDisposable(Observer2 observer, PublishSubscribers observable) {
        this.observer = observer;
        lazySet(observable);
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        // getAndSet makes the removal happen at most once, even when dispose calls race.
        PublishSubscribers c = (PublishSubscribers) getAndSet(null);
        if (c != null) {
            c.remove(this);
        }
    }
}
