/*
 * Read-only view of minuend minus subtrahend as multisets: each element's count is its minuend
 * count less its subtrahend count, floored at zero. Iteration walks the minuend's entries through
 * a DifferenceIterator, and clear is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class MultisetDifference2<E> extends MultisetBase<E> {
    public final Multiset2<E> minuend;
    public final Multiset2<E> subtrahend;

    public MultisetDifference2(Multiset2<E> minuend, Multiset2<E> subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int count(Object obj) {
        int count = this.minuend.count(obj);
        // Elements absent from the minuend skip the subtrahend lookup.
        if (count == 0) {
            return 0;
        }
        // Example: counts 5 and 2 give 3, while counts 2 and 5 give 0 instead of -3.
        return Math.max(0, count - this.subtrahend.count(obj));
    }

    @Override
    public final int distinctElements() {
        // Found by walking every entry, so the cost grows with the minuend's distinct elements.
        return IterableUtils.size(entryIterator());
    }

    @Override
    public final Iterator elementIterator() {
        Iterator<MultisetEntry<E>> it = this.minuend.entrySet().iterator();
        // Same iterator over the minuend's entries as entryIterator, but built with mode 0 instead
        // of 1.
        return new DifferenceIterator(this, (Iterator) it, 0);
    }

    @Override
    public final Iterator entryIterator() {
        Iterator<MultisetEntry<E>> it = this.minuend.entrySet().iterator();
        return new DifferenceIterator(this, (Iterator) it, 1);
    }
}
