package unnamed;

import com.google.common.base.Function;

public final class ApplyEntryTransformer implements EntryTransformer {

    public final Function function;

    public ApplyEntryTransformer(Function function) {
        this.function = function;
    }

    @Override
    public Object transformEntry(Object obj, Object obj2) {
        return this.function.apply(obj2);
    }
}
