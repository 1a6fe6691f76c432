/*
 * Gives the current time by reading Instant.now and converting it to TimePoint through
 * InstantConversions.
 */
package unnamed;

import java.time.Instant;

public final class InstantClock implements InstantProvider {
    @Override // unnamed.InstantProvider
    public TimePoint now() {
        Instant instant = Instant.now();
        instant.getClass();
        return InstantConversions.toKotlinInstant(instant);
    }
}
