/*
 * Callbacks a resource fetcher uses to report failure or success, or to ask to be scheduled again.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface FetchCallback {
    void onDataFetcherFailed(ResourceKey key, Exception e, ResourceFetcher fetcher, DataOrigin dataOrigin);

    void onDataFetcherReady(ResourceKey key, @Nullable Object data, ResourceFetcher fetcher, DataOrigin dataOrigin, ResourceKey attemptedKey);

    void reschedule();
}
