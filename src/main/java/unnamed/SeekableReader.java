/*
 * Reads from a pi5 input, can be repositioned, and may supply a seek map.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface SeekableReader {
    @Nullable
    r5e createSeekMap();
    void startSeek(long position);
    long read(pi5 input) throws IOException;
}
