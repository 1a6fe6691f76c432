/*
 * Writer that splits text at newlines and sends each finished line to the debug log under the
 * FragmentManager tag.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag = "FragmentManager";

    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder buffer = this.buffer;
            buffer.delete(0, buffer.length());
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        flushBuffer();
    }

    @Override // java.io.Flushable
    public void flush() {
        flushBuffer();
    }

    /**
     * Newlines are not logged, and empty lines produce no entry. For example, writing a, two
     * newlines, then b logs one entry "a" and holds "b" until the next newline, flush or close.
     */
    @Override // java.io.Writer
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
