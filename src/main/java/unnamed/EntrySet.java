/*
 * Presents the entries of an ObjectMap as a Set. Iteration goes through an EntryIterator over the
 * map, and size is the map's own size.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final ObjectMap map;

    public EntrySet(ObjectMap map) {
        this.map = map;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.size();
    }
}
