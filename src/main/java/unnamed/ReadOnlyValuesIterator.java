/*
 * Yields the values of an OrderedFrozenMap by walking its entries from the first key through its
 * hash map. Iteration order is the order the entry iterator follows, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyValuesIterator implements Iterator, ReadOnlyMarker {
    public static final int $stable = 8;
    public final OrderedEntryIterator iterator;

    public ReadOnlyValuesIterator(@NotNull OrderedFrozenMap map) {
        // Starting from the map's first key, the entry iterator follows links through the map's
        // hash map.
        this.iterator = new OrderedEntryIterator(map.getFirstKey$runtime(), map.getHashMap$runtime());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // Only the value of each entry is returned; the key is dropped.
        return this.iterator.next().getValue();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
