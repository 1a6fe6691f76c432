/*
 * Holds its referent weakly but its HashEntry strongly, and is registered with a queue so that
 * cleared references can be found. copyFor re-wraps the current referent for another queue and
 * entry. Once the referent is collected, get() is null, so the copy holds null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class EntryWeakReference extends WeakReference<Object> implements UnregisterListener {
    public final HashEntry value;

    public EntryWeakReference(ReferenceQueue queue, Object referent, HashEntry value) {
        super(referent, queue);
        this.value = value;
    }

    @Override
    public UnregisterListener copyFor(ReferenceQueue<Object> queue, HashEntry entry) {
        return new EntryWeakReference(queue, this.get(), entry);
    }

    @Override
    public HashEntry getEntry() {
        return this.value;
    }
}
