/*
 * Queues downloads with an optional listener, and cancels one request or every request.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface DownloadQueue {

	void download(@Nullable DownloadRequest2 request, @Nullable DownloadListener listener);

	void cancel(@Nullable DownloadRequest2 request);

	void cancelAll();
}
