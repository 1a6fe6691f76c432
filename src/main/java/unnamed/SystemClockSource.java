/*
 * A Clock that reads System.currentTimeMillis and returns it as a kotlin Instant at millisecond
 * precision.
 */
package unnamed;

import kotlin.time.Instant;
import kotlin.time.Clock;

public final class SystemClockSource implements Clock {
    @Override
    public Instant now() {
        return Instant.Companion.fromEpochMilliseconds(java.lang.System.currentTimeMillis());
    }
}
