/*
 * Converts delays between nanoseconds and milliseconds and defines two named marker symbols.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class DelayUtils {
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");

    /**
     * Integer division truncates, so 1,999,999 ns gives 1 ms.
     */
    public static final long delayNanosToMillis(long nanos) {
        return nanos / 1000000;
    }

    public static final long delayToNanos(long millis) {
        if (millis > 0) {
            // Larger inputs would overflow a long when multiplied by 1,000,000, so they saturate
            // to Long.MAX_VALUE; zero or negative input gives 0.
            return millis >= 9223372036854L ? Long.MAX_VALUE : millis * 1000000;
        }
        return 0L;
    }
}
