/*
 * Closable byte source with a length, read into a buffer from an absolute position.
 */
package unnamed;

import java.io.IOException;

public interface RandomAccessSource {

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    void close() throws IOException;

    long length() throws IOException;
}
