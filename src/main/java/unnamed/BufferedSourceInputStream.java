/*
 * Exposes a BufferedSource as a java.io.InputStream. Reads are served from the source's in-memory
 * buffer, which is refilled from the underlying source in 8192-byte steps only when it is empty.
 * Once the BufferedSource is marked closed, available and both read methods pass "closed" to
 * ThrowingHelper instead of reading. close is delegated to the BufferedSource.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class BufferedSourceInputStream extends InputStream {
    public final BufferedSource buffer;

    public BufferedSourceInputStream(BufferedSource buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public int available() {
        BufferedSource bufferedSource = this.buffer;
        if (!bufferedSource.closed) {
            // The buffer size is a long, so it is clamped to Integer.MAX_VALUE; for example,
            // 3,000,000,000 buffered bytes report 2147483647.
            return (int) Math.min(bufferedSource.bufferField.size(), 2147483647L);
        }
        ThrowingHelper.throwIOExceptionMessage("closed");
        return 0;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.buffer.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        BufferedSource bufferedSource = this.buffer;
        if (bufferedSource.closed) {
            ThrowingHelper.throwIOExceptionMessage("closed");
            return 0;
        }
        // An empty buffer gets one refill attempt, and -1 from the source means end of stream.
        // Masking with 255 makes a byte of 0xFF return 255, which keeps -1 free to mean end of
        // stream.
        return bufferedSource.bufferField.size() == 0 && bufferedSource.source.read(bufferedSource.bufferField, 8192) == -1 ? -1 : bufferedSource.bufferField.readByte() & 255;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.buffer + ".inputStream()";
    }

    @Override // java.io.InputStream
    public int read(@NotNull byte[] bytes, int offset, int byteCount) throws IOException {
        // Calling getClass on a null array throws NullPointerException before any state is
        // touched.
        bytes.getClass();
        BufferedSource bufferedSource = this.buffer;
        if (!bufferedSource.closed) {
            OffsetChecks.checkOffsetAndCount(bytes.length, offset, byteCount);
            // Only one refill attempt is made per call before copying, so the returned count can
            // be lower than byteCount.
            if (bufferedSource.bufferField.size() != 0 || bufferedSource.source.read(bufferedSource.bufferField, 8192) != -1) {
                return bufferedSource.bufferField.read(bytes, offset, byteCount);
            }
            return -1;
        }
        ThrowingHelper.throwIOExceptionMessage("closed");
        return 0;
    }
}
