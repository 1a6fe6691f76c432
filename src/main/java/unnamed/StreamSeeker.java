/*
 * Reads media input, may supply a seek map, and accepts a position to seek to.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface StreamSeeker {
    @Nullable
    SeekPointMap createSeekMap();

    long read(MediaDataInput input) throws IOException;

    void startSeek(long position);
}
