/*
 * Maps RotationDirection ordinals to switch case numbers: CounterClockwise to 1, Clockwise to 2,
 * and any other constant to 0.
 */
package unnamed;

public abstract class RotationSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[RotationDirection.values().length];
      // If a constant is missing, NoSuchFieldError is swallowed and its slot stays 0.
      try {
         mapping[RotationDirection.CounterClockwise.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RotationDirection.Clockwise.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
