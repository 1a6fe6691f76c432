/*
 * A sorted map view over a sorted set held in e, paired with the superclass's i27 function f.
 * Ordering and the first and last keys come from the set. Each range view wraps the matching
 * subset with the same function through mk9.asMap.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SortedSetBackedMap extends zi9 implements SortedMap {

    @Override
    public Set<Object> c() {
        // The set given to the constructor must be a SortedSet; every method casts e, so a plain
        // Set fails with ClassCastException.
        return (SortedSet)this.e;
    }

    @Override
    public Comparator<Object> comparator() {
        return ((SortedSet)this.e).comparator();
    }

    @Override
    public Object firstKey() {
        return ((SortedSet)this.e).first();
    }

    @Override
    public SortedMap<Object, Object> headMap(Object toKey) {
        i27 function = super.f;
        // headSet excludes toKey, so the head map does too; the subset is a view backed by the
        // original set.
        SortedSet head = ((SortedSet)this.e).headSet(toKey);
        return mk9.asMap(head, function);
    }

    @Override
    public Set<Object> keySet() {
        return new si9((SortedSet)this.e);
    }

    @Override
    public Object lastKey() {
        return ((SortedSet)this.e).last();
    }

    @Override
    public SortedMap<Object, Object> subMap(Object fromKey, Object toKey) {
        i27 function = super.f;
        SortedSet sub = ((SortedSet)this.e).subSet(fromKey, toKey);
        return mk9.asMap(sub, function);
    }

    @Override
    public SortedMap<Object, Object> tailMap(Object fromKey) {
        i27 function = super.f;
        SortedSet tail = ((SortedSet)this.e).tailSet(fromKey);
        return mk9.asMap(tail, function);
    }

    public SortedSetBackedMap(Set set, i27 function) {
        super(set, function);
    }
}
