/*
 * Map entry whose setValue writes the new value into the backing map under the same key and also
 * updates its own copy. It returns whatever the map's put returned as the previous value.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry extends BaseMapEntry {
    public final BackingMap backingMap;
    public final Object key;
    public Object value;

    public WriteThroughEntry(BackingMap map, Object key, Object value) {
        super(0);
        this.backingMap = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            // Matches any Map.Entry with equal key and value, consistent with hashCode's
            // key-xor-value.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public Object setValue(Object value) {
        // The map is written first, so the entry's copy changes only if put returns normally.
        Object previous = this.backingMap.put(this.key, value);
        this.value = value;
        return previous;
    }
}
