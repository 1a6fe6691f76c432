/*
 * Data source wrapper that checks with a PriorityTaskManager before each open and read, then
 * delegates to the upstream source; the other calls pass straight through. proceedOrThrow throws
 * when a higher-priority task is registered, so a lower-priority load stops at its next open or
 * read.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class PriorityDataSource implements DataSource {
    public final DataSource upstream;
    public final PriorityTaskManager priorityTaskManager;
    public final int priority;

    public PriorityDataSource(DataSource upstream, PriorityTaskManager priorityTaskManager, int priority) {
        // A null upstream or manager fails here, at construction, rather than at first use.
        this.upstream = Assertions.checkNotNull(upstream);
        this.priorityTaskManager = Assertions.checkNotNull(priorityTaskManager);
        this.priority = priority;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        // Close is not gated by priority, so a stopped load can still release its upstream.
        this.upstream.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Checked before opening, so no upstream open is attempted while the priority is too low.
        this.priorityTaskManager.proceedOrThrow(this.priority);
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Checked on every read, so a priority change takes effect in the middle of a stream.
        this.priorityTaskManager.proceedOrThrow(this.priority);
        return this.upstream.read(buffer, offset, length);
    }
}
