/*
 * Serves MediaDataSource reads from a SeekableStream. lastPosition tracks where the stream stands,
 * so consecutive reads skip the seek. The size is reported as unknown (-1), and close leaves the
 * stream open.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    
    public final SeekableStream stream;

    /**
     * Starts at 0, matching a stream at its start. -1 means the position is unknown after a
     * failure, which forces a seek on the next read.
     */
    public long lastPosition;

    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    public void close() throws IOException {
    }

    public int readAt(long pos, byte[] buffer, int offset, int size) throws IOException {
        // A zero-size request returns 0 before any position check, even for a negative pos.
        if (size == 0) {
            return 0;
        } else {
            try {
                if (pos >= 0L) {
                    long position = this.lastPosition;
                    SeekableStream stream = this.stream;
                    int read;
                    if (position == pos) {
                        read = size;
                        // Reads are capped at available(). For example, size 4096 with 1000 bytes
                        // left reads at most 1000.
                        if (size > stream.available()) {
                            read = stream.available();
                        }
                        read = stream.read(buffer, offset, read);
                        if (read >= 0) {
                            this.lastPosition += (long)read;
                            return read;
                        }
                    } else if (position < 0L || pos < (long)stream.available() + position) {
                        stream.seek(pos);
                        this.lastPosition = pos;
                        read = size;
                        if (size > stream.available()) {
                            read = stream.available();
                        }
                        read = stream.read(buffer, offset, read);
                        if (read >= 0) {
                            this.lastPosition += (long)read;
                            return read;
                        }
                    } else {
                        // past the readable range: fail without resetting the position
                        return -1;
                    }
                } else {
                    return -1;
                }
            } catch (IOException e) {
            }

            // End of stream (a negative read) or an IOException ends here. The position becomes
            // unknown and -1 is returned.
            this.lastPosition = -1L;
            return -1;
        }
    }

    public long getSize() throws IOException {
        return -1L;
    }
}
