/*
 * Presents a BackingMap through the java.util.Map interface. Writes and removals go straight to
 * the delegate, and entries, keys and values are returned as views built over that delegate. Each
 * view is created on first request and kept in a field, so later calls return the same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectMapWrapper extends MutableMapBase implements Map, MutableMapMarker {
    @NotNull
    public final BackingMap delegate;
    /**
     * Each view cache stays null until the matching getter is first called.
     */
    public BackingMapEntrySet entrySetCache;
    public BackingMapKeySet keySetCache;
    public BackingMapValues valuesCache;

    public ObjectMapWrapper(@NotNull BackingMap delegate) {
        // The delegate goes to the superclass too, so inherited reads and the overrides here act
        // on the same map.
        super(delegate);
        this.delegate = delegate;
    }

    public void clear() {
        this.delegate.clear();
    }

    @NotNull
    public Set getEntries() {
        BackingMapEntrySet cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        BackingMapEntrySet created = new BackingMapEntrySet(this.delegate);
        this.entrySetCache = created;
        return created;
    }

    @NotNull
    public Set getKeys() {
        BackingMapKeySet cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        BackingMapKeySet created = new BackingMapKeySet(this.delegate);
        this.keySetCache = created;
        return created;
    }

    @NotNull
    public Collection getValues() {
        BackingMapValues cached = this.valuesCache;
        if (cached != null) {
            return cached;
        }
        BackingMapValues created = new BackingMapValues(this.delegate);
        this.valuesCache = created;
        return created;
    }

    @Nullable
    public Object put(Object k, Object v) {
        // Returns the delegate's result unchanged, so callers get whatever it reports for the
        // replaced value.
        return this.delegate.put(k, v);
    }

    /**
     * Copies each entry with set rather than put, so no previous values are collected; an empty
     * map changes nothing.
     */
    public void putAll(@NotNull Map from) {
        for (Object item : from.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object key = entry.getKey();
            Object value = entry.getValue();
            this.delegate.set(key, value);
        }
    }

    @Nullable
    public Object remove(Object k) {
        return this.delegate.remove(k);
    }
}
