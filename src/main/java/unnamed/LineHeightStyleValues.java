package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Accessors that return the four LineHeightStyle constants as raw ints.
 */
public final class LineHeightStyleValues {
   public final int getNone_EVpEnUU() {
      return LineHeightStyle.access$getNone$cp();
   }

   public final int getFirstLineTop_EVpEnUU() {
      return LineHeightStyle.FirstLineTop;
   }

   public final int getLastLineBottom_EVpEnUU() {
      return LineHeightStyle.LastLineBottom;
   }

   public final int getBoth_EVpEnUU() {
      return LineHeightStyle.Both;
   }

   public LineHeightStyleValues(DefaultConstructorMarker marker) {
   }
}
