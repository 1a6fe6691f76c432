/*
 * Maps a byte array to a ByteBuffer that wraps the same array, so the buffer shares the array's
 * contents instead of copying them.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayToBufferMapper implements ValueMapper {
    /**
     * Untyped entry point; casts the input to byte[], so any other type throws ClassCastException.
     */
    @Override
    public Object map(Object obj, FetchOptions fetchOptions) {
        return map((byte[]) obj, fetchOptions);
    }

    @NotNull
    public ByteBuffer map(@NotNull byte[] bArr, @NotNull FetchOptions fetchOptions) {
        return ByteBuffer.wrap(bArr);
    }
}
