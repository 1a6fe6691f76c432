/*
 * Iterator over the latest notification held by a MostRecentObserver, decoded with
 * NotificationLite: a plain value is returned, an error is rethrown and completion ends iteration.
 * hasNext copies the source into pendingValue, and next uses that copy once, or reads the source
 * afresh when nothing is pending. The source value is never cleared, so the same value can come
 * back again until the source changes.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingValueIterator implements Iterator {
    public Object pendingValue;
    public final MostRecentObserver source;

    public BlockingValueIterator(MostRecentObserver source) {
        this.source = source;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        Object obj = this.source.value;
        this.pendingValue = obj;
        return !NotificationLite.isComplete(obj);
    }

    @Override // java.util.Iterator
    public Object next() {
        try {
            if (this.pendingValue == null) {
                this.pendingValue = this.source.value;
            }
            if (NotificationLite.isComplete(this.pendingValue)) {
                throw new NoSuchElementException();
            }
            Object obj = this.pendingValue;
            if (NotificationLite.isError(obj)) {
                throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(obj));
            }
            return NotificationLite.getValue(obj);
        } finally {
            // Clearing in finally, even when an exception is thrown, makes the next call read the
            // source again.
            this.pendingValue = null;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Read only iterator");
    }
}
