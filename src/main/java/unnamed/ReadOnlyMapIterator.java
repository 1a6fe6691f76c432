/*
 * Walks the entries of a StateMapSource in cursor order, starting from its first key, and wraps
 * each key and value in a new SimpleMapEntry. Removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyMapIterator implements Iterator<Map.Entry<Object, Object>>, KMappedMarker {

    @NotNull
    public final PersistentMapCursor cursor;

    public ReadOnlyMapIterator(@NotNull StateMapSource stateMapSource) {
        // The cursor starts at the source's first key and reads from its hash map, which is
        // captured once, when the iterator is built.
        this.cursor = new PersistentMapCursor(stateMapSource.getFirstKey$runtime(), stateMapSource.getHashMap$runtime());
    }

    @Override
    public boolean hasNext() {
        return this.cursor.hasNext();
    }

    @Override
    @NotNull
    public Map.Entry<Object, Object> next() {
        // Java evaluates arguments left to right, so the key is read before cursor.next() advances
        // the cursor.
        return new SimpleMapEntry(this.cursor.getNextKey$runtime(), this.cursor.next().getValue());
    }

    @Override
    public void remove() {
        // remove always throws, so the map behind the cursor is never changed through this
        // iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
