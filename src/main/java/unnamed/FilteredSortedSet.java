/*
 * View of a sorted set that exposes only the elements passing a predicate. comparator comes
 * straight from the underlying set, and head, tail and sub views are wrapped again with the same
 * predicate. first and last search for the nearest element that matches.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public class FilteredSortedSet extends FilteredCollection2 implements SortedSet {
    public FilteredSortedSet(Collection collection, FilterPredicate predicate) {
        super(collection, predicate);
    }

    @Override
    public Comparator<Object> comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public Object first() {
        return IteratorUtil.find(this.unfiltered.iterator(), this.predicate);
    }

    @Override
    public SortedSet<Object> headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public Object last() {
        // last walks down from the top, narrowing to the head set below each rejected element. For
        // example, with elements 1, 2 and 3 where only 1 matches, it tests 3, then 2, then returns
        // 1. If nothing matches, the last call on an empty head set throws NoSuchElementException.
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        while (true) {
            Object lastElement = sortedSet.last();
            if (this.predicate.apply(lastElement)) {
                return lastElement;
            }
            sortedSet = sortedSet.headSet(lastElement);
        }
    }

    @Override
    public SortedSet<Object> subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public SortedSet<Object> tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
