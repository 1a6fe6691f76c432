/*
 * Presents the keys of a NavigableMap as a NavigableSet. Each method forwards to the map's
 * key-based counterpart, so lookups, range views and polls reflect and change the map itself. The
 * constructor accepts any Map, but every method casts it, so a map that is not a NavigableMap
 * fails with ClassCastException on first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapNavigableKeySet extends SortedMapKeySet implements NavigableSet {
    public MapNavigableKeySet(Map map) {
        super(map);
    }

    @Override
    public final Map getMap() {
        return (NavigableMap) map;
    }

    @Override
    public Object ceiling(Object obj) {
        return ((NavigableMap) map).ceilingKey(obj);
    }

    @Override
    public final SortedMap getSortedMap() {
        return (NavigableMap) map;
    }

    @Override
    public Iterator<Object> descendingIterator() {
        // Iterates the map's descending key set, so keys come from largest to smallest.
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet<Object> descendingSet() {
        return ((NavigableMap) map).descendingKeySet();
    }

    @Override
    public Object floor(Object obj) {
        return ((NavigableMap) map).floorKey(obj);
    }

    @Override
    public NavigableSet<Object> headSet(Object obj, boolean inclusive) {
        return ((NavigableMap) map).headMap(obj, inclusive).navigableKeySet();
    }

    @Override
    public Object higher(Object obj) {
        return ((NavigableMap) map).higherKey(obj);
    }

    @Override
    public Object lower(Object obj) {
        return ((NavigableMap) map).lowerKey(obj);
    }

    @Override
    public Object pollFirst() {
        // Removes the first entry from the map; keyOrNull receives null when the map is empty.
        return EntryUtils.keyOrNull(((NavigableMap) map).pollFirstEntry());
    }

    @Override
    public Object pollLast() {
        return EntryUtils.keyOrNull(((NavigableMap) map).pollLastEntry());
    }

    @Override
    public NavigableSet<Object> subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return ((NavigableMap) map).subMap(fromElement, fromInclusive, toElement, toInclusive).navigableKeySet();
    }

    @Override
    public NavigableSet<Object> tailSet(Object obj, boolean inclusive) {
        return ((NavigableMap) map).tailMap(obj, inclusive).navigableKeySet();
    }

    @Override
    public SortedSet<Object> headSet(Object obj) {
        // Matches SortedSet.headSet, which excludes the given element.
        return headSet(obj, false);
    }

    @Override
    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        // Matches SortedSet.subSet: the lower bound is included and the upper bound is excluded.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public SortedSet<Object> tailSet(Object obj) {
        // Matches SortedSet.tailSet, which includes the given element.
        return tailSet(obj, true);
    }
}
