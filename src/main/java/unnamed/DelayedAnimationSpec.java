/*
 * Holds the initial value until the delay has passed, then jumps straight to the target value.
 * Duration is zero, and velocity is always the initial velocity passed in.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DelayedAnimationSpec implements AnimationSpec2 {
    public static final int $stable = 0;
    public final int delay;

    public DelayedAnimationSpec(int delay, int $constructor_marker, DefaultConstructorMarker defaultConstructorMarker) {
        // bit 0 of the mask selects the default delay
        this(($constructor_marker & 1) != 0 ? 0 : delay);
    }

    @Override
    public int getDelayMillis() {
        return this.delay;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    @NotNull
    public AnimationVector getValueFromNanos(long playTimeNanos, @NotNull AnimationVector initialValue, @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        // The delay is in milliseconds and play time is in nanoseconds, so the delay is scaled by
        // 1,000,000. For example, delay 300 switches to the target at 300,000,000 ns, and a delay
        // of 0 returns the target from the start.
        if (playTimeNanos < this.getDelayMillis() * 1000000L) {
            return initialValue;
        } else {
            return targetValue;
        }
    }

    @Override
    @NotNull
    public AnimationVector getVelocityFromNanos(long playTimeNanos, @NotNull AnimationVector initialValue, @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        return initialVelocity;
    }

    public DelayedAnimationSpec(int delay) {
        this.delay = delay;
    }

    public DelayedAnimationSpec() {
        // Mask 1 makes the synthetic constructor ignore the passed 0 and use the default delay of
        // 0.
        this(0, 1, null);
    }
}
