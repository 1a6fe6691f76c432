/*
 * Keeps, in insertion order, the requests that failed, so callers can delay them until they
 * connect. Each method locks the instance.
 */
package unnamed;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class PostponeTracker {

    public final LinkedHashSet<RetryableRequest> postponed = new LinkedHashSet<>();

    public final synchronized void connected(@NotNull RetryableRequest request) {
        this.postponed.remove(request);
    }

    public final synchronized void failed(@NotNull RetryableRequest request) {
        // A request that fails again is kept once, because the set ignores duplicates.
        this.postponed.add(request);
    }

    public final synchronized boolean shouldPostpone(@NotNull RetryableRequest request) {
        return this.postponed.contains(request);
    }
}
