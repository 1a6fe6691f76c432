/*
 * Range of comparable values with inclusive start and end, plus membership and emptiness checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClosedRange {
    boolean contains(@NotNull Comparable<Object> value);

    @NotNull
    Comparable<Object> getEndInclusive();

    @NotNull
    Comparable<Object> getStart();

    boolean isEmpty();
}
