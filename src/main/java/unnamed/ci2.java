/*
 * Live filtered view over another collection: only elements the predicate accepts are visible, and
 * every change goes straight to the backing collection. size, isEmpty and iteration scan the
 * backing collection on every call, so size costs a full pass. Adding an element the predicate
 * rejects throws. Removal methods touch only accepted elements and leave the others in place.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class ci2<E> extends AbstractCollection<E> {
    public final Collection<E> unfiltered;
    public final Predicate predicate;

    public ci2(Collection<E> unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean add(E element) {
        // checkArgument throws IllegalArgumentException for a rejected element, so nothing is
        // added; an accepted element goes straight to the backing collection.
        Preconditions.checkArgument(this.predicate.apply(element));
        return this.unfiltered.add(element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection<? extends E> collection) {
        Iterator<? extends E> it = collection.iterator();
        // Every element is checked before any is added, so one rejected element leaves the backing
        // collection unchanged.
        while (it.hasNext()) {
            Preconditions.checkArgument(this.predicate.apply(it.next()));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public void clear() {
        // Removes only accepted elements: with an even-number predicate, backing [1,2,3] becomes
        // [1,3].
        NavigableSetUtils.removeIf(this.unfiltered, this.predicate);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        Collection<E> collection = this.unfiltered;
        Preconditions.checkNotNull(collection);
        boolean found = false;
        // a collection that rejects the element's type or null simply does not contain it
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException ignored) {
        }
        // Being in the backing collection is not enough; the element must also pass the predicate.
        // With an even-number predicate, 3 is in [1,2,3] but contains(3) is false.
        if (found) {
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        // Each element is checked against this filtered view, not against the backing collection.
        return CollectionHelpers.containsAllOf(this, collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        // True when no backing element passes the predicate, even if the backing collection itself
        // is not empty.
        return !NavigableSetUtils.any(this.unfiltered, this.predicate);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public Iterator<E> iterator() {
        return IterableUtils.filter(this.unfiltered.iterator(), this.predicate);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        // contains runs first, so an element the predicate rejects is never removed, even if it is
        // present.
        return contains(obj) && this.unfiltered.remove(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        Iterator<E> it = this.unfiltered.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            E next = it.next();
            // Both tests must hold. With an even-number predicate over [1,2,3,4], removeAll([2,3])
            // removes only 2.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        Iterator<E> it = this.unfiltered.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            E next = it.next();
            // Removes accepted elements missing from the argument; rejected ones always stay. With
            // an even-number predicate over [1,2,3,4], retainAll([4]) leaves [1,3,4].
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public int size() {
        // Counted fresh on each call, since the backing collection can change between calls.
        Iterator<E> it = this.unfiltered.iterator();
        int size = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                size++;
            }
        }
        return size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public Object[] toArray() {
        // Both toArray versions copy the filtered iterator into a new list first, so the array
        // holds only accepted elements, in iteration order.
        return ListFactory.newArrayList(iterator()).toArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public <T> T[] toArray(T[] array) {
        return (T[]) ListFactory.newArrayList(iterator()).toArray(array);
    }
}
