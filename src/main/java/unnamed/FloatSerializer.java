/*
 * A kotlinx.serialization serializer for Float values, shared through the singleton INSTANCE. It
 * describes itself with a primitive FLOAT descriptor named "kotlin.Float". It reads by calling
 * decodeFloat on the decoder and boxing the result, and writes by narrowing the value to a float
 * and calling encodeFloat.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class FloatSerializer implements KSerializer {
    @NotNull
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    @NotNull
    public Float deserialize(@NotNull Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Accepts any Number, not just Float, because floatValue converts it; a value that is not
        // a Number throws ClassCastException, and null throws NullPointerException.
        serialize(encoder, ((Number) value).floatValue());
    }

    public void serialize(@NotNull Encoder encoder, float value) {
        encoder.encodeFloat(value);
    }
}
