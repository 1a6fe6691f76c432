/*
 * kotlinx.serialization serializer for long arrays, built on PrimitiveArraySerializer with the
 * long element serializer. Writing encodes each element by its index. Reading appends each decoded
 * long to a LongArrayBuilder, which toBuilder can seed from an existing array. INSTANCE is a
 * shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongArrayBuilder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

import org.jetbrains.annotations.NotNull;

public final class LongArraySerializer extends PrimitiveArraySerializer {

    @NotNull
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(PrimitiveSerializers.serializer(LongSerializer.INSTANCE));

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public Object empty() {
        // A new zero-length array is returned for a collection with no elements.
        return new long[0];
    }

    @Override
    public int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        // The element count that writeContent is later given as its bound.
        return array.length;
    }

    public void readElement(Decoder3 decoder, int i, PrimitiveArrayBuilder arrayBuilder, boolean check) {
        LongArrayBuilder builder = (LongArrayBuilder) arrayBuilder;
        // Same as the Object overload: decodes the long at index i and appends it, so the builder
        // keeps decode order.
        builder.append$kotlinx_serialization_core(decoder.decodeLongElement(getDescriptor(), i));
    }

    @Override
    public void readElement(Decoder3 decoder, int i, Object obj, boolean check) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.append$kotlinx_serialization_core(decoder.decodeLongElement(getDescriptor(), i));
    }

    @Override
    public void writeContent(Encoder3 encoder, Object obj, int i) {
        long[] array = (long[]) obj;
        // i must not exceed array.length. Elements 0 to i-1 are written, each tagged with its own
        // index.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeLongElement(getDescriptor(), i2, array[i2]);
        }
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        // Seeding the builder with the existing array lets decoding append to already present
        // values.
        return new LongArrayBuilder(array);
    }
}
