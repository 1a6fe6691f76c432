/*
 * Singleton that hands out an empty ArrayList, either as a no-argument supplier or as a function
 * that ignores its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Supplier;

public enum EmptyListProvider implements Supplier, ThrowingFunction {
    INSTANCE;

    @Override
    public List<Object> apply(Object o) {
        // A new list is built on every call, so callers can fill it without sharing state.
        return new ArrayList<>();
    }

    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }

    public static <T> Supplier asSupplier() {
        return INSTANCE;
    }

    public static <T, O> ThrowingFunction asFunction() {
        return INSTANCE;
    }
}
