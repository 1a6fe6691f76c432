/*
 * View over two Multiset2 backings that stores only references, so later changes to either show
 * through. Size, element counts and emptiness are computed from both on each call, and elements
 * and entries are merged from both sides rather than copied.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Multiset view whose counts are the sums of the counts in two backing multisets. */
public final class SumMultiset extends MultisetBase {
    public final Multiset2 first;
    public final Multiset2 second;

    public SumMultiset(Multiset2 multiset, Multiset2 multiset2) {
        this.first = multiset;
        this.second = multiset2;
    }

    @Override
    public boolean contains(Object obj) {
        // True if either backing holds the element; the second is consulted only when the first
        // lacks it.
        return this.first.contains(obj) || this.second.contains(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public int size() {
        // Duplicates count once per occurrence: first {a×2} with second {a, b} gives 4.
        return q98.saturatedAdd(this.first.size(), this.second.size());
    }

    @Override
    public final Set createElementSet() {
        // Distinct elements are the union of both element sets built by NavigableSetFilters.union,
        // so an element in both appears once.
        return NavigableSetFilters.union(this.first.elementSet_2(), this.second.elementSet_2());
    }

    @Override
    public final Iterator createElementIterator() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final Iterator createEntryIterator() {
        Iterator<MultisetEntry> it = this.first.entrySet().iterator();
        Iterator<MultisetEntry> it2 = this.second.entrySet().iterator();
        // Entry iteration walks both entry sets through SetOperationIterator, given this view and
        // the literal 1.
        return new SetOperationIterator(this, it, 1, it2);
    }

    @Override
    public int count(Object obj) {
        // With first {a×2} and second {a}, count(a) returns 3 and count(b) returns 0.
        return this.first.count(obj) + this.second.count(obj);
    }
}
