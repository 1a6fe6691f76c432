/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's own position, so reads,
 * skips and mark/reset all move that position directly. mark() records the position and ignores
 * readlimit, and reset() jumps back to it. Once no bytes remain, end of data is reported as -1.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream2 extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, so reset() throws until mark() has been called.
     */
    public int markPosition = -1;

    public ByteBufferInputStream2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public synchronized void mark(int readlimit) {
        this.markPosition = this.buffer.position();
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masks to 0..255 so a byte such as 0xFF returns 255 rather than -1, which callers would
        // read as end of stream.
        return this.buffer.get() & 0xff;
    }

    @Override // java.io.InputStream
    public synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(i);
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) {
        if (!this.buffer.hasRemaining()) {
            return -1L;
        }
        // Capped at the remaining bytes: skip(100) with 10 left moves 10. The int cast cannot
        // overflow because the new position stays within the buffer's limit.
        long bytesToSkip = Math.min(byteCount, available());
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + bytesToSkip));
        return bytesToSkip;
    }

    @Override // java.io.InputStream
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Reads fewer bytes than asked when fewer remain; with 3 left and byteCount 8, it copies 3
        // and returns 3.
        int bytesToRead = Math.min(byteCount, available());
        this.buffer.get(buffer, byteOffset, bytesToRead);
        return bytesToRead;
    }
}
