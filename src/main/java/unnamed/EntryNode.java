/*
 * An immutable key/value pair exposed as a Map.Entry that also carries prev and next links.
 * Entries can be chained into a doubly linked list while their key and value stay fixed, and
 * setValue always throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public final class EntryNode implements Map.Entry {

    public final Object key;
    public final Object value;
    /**
     * The links are the only mutable state, and this class never assigns them itself.
     */
    public EntryNode prev, next;

    public EntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EntryNode)) {
            return false;
        }

        EntryNode node = (EntryNode) o;

        // This requires a non-null key and value. Only other EntryNode instances can compare
        // equal, never another Map.Entry implementation.
        return key.equals(node.key) && value.equals(node.value);
    }

    @Override
    @NonNull
    public Object getKey() {
        return key;
    }

    @Override
    @NonNull
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, so two equal nodes always hash alike.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
