/*
 * Base metadata decoder that checks the input's ByteBuffer and then passes it to a subclass's
 * decodeChecked.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

public abstract class BufferDecoder implements MetadataDecoderSpec {
  @Override
  @Nullable
  public final Metadata2 decode(DecoderInput buffer) {
    ByteBuffer data = Preconditions.checkNotNull(buffer.data);
    boolean valid;
    // Passes only when reading starts at position 0 of a backing array with offset 0, so index 0
    // of that array is the first byte of data; any other buffer makes checkArgument throw.
    if (data.position() == 0 && data.hasArray() && data.arrayOffset() == 0) {
      valid = true;
    } else {
      valid = false;
    }

    Preconditions.checkArgument(valid);
    return this.decodeChecked(buffer, data);
  }

  public abstract Metadata2 decodeChecked(DecoderInput buffer, ByteBuffer data);
}
