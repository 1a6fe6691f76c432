/*
 * Forwards each set of invalidated names to a channel until a shared disposed flag is raised.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class InvalidationObserver extends qd8.c {
    public final AtomicBoolean disposed;
    public final eoc channel;

    public InvalidationObserver(String[] strArr, AtomicBoolean atomicBoolean, eoc eoc) {
        super(strArr);
        // The flag is shared with whoever created this observer, and setting it to true stops
        // further forwarding.
        this.disposed = atomicBoolean;
        this.channel = eoc;
    }

    @Override
    public void onInvalidated(@NotNull Set<String> set) {
        if (!this.disposed.get()) {
            // trySend does not suspend, so this callback never waits on the channel.
            this.channel.trySend_JP2dKIU(set);
        }
    }
}
