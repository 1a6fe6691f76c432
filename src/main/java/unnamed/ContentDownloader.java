package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface ContentDownloader {
    void cancel();

    /**
     * progressListener may be null when no progress reporting is wanted.
     */
    void download(@Nullable DownloadProgressListener progressListener) throws IOException, InterruptedException;

    void remove();
}
