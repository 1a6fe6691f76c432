/*
 * Exposes LineHeightStyle's int constants through instance getters. None is read through a
 * synthetic static accessor, while the other three read public constants directly.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineHeightStyleValues {
   public final int getNone_EVpEnUU() {
      return LineHeightStyle.access$getNone$cp();
   }

   public final int getFirstLineTop_EVpEnUU() {
      return LineHeightStyle.FIRST_LINE_TOP;
   }

   public final int getLastLineBottom_EVpEnUU() {
      return LineHeightStyle.LAST_LINE_BOTTOM;
   }

   public final int getBoth_EVpEnUU() {
      return LineHeightStyle.BOTH;
   }

   /**
    * The marker argument is ignored; the constructor keeps no state.
    */
   public LineHeightStyleValues(DefaultConstructorMarker marker) {
   }
}
