/*
 * The operations for fetching content, stopping a fetch and deleting fetched content; download can
 * report progress to an optional listener.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.offline.Downloader;

import java.io.IOException;

public interface ContentDownloader {
    void cancel();

    void download(@Nullable Downloader.ProgressListener progressListener) throws IOException, InterruptedException;

    void remove();
}
