/*
 * Map entry view that passes the key through unchanged and wraps the value of the wrapped entry in
 * OptionalValue.
 */
package unnamed;

import java.util.Map;

public final class OptionalValueEntry extends BaseMapEntry {
    public final Map.Entry entry;

    public OptionalValueEntry(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override // unnamed.BaseMapEntry
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override // unnamed.BaseMapEntry
    public OptionalValue getValue() {
        // A new OptionalValue is built on each call from the current value.
        return OptionalValue.of(this.entry.getValue());
    }
}
