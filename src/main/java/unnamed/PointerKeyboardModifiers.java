/*
 * Boxed form of a value type over one packed int. The static _impl methods work on the raw int
 * directly, box_impl wraps it and unbox_impl unwraps it. The instance equals, hashCode and
 * toString delegate to those statics, so boxed and raw values behave alike. Example:
 * toString_impl(3) gives "PointerKeyboardModifiers(packedValue=3)".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PointerKeyboardModifiers {
   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   public static int constructor_impl(int packedValue) {
      return packedValue;
   }

   public static final PointerKeyboardModifiers box_impl(int packedValue) {
      return new PointerKeyboardModifiers(packedValue);
   }

   @NotNull
   public static String toString_impl(int $this) {
      return "PointerKeyboardModifiers(packedValue=" + $this + ')';
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.packedValue, other);
   }

   public final int packedValue;

   public static int hashCode_impl(int $this) {
      return Integer.hashCode($this);
   }

   public final int unbox_impl() {
      return this.packedValue;
   }

   /**
    * Only a boxed instance with the same packed int is equal; a raw Integer or any other type is
    * not.
    */
   public static boolean equals_impl(int $this, Object other) {
      if (!(other instanceof PointerKeyboardModifiers)) {
         return false;
      } else {
         int otherValue = ((PointerKeyboardModifiers)other).unbox_impl();
         return $this == otherValue;
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   @NotNull
   @Override
   public String toString() {
      return toString_impl(this.packedValue);
   }
}
