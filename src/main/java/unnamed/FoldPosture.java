/*
 * Names the fold postures of a device, flat or half opened, as two shared instances. Equality is
 * not overridden, so postures compare by identity, and toString returns the name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FoldPosture {
   @NotNull
   public static final FoldPostureCompanion Companion = new FoldPostureCompanion(null);
   @NotNull
   public static final FoldPosture FLAT = new FoldPosture("FLAT");
   @NotNull
   public static final FoldPosture HALF_OPENED = new FoldPosture("HALF_OPENED");
   public final String description;

   public FoldPosture(String description) {
       this.description = description;
   }

   @Override
   @NotNull
   public String toString() {
       return description;
   }
}
