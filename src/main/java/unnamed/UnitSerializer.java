/*
 * kotlinx serializer for the Unit singleton. It delegates the descriptor, encoding and decoding to
 * a SingletonSerializer named "kotlin.Unit".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializer implements KSerializer {
  @NotNull
  public static final UnitSerializer INSTANCE = new UnitSerializer();
  /**
   * INSTANCE and each new instance build their own delegate.
   */
  public final SingletonSerializer delegate = new SingletonSerializer("kotlin.Unit", UnitValue.INSTANCE);

  public void deserializeUnit(@NotNull Decoder decoder) {
    delegate.deserialize(decoder);
  }

  @Override
  @NotNull
  public SerialDescriptor getDescriptor() {
    return delegate.getDescriptor();
  }

  public void serialize(@NotNull Encoder encoder, @NotNull UnitValue value) {
    delegate.serialize(encoder, value);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    // The decoded value is discarded, and UnitValue.INSTANCE is always returned.
    deserializeUnit(decoder);
    return UnitValue.INSTANCE;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Any value that is not a UnitValue throws ClassCastException.
    serialize(encoder, (UnitValue) value);
  }
}
