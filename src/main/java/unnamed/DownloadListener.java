/*
 * Callbacks for a download's lifecycle, each given the request it concerns; onSuccess receives the
 * target file, and onError may receive a null failure.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadListener {
    void onStart(@NotNull DownloadRequest2 request);

    void onProgress(@NotNull DownloadProgress progress, @NotNull DownloadRequest2 request);

    void onSuccess(@NotNull File targetFile, @NotNull DownloadRequest2 request);

    void onError(@Nullable DownloadFailure error, @NotNull DownloadRequest2 request);
}
