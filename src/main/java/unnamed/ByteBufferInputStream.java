/*
 * Adapts a ByteBuffer to the InputStream API. Reads, skips, mark and reset all move the buffer's
 * own position, and available reports the bytes left between position and limit. The constructor
 * stores the buffer it is given without copying it, so other code that moves that buffer's
 * position changes what this stream reads next.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * The value -1 means no mark has been set; reset throws until mark has been called once.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(@NonNull byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Reads fewer bytes than asked when the buffer runs short. For example, length 10 with 4
        // bytes remaining copies 4 bytes and returns 4.
        int min = Math.min(length, available());
        this.buffer.get(bytes, offset, min);
        return min;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (this.markPosition != -1) {
            ((Buffer) this.buffer).position(this.markPosition);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public long skip(long count) {
        if (!this.buffer.hasRemaining()) {
            // When nothing remains this returns -1 rather than 0.
            return -1L;
        }
        long min = Math.min(count, available());
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + min));
        return min;
    }

    @Override
    public int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns the signed byte into 0 to 255, so only the end of data yields -1.
        return this.buffer.get() & 255;
    }
}
