/*
 * An Equivalence singleton that never treats two values as equivalent, even the same reference or
 * two nulls. Any comparison made with it therefore sees every value as changed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NeverEqualPolicy implements Equivalence {
    @NotNull
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public boolean equivalent(@Nullable Object a, @Nullable Object b) {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "NeverEqualPolicy";
    }
}
