/*
 * Holds an emission duration in milliseconds and a per-millisecond rate. The rate is set from
 * either a per-second count or a maximum count spread over the duration, and both builders change
 * this instance and return it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class EmissionRate {
    public float amountPerMs;
    public long emittingTime;

    public EmissionRate(
            @NotNull TimeSpan time
    ) {
        long duration = time.component1();
        TimeUnit unit = time.component2();
        // Converts the span to milliseconds; for example, 2 SECONDS becomes 2000.
        emittingTime = TimeUnit.MILLISECONDS.convert(duration, unit);
    }

    public final float getAmountPerMs() {
        return this.amountPerMs;
    }

    public final void setAmountPerMs(float rate) {
        this.amountPerMs = rate;
    }

    public final long getEmittingTime() {
        return this.emittingTime;
    }

    public final void setEmittingTime(long time) {
        this.emittingTime = time;
    }

    @NotNull
    public final EmissionRate perSecond(int amountPerSecond) {
        // Stores 1/amountPerSecond, so 10 gives 0.1. Zero gives float infinity instead of
        // throwing.
        this.amountPerMs = 1.0F / ((float) amountPerSecond);
        return this;
    }

    @NotNull
    public final EmissionRate max(int maxCount) {
        // The long division runs before the float conversion. For example, 2000 ms with max 3
        // gives 666/1000 = 0.666, and a maxCount of 0 throws ArithmeticException.
        this.amountPerMs = (float) (this.emittingTime / (long) maxCount) / 1000.0F;
        return this;
    }
}
