/*
 * Source of composition groups that lists them, reports whether it is empty and, by default, finds
 * no item for any key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CompositionGroupSource {
   @Nullable
   default CompositionGroupItem find(@NotNull Object key) {
      return null;
   }

   @NotNull
   Iterable<CompositionGroupItem> getCompositionGroups();

   boolean isEmpty();
}
