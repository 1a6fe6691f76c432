/*
 * Guava map entry transformer that ignores each entry's key and returns the wrapped Function
 * applied to the entry's value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps.EntryTransformer;

public final class ApplyEntryTransformer implements EntryTransformer {

    public final Function function;

    public ApplyEntryTransformer(Function function) {
        this.function = function;
    }

    @Override
    public Object transformEntry(Object key, Object value) {
        return this.function.apply(value);
    }
}
