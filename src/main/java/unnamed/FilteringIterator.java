/*
 * Lazily yields the leading elements of the sequence's source while its predicate holds, and stops
 * at the first element that fails. nextState caches the lookahead: -1 means not computed, 1 means
 * an item is ready in nextItem, and 0 means exhausted. hasNext and next both compute on demand, so
 * repeated hasNext calls never advance the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final bzf sequence;

    public final Iterator iterator;
    public int nextState = -1;

    public Object nextItem;

    public FilteringIterator(bzf sequence) {
        this.sequence = sequence;
        this.iterator = sequence.a.iterator();
    }

    // Only the next element is examined: the first one failing the predicate ends the iteration.
    public final void computeNext() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object item = it.next();
            // For example, with source 2, 4, 5, 6 and an even test, 2 and 4 are yielded. 5 fails,
            // and 6 is never read.
            if (((Boolean) this.sequence.b.invoke(item)).booleanValue()) {
                this.nextState = 1;
                this.nextItem = item;
                return;
            }
        }
        // hasNext and next compute only from -1, so once the state is 0 the source is not read
        // again.
        this.nextState = 0;
    }

    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    public final Object getNextItem() {
        return this.nextItem;
    }

    public final int getNextState() {
        return this.nextState;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            computeNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            computeNext();
        }
        if (this.nextState != 0) {
            Object obj = this.nextItem;
            // Clearing the item and resetting to -1 makes the following call pull a fresh element.
            this.nextItem = null;
            this.nextState = -1;
            return obj;
        }
        // Reached only when the state is 0. The null return is used only if p4h.d() returns
        // normally.
        p4h.d();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void setNextItem(Object obj) {
        this.nextItem = obj;
    }

    /**
     * A state other than -1, 0 or 1 makes hasNext return false while next still returns nextItem.
     */
    public final void setNextState(int i) {
        this.nextState = i;
    }
}
