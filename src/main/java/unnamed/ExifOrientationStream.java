/*
 * Keeps a position that counts both wrapped and inserted bytes. On each read it uses that position
 * to choose between passing through to the wrapped stream, copying from EXIF_SEGMENT, or returning
 * the orientation byte. The wrapped stream is read only below position 2 and above HEADER_LENGTH,
 * so the 30 inserted bytes consume none of its data. Mark and reset are refused, so callers cannot
 * rewind.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that inserts an Exif segment carrying the given orientation right after the
 * two-byte JPEG start marker of the wrapped stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
  // The Exif segment emitted from stream position 2 onwards; the orientation byte follows it.
  public static final byte[] EXIF_SEGMENT = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1,
      1, 18, 0, 2, 0, 0, 0, 1, 0};

  // Stream position of the orientation byte.
  public static final int HEADER_LENGTH;

  static {
    // The 29 segment bytes fill positions 2 to 30, leaving 31 for the orientation byte.
    HEADER_LENGTH = 31;
  }

  public int position;
  public final byte orientation;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);
    // Accepts -1 through 8; any other value is reported through Errors.illegalArgument.
    if (orientation < -1 || orientation > 8) {
      Errors.illegalArgument(Strings.concat(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public int read() throws IOException {
    final int result;
    if (position < 2 || position > HEADER_LENGTH) {
      result = super.read();
    } else if (position == HEADER_LENGTH) {
      result = orientation;
    } else {
      // Subtracting 2 maps positions 2 to 30 onto array indices 0 to 28, and the & 0xFF mask
      // returns negative table bytes as 0 to 255, as read() requires.
      result = EXIF_SEGMENT[position - 2] & 0xFF;
    }
    // Position advances only on real data, so end of stream leaves it unchanged.
    if (result != -1) {
      ++position;
    }
    return result;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount)
      throws IOException {
    if (position > HEADER_LENGTH) {
      byteCount = super.read(buffer, byteOffset, byteCount);
    } else if (position == HEADER_LENGTH) {
      buffer[byteOffset] = orientation;
      byteCount = 1;
    } else if (position < 2) {
      // Reads no further than position 2, so the inserted block starts exactly after the wrapped
      // stream's first two bytes.
      byteCount = super.read(buffer, byteOffset, 2 - position);
    } else {
      // For example, at position 2 with byteCount 100, 29 bytes are copied and position becomes
      // 31; the next call returns just the orientation byte.
      byteCount = Math.min(HEADER_LENGTH - position, byteCount);
      System.arraycopy(EXIF_SEGMENT, position - 2, buffer, byteOffset,
          byteCount);
    }
    if (byteCount > 0) {
      position += byteCount;
    }
    return byteCount;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      // The skipped bytes come from the wrapped stream but are added to position like any other
      // bytes.
      position = (int) (position + skipped);
    }
    return skipped;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }
}
