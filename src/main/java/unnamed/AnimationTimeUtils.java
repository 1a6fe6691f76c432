/*
 * Static helpers that convert between millisecond play times and nanosecond vector specs, and that
 * choose a spring animation implementation based on whether a vector is supplied.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AnimationTimeUtils {
   public static final SpringAnimations _access$createSpringAnimations(AnimationVector vector, float dampingRatio, float stiffness) {
      if (vector != null) {
         return new VectorSpringAnimations(vector, dampingRatio, stiffness);
      }
      return new FixedSpringAnimations(dampingRatio, stiffness);
   }

   public static final long clampPlayTime(@NotNull AnimationSpec2 spec, long playTimeMillis) {
      // Removes the start delay, then bounds the result to 0..duration via coerceIn; for example,
      // delay 100 and play time 350 give 250 before bounding.
      return RangeUtils.coerceIn(playTimeMillis - spec.getDelayMillis(), 0L, spec.getDurationMillis());
   }

   public static final <V extends AnimationVector> long getDurationMillis(@NotNull VectorBasedSpec spec, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
      // Integer division truncates, so 1,999,999 ns reports as 1 ms.
      return spec.getDurationNanos(initialValue, targetValue, initialVelocity) / 1000000L;
   }

   @NotNull
   public static final <V extends AnimationVector> V getValueFromMillis(@NotNull VectorBasedSpec spec, long playTimeMillis, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
      // Millis are scaled to nanos with no overflow check on very large play times.
      return (V) spec.getValueFromNanos(playTimeMillis * 1000000L, initialValue, targetValue, initialVelocity);
   }
}
