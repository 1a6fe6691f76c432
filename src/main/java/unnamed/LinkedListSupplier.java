package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * A singleton supplier whose get returns a new empty LinkedList on each call, so no two callers
 * share a list.
 */
public enum LinkedListSupplier implements ValueSupplier {

    INSTANCE;

    public static <V> ValueSupplier instance() {
        return INSTANCE;
    }

    @Override
    public List<?> get() {
        return new LinkedList<>();
    }
}
