/*
 * Converts a Duration to whole milliseconds by delegating to Duration.toMillis.
 */
package unnamed;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;

public abstract class DurationCompatKt {
    public static final long toMillisCompat(@NotNull Duration receiver) {
        return receiver.toMillis();
    }
}
