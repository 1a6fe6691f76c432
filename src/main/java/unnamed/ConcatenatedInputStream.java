package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * An {@link InputStream} that concatenates multiple substreams.
 */
public final class ConcatenatedInputStream extends InputStream {
  public final Iterator<? extends ByteSource> streams;

  public InputStream current;

  public ConcatenatedInputStream (final Iterator<? extends ByteSource> streams)
          throws IOException {
    this.streams = Preconditions.checkNotNull(streams);
    // Opens the first substream eagerly, so construction can fail with that source's I/O
    // exception.
    this.openNextStream();
  }

  @Override
  public int available ()
          throws IOException {
    if (current == null) {
      return 0;
    }
    return current.available();
  }

  @Override
  public void close ()
          throws IOException {
    if (current != null) {
      try {
        current.close();
      } finally {
        // Cleared even when close throws, so the failed stream is never read again.
        current = null;
      }
    }
  }

  /**
   * Close the current stream and open the next one unless the iterator is exhausted. If the latter
   * is the case, the current input stream will be <code>null</code> after this method call.
   * I/O exceptions are rethrown undeclared.
   */
  public final void openNextStream () {
    try {
      this.close();
      if (streams.hasNext()) {
        // An empty iterator leaves current null, so every read returns -1 at once.
        current = streams.next().openStream();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean markSupported () {
    return false;
  }

  @Override
  public int read ()
          throws IOException {
    while (current != null) {
      final int result = current.read();
      // End of one substream moves on to the next; empty substreams are passed over by the loop.
      if (result != -1) {
        return result;
      }
      this.openNextStream();
    }
    return -1;
  }

  @Override
  public int read (final byte b[], final int off, final int len)
          throws IOException {
    Preconditions.checkNotNull(b);
    while (current != null) {
      final int result = current.read(b, off, len);
      if (result != -1) {
        return result;
      }
      this.openNextStream();
    }
    return -1;
  }

  @Override
  public long skip (final long n)
          throws IOException {
    if (current != null && n > 0) {
      final long result = current.skip(n);
      // Zero may mean the substream is at its end, so one byte is read to probe; -1 means every
      // substream is exhausted.
      if (result != 0) {
        return result;
      }
      if (this.read() == -1) {
        return 0;
      }
      // The probe byte counts as one skipped: for n = 10, the probe plus up to 9 more gives at
      // most 10.
      return current.skip(n - 1) + 1;
    }
    return 0;
  }

  /**
   * Rethrows any throwable, checked or not, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow (final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
