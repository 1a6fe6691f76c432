/*
 * Reads lines from a file stream through an 8192-byte buffer. Lines split on line feed, and a
 * carriage return directly before it is dropped. pos and end mark the unread part of buf, and both
 * readLine and close lock on the stream. A line that runs past the buffered bytes is collected in
 * a TrimmingByteArrayOutputStream across refills. close sets buf to null, and later reads check
 * for that.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final FileInputStream in;
    public int pos;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // A null charset fails at once with a NullPointerException from throw null.
            throw null;
        }
        // Only CharsetConstants.DEFAULT is accepted; any other charset goes to ErrorHelper.fail.
        if (!charset.equals(CharsetConstants.DEFAULT)) {
            ErrorHelper.fail("Unsupported encoding");
            throw null;
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final String readLine() {
        try {
            synchronized (this.in) {
                byte[] buffer = this.buf;
                if (buffer == null) {
                    throw new IOException("LineReader is closed");
                }
                // The buffer is refilled only once every buffered byte has been consumed. End of
                // stream then raises EOFException, so callers see the end as an exception rather
                // than a null line.
                if (this.pos >= this.end) {
                    int read = this.in.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                for (int i = this.pos; i != this.end; i++) {
                    byte[] bytes = this.buf;
                    if (bytes[i] == 10) {
                        int start = this.pos;
                        int lineEnd;
                        // Example: bytes 'a', 'b', 13, 10 at pos 0 give lineEnd 2 and the line
                        // "ab". For an empty line, i equals start, so the check is skipped to
                        // avoid reading the byte before pos.
                        if (i != start) {
                            // Drop a carriage return before the line feed.
                            lineEnd = i - 1;
                            if (bytes[lineEnd] != 13) {
                                lineEnd = i;
                            }
                        } else {
                            lineEnd = i;
                        }
                        String str = new String(bytes, start, lineEnd - start, this.charset.name());
                        this.pos = i + 1;
                        return str;
                    }
                }
                // The initial capacity is the leftover byte count plus 80 bytes of headroom.
                TrimmingByteArrayOutputStream trimmingByteArrayOutputStream = new TrimmingByteArrayOutputStream(this, (this.end - this.pos) + 80);
                while (true) {
                    int start = this.pos;
                    trimmingByteArrayOutputStream.write(this.buf, start, this.end - start);
                    // Setting end to -1 before reading means that if read throws, pos is at least
                    // end on the next call, which forces a fresh refill.
                    this.end = -1;
                    InputStream inputStream = this.in;
                    byte[] bytes = this.buf;
                    int read = inputStream.read(bytes, 0, bytes.length);
                    // Reaching end of stream mid-line throws EOFException, so a final line without
                    // a line feed is never returned.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                    for (int i = 0; i != this.end; i++) {
                        byte[] data = this.buf;
                        if (data[i] == 10) {
                            int lineStart = this.pos;
                            // Only the bytes before the line feed are appended. This path does no
                            // carriage-return check of its own.
                            if (i != lineStart) {
                                trimmingByteArrayOutputStream.write(data, lineStart, i - lineStart);
                            }
                            this.pos = i + 1;
                            return trimmingByteArrayOutputStream.toString();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException and EOFException, propagates
            // unchanged even though readLine declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
