/*
 * Serialises objects with two encoder maps and a fallback encoder. Each encode call builds a fresh
 * EncoderKeys over the target stream, so no encoding state carries between calls. The byte[]
 * overload encodes into an in-memory stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public final class MessageEncoder
{
    public final HashMap encoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;
    
    public MessageEncoder(final HashMap encoders, final HashMap valueEncoders, final FallbackEncoder fallbackEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
    
    public static MessageEncoderBuilder builder() {
        return new MessageEncoderBuilder();
    }
    
    public final void encode(@NonNull final Object o, @NonNull final OutputStream outputStream) throws IOException {
        new EncoderKeys(outputStream, this.encoders, this.valueEncoders, this.fallbackEncoder).encode(o);
    }
    
    @NonNull
    public final byte[] encode(@NonNull final Object o) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // If encoding throws an IOException, it is dropped, and whatever bytes were written before
        // it are returned.
        try {
            this.encode(o, byteArrayOutputStream);
        }
        catch (IOException ex) {}
        return byteArrayOutputStream.toByteArray();
    }
}
