/*
 * Map view over a backing map that exposes only those entries whose key and value together pass
 * the predicate. Reads test entries against the predicate, and writes reject entries that fail it.
 * Changes go straight to the backing map, so edits made on either side show through the other.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import java.util.Collection;
import java.util.Map;

public abstract class FilteredEntryMap extends AbstractViewMap {
    public final Predicate predicate;
    public final Map unfiltered;

    public FilteredEntryMap(Map map, Predicate predicate2) {
        this.unfiltered = map;
        this.predicate = predicate2;
    }

    public final boolean satisfiesPredicate(Object obj, Object obj2) {
        return this.predicate.apply(EntryUtils.immutableEntry(obj, obj2));
    }

    @Override
    public final Collection createEntrySet() {
        return new FilteredMapView(this, this.unfiltered, this.predicate);
    }

    @Override
    public boolean containsKey(Object obj) {
        Map map = this.unfiltered;
        // Both checks are needed, because a present key whose value fails the predicate counts as
        // absent.
        return map.containsKey(obj) && satisfiesPredicate(obj, map.get(obj));
    }

    @Override
    public Object get(Object obj) {
        Object obj2 = this.unfiltered.get(obj);
        // A null value counts as absent without testing the predicate.
        if (obj2 == null || !satisfiesPredicate(obj, obj2)) {
            return null;
        }
        return obj2;
    }

    @Override
    public boolean isEmpty() {
        // This goes through the filtered entry set, so a backing map that holds only failing
        // entries still reports empty.
        return entrySet().isEmpty();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        Preconditions.checkArgument(satisfiesPredicate(obj, obj2));
        return this.unfiltered.put(obj, obj2);
    }

    @Override
    public void putAll(Map<Object, Object> map) {
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            // Every entry is checked before any is written, so a single failing entry throws
            // IllegalArgumentException and leaves the backing map unchanged.
            Preconditions.checkArgument(satisfiesPredicate(entry.getKey(), entry.getValue()));
        }
        this.unfiltered.putAll(map);
    }

    @Override
    public Object remove(Object obj) {
        // Only visible entries are removed; a key whose value fails the predicate stays in the
        // backing map.
        if (containsKey(obj)) {
            return this.unfiltered.remove(obj);
        }
        return null;
    }
}
