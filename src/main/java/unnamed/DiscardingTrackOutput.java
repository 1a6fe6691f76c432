/*
 * Accepts media track output and throws it all away. Formats and sample metadata are ignored.
 * Buffered sample bytes are skipped, and streamed sample bytes are read into one reusable
 * 4096-byte scratch buffer that is overwritten on every call.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.DataReader;

import java.io.EOFException;
import java.io.IOException;

/**
 * A {@link TrackOutput} that discards data.
 */
public final class DiscardingTrackOutput implements TrackOutput {

  public final byte[] scratchBuffer;

  public DiscardingTrackOutput() {
    scratchBuffer = new byte[4096];
  }

  @Override
  public void format(androidx.media3.common.b format) {
    // Do nothing.
  }

  @Override
  public int sampleData(
      DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
      throws IOException {
    // At most 4096 bytes are consumed per call, so a request for 10000 bytes returns 4096 or
    // fewer, and the caller must call again for the rest.
    int bytesRead = input.read(scratchBuffer, 0, Math.min(scratchBuffer.length, length));
    // -1 from the reader means end of input, which is returned only when the caller allows it and
    // otherwise ends in an `EOFException`.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      // End of input reached where it was not allowed.
      InputErrors.endOfInputReached();
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
    data.skipBytes(length);
  }

  @Override
  public void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      @Nullable CryptoInfo cryptoInfo) {
    // Do nothing.
  }
}
