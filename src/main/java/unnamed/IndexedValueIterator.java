/*
 * Iterates the values of an IndexedValues container. It pulls slot indices from a lazily generated
 * sequence and reads store.values at each index. current remembers the index last returned, so
 * remove deletes that entry exactly once. It starts at -1 and is reset to -1 after a removal, so
 * calling remove before next, or twice in a row, does nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.SequencesKt;

public final class IndexedValueIterator implements Iterator, KMappedMarker {

    public int current;
    public final Iterator<Integer> iterator;
    public final IndexedValues this$0;

    public IndexedValueIterator(IndexedValues indexedValues) {
        this.this$0 = indexedValues;
        this.iterator = SequencesKt.iterator(new ValueIndexGenerator(this.this$0, null));
        this.current = -1;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final Iterator<Integer> getIterator() {
        return this.iterator;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        this.current = ((Number) this.iterator.next()).intValue();
        return this.this$0.store.values[this.current];
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.current >= 0) {
            this.this$0.store.removeValueAt(this.current);
            this.current = -1;
        }
    }

    public final void setCurrent(int i) {
        this.current = i;
    }
}
