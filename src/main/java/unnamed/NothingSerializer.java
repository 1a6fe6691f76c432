/*
 * KSerializer for a type with no values: serialize and deserialize both always throw
 * SerializationException, so only the descriptor is usable. The static block copies
 * NothingDescriptor.INSTANCE into descriptor, which getDescriptor returns.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class NothingSerializer implements KSerializer<Void> {
    public static final NothingDescriptor descriptor;
    @NotNull
    public static final NothingSerializer INSTANCE = new NothingSerializer();

    static {
        NothingDescriptor nothingDescriptor = NothingDescriptor.INSTANCE;
        descriptor = nothingDescriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Void value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    @NotNull
    public Void deserialize(@NotNull Decoder decoder) {
        // No input can yield a value, so the decoder is never read.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
