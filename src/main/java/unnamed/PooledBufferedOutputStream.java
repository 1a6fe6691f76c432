/*
 * Buffers bytes for another OutputStream in an array borrowed from a Glide ArrayPool. The array is
 * written out to the wrapped stream each time it fills. A bulk write that finds the buffer empty
 * and is at least one buffer long goes straight through. flush drains the buffer and then flushes
 * the wrapped stream, and close flushes, closes, then returns the array to the pool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int bufferPos;
    public final OutputStream out;
    public final ArrayPool pool;

    public PooledBufferedOutputStream(@NonNull OutputStream outputStream, @NonNull ArrayPool arrayPool) {
        super();
        this.out = outputStream;
        this.pool = arrayPool;
        // Requests 0x10000 (65536) bytes; every later check uses buffer.length as the capacity.
        this.buffer = arrayPool.get(0x10000, byte[].class);
    }

    @Override
    public void close() throws IOException {
        OutputStream outputStream = this.out;
        // flush runs first so buffered bytes reach out before it closes, and the finally closes
        // out even when flush throws.
        try {
            this.flush();
        }
        finally {
            outputStream.close();
        }

        // The array goes back to the pool only after flush and close both return; nulling the
        // field stops a repeated close from putting it back twice.
        byte[] buffer = this.buffer;
        if(buffer != null) {
            this.pool.put(buffer);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int position = this.bufferPos;
        OutputStream outputStream = this.out;
        // Skips the write when nothing is buffered, but the wrapped stream is still flushed.
        if(position > 0) {
            outputStream.write(this.buffer, 0, position);
            this.bufferPos = 0;
        }

        outputStream.flush();
    }

    @Override
    public void write(@NonNull byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    @Override
    public void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        do {
            // Example: capacity 65536, bufferPos 100, length 70000. The first pass copies 65436
            // bytes, fills the buffer and writes it out. The second pass starts at position 0 with
            // 4564 remaining, which is below capacity, so those bytes are copied and stay
            // buffered.
            int remaining = length - written;
            int sourcePos = offset + written;
            int position = this.bufferPos;
            OutputStream outputStream = this.out;
            // Large writes bypass the buffer when it is empty.
            if(position == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, sourcePos, remaining);
                return;
            }

            int count = Math.min(remaining, this.buffer.length - position);
            System.arraycopy(bytes, sourcePos, this.buffer, this.bufferPos, count);
            this.bufferPos += count;
            written += count;
            byte[] buffer = this.buffer;
            // A full buffer is written out at once, so bufferPos stays below capacity between
            // calls and the next write always has room.
            if(this.bufferPos == buffer.length && this.bufferPos > 0) {
                outputStream.write(buffer, 0, this.bufferPos);
                this.bufferPos = 0;
            }
        } while(written < length);
    }

    @Override
    public void write(int value) throws IOException {
        byte[] buffer = this.buffer;
        int position = this.bufferPos;
        // Stores the byte first, then writes the buffer out as soon as it is full.
        this.bufferPos = position + 1;
        buffer[position] = (byte)value;
        if(this.bufferPos == buffer.length && this.bufferPos > 0) {
            OutputStream outputStream = this.out;
            outputStream.write(this.buffer, 0, this.bufferPos);
            this.bufferPos = 0;
        }
    }
}
