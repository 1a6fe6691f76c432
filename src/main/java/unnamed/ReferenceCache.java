/*
 * Cache segment that keeps one reference queue for keys and another for values.
 * drainReferenceQueues hands the key queue to drainQueue and the value queue to drainValueQueue in
 * the base class. The ForTesting helpers read, build or replace an entry's weak value reference
 * directly.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCache extends AbstractReferenceCache {
    private final ReferenceQueue<Object> queueForKeys = new ReferenceQueue<>();
    private final ReferenceQueue<Object> queueForValues = new ReferenceQueue<>();

    public ReferenceCache(ReferenceMap referenceMap, int i) {
        super(referenceMap, i);
    }

    public static ReferenceQueue accessQueueForValues(ReferenceCache cache) {
        return cache.queueForValues;
    }

    public static ReferenceQueue accessQueueForKeys(ReferenceCache cache) {
        return cache.queueForKeys;
    }

    public CacheEntry castForTesting(CacheEntry entry) {
        return castEntryForTesting(entry);
    }

    @Override
    public final void drainReferenceQueues() {
        drainQueue(queueForKeys);
        drainValueQueue(queueForValues);
    }

    @Override
    public final void drainKeyReferenceQueue() {
        ReferenceQueue<Object> referenceQueue = queueForKeys;
        // Polling until null empties the key queue without handing the references on, unlike
        // drainReferenceQueues.
        while (referenceQueue.poll() != null) {
        }
    }

    public ValueReference getWeakValueReferenceForTesting(CacheEntry entry) {
        return castEntryForTesting(entry).getValueReference();
    }

    @Override
    public final AbstractReferenceCache self() {
        return this;
    }

    public ValueReference newWeakValueReferenceForTesting(CacheEntry entry, Object o) {
        // The new reference is registered with the value queue, so once its referent is collected
        // it appears in the next drain.
        return new WeakValueReference(queueForValues, o, castEntryForTesting(entry));
    }

    public void setWeakValueReferenceForTesting(CacheEntry entry, ValueReference valueReference) {
        WeakEntry weakEntry = castEntryForTesting(entry);
        ValueReference previous = weakEntry.valueReference;
        weakEntry.valueReference = valueReference;
        // The old reference is cleared only after the entry holds the replacement, so the entry is
        // never left without a reference.
        previous.clear();
    }

    public WeakEntry castEntryForTesting(CacheEntry entry) {
        // The cast assumes the entry is a WeakEntry; any other type throws ClassCastException.
        return (WeakEntry) entry;
    }
}
