/*
 * Reads a sequence of character sources as one continuous stream. The constructor opens the first
 * source right away. Whenever the current reader runs out, it is closed and the next source from
 * the iterator is opened. A null current reader marks the end of all sources.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

public final class ConcatenatingReader extends Reader {
    public final Iterator sources;
    public Reader currentReader;

    public ConcatenatingReader(Iterator sources) {
        this.sources = sources;
        openNextSource();
    }

    @Override
    public void close() throws IOException {
        Reader reader = this.currentReader;
        if (reader != null) {
            try {
                reader.close();
            } finally {
                // Cleared even when close throws, so a closed reader is never read again.
                this.currentReader = null;
            }
        }
    }

    public final void openNextSource() {
        try {
            // If no source remains, the field stays null, and read then reports -1.
            close();
            if (this.sources.hasNext()) {
                this.currentReader = ((CharSource) this.sources.next()).openStream();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // java.io.Reader
    public int read(char[] buffer, int offset, int length) throws IOException {
        Preconditions.checkNotNull(buffer);
        Reader reader = this.currentReader;
        if (reader == null) {
            return -1;
        }
        int read = reader.read(buffer, offset, length);
        if (read == -1) {
            openNextSource();
            // Retries on the newly opened source, so empty sources are passed over: with sources
            // "ab", "" and "c", the -1 from "ab" moves on to "", whose -1 moves on to "c".
            return read(buffer, offset, length);
        }
        return read;
    }

    @Override
    public boolean ready() throws IOException {
        Reader reader = this.currentReader;
        return reader != null && reader.ready();
    }

    @Override
    public long skip(long n) throws IOException {
        Preconditions.checkArgument(n >= 0, "n is negative");
        if (n > 0) {
            while (true) {
                if (this.currentReader == null) {
                    break;
                }
                long skip = this.currentReader.skip(n);
                // Returns after the first reader that skips anything, so fewer than n characters
                // may be skipped even when later sources hold more.
                if (skip > 0) {
                    return skip;
                }
                openNextSource();
            }
        }
        return 0L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
