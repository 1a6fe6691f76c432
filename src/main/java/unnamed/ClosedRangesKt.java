/*
 * Range helpers built on compareTo. contains is true when start <= element <= endInclusive, and a
 * range is empty when its start compares greater than its end, as with start 5 and end 3.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import org.jetbrains.annotations.NotNull;

public abstract class ClosedRangesKt {
   public static <T extends Comparable<? super T>> boolean contains(@NotNull ClosedRange<T> $this$contains, @NotNull T element) {
      return element.compareTo($this$contains.getStart()) >= 0 && element.compareTo($this$contains.getEndInclusive()) <= 0;
   }

   public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull ClosedRange<T> $this$isEmpty) {
      return $this$isEmpty.getStart().compareTo($this$isEmpty.getEndInclusive()) > 0;
   }
}
