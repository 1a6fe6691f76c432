/*
 * A byte buffer whose toString decodes the collected bytes with the holder's charset, leaving out
 * one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmingByteArrayOutputStream extends ByteArrayOutputStream {
    public final LineReader holder;

    public TrimmingByteArrayOutputStream(LineReader lineReader, int i) {
        super(i);
        this.holder = lineReader;
    }

    @Override
    public String toString() {
        // Only a single CR is removed, so the bytes "a\r\r" decode as "a\r".
        int i = this.count;
        // Drop a trailing carriage return.
        if (i > 0 && this.buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(this.buf, 0, i, this.holder.charset.name());
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name is reported to ExceptionHandler, and null is returned in
            // place of text.
            ExceptionHandler.handle(e);
            return null;
        }
    }
}
