/*
 * A named level with two shared instances, NONE and FULL. toString returns the label given at
 * construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Level2 {
   public final String label;
   @NotNull
   public static final hn6 Companion = new hn6(null);
   @NotNull
   public static final Level2 NONE = new Level2("NONE");
   @NotNull
   public static final Level2 FULL = new Level2("FULL");

   public Level2(String label) {
      this.label = label;
   }

   @NotNull
   public String toString() {
      return this.label;
   }
}
