/*
 * Exposes the key-down, key-up and unknown action codes as int getters, each returning its
 * KeyAction constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyEventTypes {
   public KeyEventTypes(DefaultConstructorMarker marker) {
   }

   public final int getKeyDown_CS__XNY() {
      return KeyAction.KEY_DOWN;
   }

   public final int getKeyUp_CS__XNY() {
      return KeyAction.KEY_UP;
   }

   public final int getUnknown_CS__XNY() {
      return KeyAction.UNKNOWN;
   }
}
