package unnamed;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

/**
 * A {@link TrackSink} implementation that discards input data.
 */
public final class PassthroughTrackOutput implements TrackSink {

  public final byte[] buffer;

  public PassthroughTrackOutput() {
    // Caps bytes consumed per call at 4096; larger lengths take several calls.
    buffer = new byte[4096];
  }

  @Override
  public void format(TrackInfo format) {
    // Do nothing.
  }

  @Override
  public int sampleData(ByteInput input, int length,
      boolean allowEndOfInput, int sampleDataPart) throws IOException {
    // Reads at most min(4096, length); a length of 10000 consumes at most 4096 here.
    int bytesRead = input.read(buffer, 0, Math.min(buffer.length, length));
    if (bytesRead == -1) {
      // End of input returns -1 only when allowed; otherwise it is reported and an EOFException is thrown.
      if (allowEndOfInput) {
        return -1;
      }
      Logger.reportEndOfInput();
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void sampleData(ByteReader buffer, int length, int sampleDataPart) {
    // Discarding needs no copy; skipping just advances the reader.
    buffer.skipBytes(length);
  }

  @Override
  public void sampleMetadata(long timeUs,
      int flags, int size, int offset, @Nullable EncryptionParams cryptoData) {
    // Do nothing.
  }
}
