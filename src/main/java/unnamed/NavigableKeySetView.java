/*
 * Shows the keys of a multimap's navigable backing map as a NavigableSet. Ceiling, floor, higher
 * and lower call the matching key methods of the map. Range and descending views wrap the matching
 * submap or descending map in a new view bound to the same multimap, so each view reads the keys
 * through that map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

public final class NavigableKeySetView extends SortedKeySetView implements NavigableSet {
    public final MapBasedMultimap multimap;

    public NavigableKeySetView(MapBasedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.multimap = multimap;
    }

    @Override
    public final Object ceiling(Object obj) {
        return navigableMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySetView(this.multimap, navigableMap().descendingMap());
    }

    @Override
    public final NavigableMap navigableMap() {
        // Every view built in this class passes a NavigableMap to the constructor, so this cast
        // holds for them.
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override
    public final Object floor(Object obj) {
        return navigableMap().floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableKeySetView(this.multimap, navigableMap().headMap(obj, z));
    }

    @Override
    public final NavigableSet headSet(Object obj) {
        // The one-argument headSet leaves out the bound; for keys {1,2,3}, headSet(2) gives {1}.
        return headSet(obj, false);
    }

    @Override
    public final Object higher(Object obj) {
        return navigableMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return navigableMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // pollFirst passes the ascending iterator to pollNext and pollLast passes the descending
        // one, so each works from its own end in key order.
        return IterableUtils.pollNext(iterator());
    }

    @Override
    public final Object pollLast() {
        return IterableUtils.pollNext(descendingIterator());
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableKeySetView(this.multimap, navigableMap().subMap(obj, z, obj2, z2));
    }

    @Override
    public final NavigableSet subSet(Object obj, Object obj2) {
        // The two-argument subSet includes the lower bound and leaves out the upper; for keys
        // {1,2,3,4}, subSet(2,4) gives {2,3}.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableKeySetView(this.multimap, navigableMap().tailMap(obj, z));
    }

    @Override
    public final NavigableSet tailSet(Object obj) {
        // The one-argument tailSet includes the bound; for keys {1,2,3}, tailSet(2) gives {2,3}.
        return tailSet(obj, true);
    }
}
