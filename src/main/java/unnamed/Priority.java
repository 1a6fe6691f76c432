/*
 * A wrapper around an int level from 0 to 3, named None, Low, Medium and High. Most helpers work
 * on the raw int, and box_impl wraps it in an object only when one is needed. equals and hashCode
 * follow the int, so two boxes of 2 are equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Priority {
   @NotNull
   public static final PriorityCompanion Companion = new PriorityCompanion(null);
   public static final int High = constructor_impl(3);
   public static final int Low = constructor_impl(1);
   public static final int Medium = constructor_impl(2);
   public static final int None = constructor_impl(0);
   public final int value;

   public Priority(int value) {
      this.value = value;
   }

   public static final Priority box_impl(int value) {
      return new Priority(value);
   }

   public static int constructor_impl(int value) {
      return value;
   }

   /**
    * Equal only to another Priority holding the same int, so an Integer 2 is not equal to Medium.
    */
   public static boolean equals_impl(int value, Object other) {
      boolean isPriority = other instanceof Priority;
      boolean equal = false;
      if (!isPriority) {
         return false;
      } else {
         if (value == ((Priority)other).unbox_impl()) {
            equal = true;
         }

         return equal;
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean equal = false;
      if (first == second) {
         equal = true;
      }

      return equal;
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   @NotNull
   public static String toString_impl(int value) {
      // Only the four named levels get names; any other int, such as 7, prints Unknown.
      return equals_impl0(value, None) ? "None" : (equals_impl0(value, Low) ? "Low" : (equals_impl0(value, Medium) ? "Medium" : (equals_impl0(value, High) ? "High" : "Unknown")));
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   public final int getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   @Override
   @NotNull
   public String toString() {
      return toString_impl(this.value);
   }

   public final int unbox_impl() {
      return this.value;
   }
}
