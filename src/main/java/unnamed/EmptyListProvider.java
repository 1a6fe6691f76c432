package unnamed;

import java.util.ArrayList;
import java.util.List;

public enum EmptyListProvider implements ConnectableSupplier, ThrowingFunction {
    INSTANCE;

    @Override
    public List<Object> apply(Object o) {
        // Returns a new mutable list on every call, so callers can add to it without sharing
        // state.
        return new ArrayList<>();
    }

    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }

    public static <T> ConnectableSupplier asSupplier() {
        return INSTANCE;
    }

    public static <T, O> ThrowingFunction asFunction() {
        return INSTANCE;
    }
}
