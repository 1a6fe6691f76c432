/*
 * A range of comparable values with a start, an exclusive end, a membership test and an emptiness
 * check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComparableRange {
   @NotNull
   Comparable<Object> getStart();

   @NotNull
   Comparable<Object> getEndExclusive();

   boolean contains(@NotNull Comparable<Object> value);

   boolean isEmpty();
}
