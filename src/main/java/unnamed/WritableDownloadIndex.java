/*
 * Extends ExoPlayer's DownloadIndex with write operations: storing and removing downloads by id,
 * setting stop reasons, and bulk state changes. Every method declares IOException.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.Download;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface WritableDownloadIndex extends DownloadIndex {
    @Override
    @Nullable
    Download getDownload(String id) throws IOException;

    @Override
    DownloadCursor getDownloads(int... states) throws IOException;

    void putDownload(Download download) throws IOException;

    void removeDownload(String id) throws IOException;

    void setStopReason(String id, int stopReason) throws IOException;

    void setStopReason(int reason) throws IOException;

    /**
     * Unlike the id-based methods, this and the next method take no id, so they act across the
     * index rather than on one download.
     */
    void setStatesToRemoving() throws IOException;

    void setDownloadingStatesToQueued() throws IOException;
}
