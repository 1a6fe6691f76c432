/*
 * Navigable map view over a multimap's sorted backing map, where each key maps to a collection of
 * values. Lookups delegate to backingMap and wrap any entry found with wrapEntry, while key-only
 * lookups return the key unchanged. Every range or descending view is a new WrappedNavigableMap
 * over the matching view of the backing map, with the same owner, so changes through it reach the
 * same storage. The poll methods remove an entry and return a detached, unmodifiable copy of its
 * values.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class WrappedNavigableMap extends SortedAsMapView implements NavigableMap {
    /**
     * The multimap that supplies new value collections and unmodifiable wrappers for polled
     * entries.
     */
    public final MapBasedMultimap owner;

    public WrappedNavigableMap(MapBasedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner = multimap;
    }

    @Override
    public final NavigableMap backingMap() {
        // Casts the superclass's submap field back to NavigableMap for the navigation calls.
        return (NavigableMap) (SortedMap) this.submap;
    }

    @Override
    public Map.Entry<Object, Collection<Object>> ceilingEntry(Object obj) {
        Map.Entry<Object, Collection<Object>> ceilingEntry = backingMap().ceilingEntry(obj);
        // Null means no key at or above obj; it is returned as is rather than wrapped.
        if (ceilingEntry == null) {
            return null;
        }
        return wrapEntry(ceilingEntry);
    }

    @Override
    public Object ceilingKey(Object obj) {
        return backingMap().ceilingKey(obj);
    }

    @Override
    public final Set createKeySet() {
        // Both key-set factories return a NavigableKeySetView, which is what keySet casts to
        // NavigableSet.
        return new NavigableKeySetView(this.owner, backingMap());
    }

    @Override
    public final SortedSet createSortedKeySet() {
        return new NavigableKeySetView(this.owner, backingMap());
    }

    @Override
    public NavigableSet<Object> descendingKeySet() {
        // Built from the descending view, so keys come in reverse order.
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap<Object, Collection<Object>> descendingMap() {
        return new WrappedNavigableMap(this.owner, backingMap().descendingMap());
    }

    // Copies the next entry's values into a fresh collection, removes the entry and returns an immutable snapshot.
    public final Map.Entry<Object, Collection<Object>> pollEntry(Iterator<Map.Entry<Object, Collection<Object>>> it) {
        if (!it.hasNext()) {
            return null;
        }
        Map.Entry next = it.next();
        // Values are copied into a fresh collection before it.remove() drops the entry, so the
        // returned values stay intact after removal.
        Collection collection = this.owner.createCollection();
        collection.addAll((Collection) next.getValue());
        it.remove();
        // The entry and its collection are read-only; the caller gets a snapshot, not a live view.
        return EntryUtils.immutableEntry(next.getKey(), this.owner.unmodifiableCollectionSubclass(collection));
    }

    @Override
    public Map.Entry<Object, Collection<Object>> firstEntry() {
        Map.Entry<Object, Collection<Object>> firstEntry = backingMap().firstEntry();
        if (firstEntry == null) {
            return null;
        }
        return wrapEntry(firstEntry);
    }

    @Override
    public Map.Entry<Object, Collection<Object>> floorEntry(Object obj) {
        Map.Entry<Object, Collection<Object>> floorEntry = backingMap().floorEntry(obj);
        if (floorEntry == null) {
            return null;
        }
        return wrapEntry(floorEntry);
    }

    @Override
    public Object floorKey(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override
    public NavigableMap<Object, Collection<Object>> headMap(Object obj, boolean z) {
        // headMap, subMap and tailMap wrap the backing map's range view, so they stay live over
        // the same storage.
        return new WrappedNavigableMap(this.owner, backingMap().headMap(obj, z));
    }

    @Override
    public Map.Entry<Object, Collection<Object>> higherEntry(Object obj) {
        Map.Entry<Object, Collection<Object>> higherEntry = backingMap().higherEntry(obj);
        if (higherEntry == null) {
            return null;
        }
        return wrapEntry(higherEntry);
    }

    @Override
    public Object higherKey(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override
    public NavigableSet<Object> keySet() {
        return (NavigableSet) super.keySet();
    }

    @Override
    public Map.Entry<Object, Collection<Object>> lastEntry() {
        Map.Entry<Object, Collection<Object>> lastEntry = backingMap().lastEntry();
        if (lastEntry == null) {
            return null;
        }
        return wrapEntry(lastEntry);
    }

    @Override
    public Map.Entry<Object, Collection<Object>> lowerEntry(Object obj) {
        Map.Entry<Object, Collection<Object>> lowerEntry = backingMap().lowerEntry(obj);
        if (lowerEntry == null) {
            return null;
        }
        return wrapEntry(lowerEntry);
    }

    @Override
    public Object lowerKey(Object obj) {
        return backingMap().lowerKey(obj);
    }

    @Override
    public NavigableSet<Object> navigableKeySet() {
        return keySet();
    }

    @Override
    public Map.Entry<Object, Collection<Object>> pollFirstEntry() {
        // Polls the lowest key by removing through the entry-set iterator.
        return pollEntry(entrySet().iterator());
    }

    @Override
    public Map.Entry<Object, Collection<Object>> pollLastEntry() {
        // Polls the highest key by iterating the descending view, whose first entry is the last.
        return pollEntry(descendingMap().entrySet().iterator());
    }

    @Override
    public NavigableMap<Object, Collection<Object>> subMap(Object obj, boolean z, Object obj2, boolean z2) {
        return new WrappedNavigableMap(this.owner, backingMap().subMap(obj, z, obj2, z2));
    }

    @Override
    public NavigableMap<Object, Collection<Object>> tailMap(Object obj, boolean z) {
        return new WrappedNavigableMap(this.owner, backingMap().tailMap(obj, z));
    }

    @Override
    public NavigableMap<Object, Collection<Object>> headMap(Object obj) {
        // Single-argument forms follow SortedMap bounds: headMap excludes the key, subMap includes
        // the low bound and excludes the high one, and tailMap includes the key. With keys 1, 2
        // and 3, headMap(2) gives {1}, subMap(1, 3) gives {1, 2} and tailMap(2) gives {2, 3}.
        return headMap(obj, false);
    }

    @Override
    public NavigableMap<Object, Collection<Object>> subMap(Object obj, Object obj2) {
        return subMap(obj, true, obj2, false);
    }

    @Override
    public NavigableMap<Object, Collection<Object>> tailMap(Object obj) {
        return tailMap(obj, true);
    }
}
