/*
 * Serializes char arrays by passing the per-char serializer to the primitive-array base class.
 * Writing encodes the first i chars one element at a time against the array descriptor. Reading
 * appends each decoded char to a CharArrayBuilder that toBuilder creates from an existing array.
 * One shared INSTANCE is built when the class loads, from the char primitive serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

import org.jetbrains.annotations.NotNull;

public final class CharArraySerializer extends PrimitiveArraySerializer {

    @NotNull
    public static final CharArraySerializer INSTANCE;

    static {
        CharArraySerializer charArraySerializer = new CharArraySerializer(PrimitiveSerializers.serializer(CharCompanion.INSTANCE));
        INSTANCE = charArraySerializer;
    }

    public CharArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] collection = (char[]) obj;
        // The getClass calls only throw a NullPointerException on a null argument before it is
        // used.
        collection.getClass();
        return collection.length;
    }

    @Override
    public final Object empty() {
        // Returns a new zero-length array on each call.
        return new char[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        return new CharArrayBuilder(chars);
    }

    /**
     * Same body as the Object-typed override below: both cast the builder and append the char
     * decoded at index i.
     */
    public final void readElement(Decoder decoder, int i, Builder builder, boolean flag) {
        CharArrayBuilder charBuilder = (CharArrayBuilder) builder;
        decoder.getClass();
        charBuilder.getClass();
        charBuilder.append$kotlinx_serialization_core(decoder.decodeCharElement(getDescriptor(), i));
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        char[] content = (char[]) obj;
        encoder.getClass();
        content.getClass();
        // Only the first i elements are written, so i must not exceed content.length or the
        // indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(getDescriptor(), i2, content[i2]);
        }
    }

    @Override
    public void readElement(Decoder decoder, int i, Object obj, boolean flag) {
        CharArrayBuilder charBuilder = (CharArrayBuilder) obj;
        decoder.getClass();
        charBuilder.getClass();
        charBuilder.append$kotlinx_serialization_core(decoder.decodeCharElement(getDescriptor(), i));
    }
}
