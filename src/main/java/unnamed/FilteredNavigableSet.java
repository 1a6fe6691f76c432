/*
 * A view over a NavigableSet that hides elements failing a predicate. Each navigation first
 * narrows the backing set by range, then walks it in the matching direction and returns the first
 * element the predicate accepts. Range views such as headSet, tailSet, subSet and descendingSet
 * wrap the narrowed backing view in a new filtered view. The casts require the backing collection
 * to be a NavigableSet.
 */
package unnamed;

import com.google.common.base.Predicate;
import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableSet;

public final class FilteredNavigableSet<E> extends FilteredSortedSet<E> implements NavigableSet<E> {
    public FilteredNavigableSet(Collection<E> collection, Predicate<? super E> predicate) {
        super(collection, predicate);
    }

    @Override
    public E ceiling(E e) {
        // Scans the inclusive tail from e in ascending order and returns null if nothing matches.
        // For example, with backing {1,2,3,4} and a predicate accepting even numbers, ceiling(3)
        // gives 4.
        return (E) NavigableSetUtils.find(((NavigableSet) this.set).tailSet(e, true), this.predicate, null);
    }

    @Override
    public Iterator<E> descendingIterator() {
        return IterableUtils.filter(((NavigableSet) this.set).descendingIterator(), this.predicate);
    }

    @Override
    public NavigableSet<E> descendingSet() {
        return NavigableSetFilters.filter(((NavigableSet) this.set).descendingSet(), this.predicate);
    }

    @Override
    public E floor(E obj) {
        // Walks the inclusive head from its largest element downward, so the first match is the
        // greatest accepted element no greater than obj.
        Iterator descendingIterator = ((NavigableSet) this.set).headSet(obj, true).descendingIterator();
        return (E) IterableUtils.find(descendingIterator, this.predicate, null);
    }

    @Override
    public NavigableSet<E> headSet(E e, boolean z) {
        return NavigableSetFilters.filter(((NavigableSet) this.set).headSet(e, z), this.predicate);
    }

    @Override
    public E higher(E e) {
        // The tail is exclusive, so e itself is skipped even when it matches.
        Iterable tailSet = ((NavigableSet) this.set).tailSet(e, false);
        return (E) NavigableSetUtils.find(tailSet, this.predicate, null);
    }

    @Override
    public NavigableSet<E> tailSet(E e, boolean z) {
        return NavigableSetFilters.filter(((NavigableSet) this.set).tailSet(e, z), this.predicate);
    }

    @Override
    public E last() {
        Iterator descendingIterator = ((NavigableSet) this.set).descendingIterator();
        // Searches from the largest element downward, so the first match is the greatest accepted
        // element.
        return (E) IterableUtils.find(descendingIterator, this.predicate);
    }

    @Override
    public E lower(E obj) {
        // The head is exclusive, so obj itself is never returned.
        Iterator descendingIterator = ((NavigableSet) this.set).headSet(obj, false).descendingIterator();
        return (E) IterableUtils.find(descendingIterator, this.predicate, null);
    }

    @Override
    public E pollFirst() {
        return (E) NavigableSetUtils.pollFirstMatching((NavigableSet) this.set, this.predicate);
    }

    @Override
    public E pollLast() {
        // Reuses the ascending helper on the descending view, so one routine serves both ends.
        return (E) NavigableSetUtils.pollFirstMatching(((NavigableSet) this.set).descendingSet(), this.predicate);
    }

    @Override
    public NavigableSet<E> subSet(E e, boolean z, E e2, boolean z2) {
        return NavigableSetFilters.filter(((NavigableSet) this.set).subSet(e, z, e2, z2), this.predicate);
    }
}
