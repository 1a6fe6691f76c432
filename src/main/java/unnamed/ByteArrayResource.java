/*
 * Holds a byte array as a resource. get hands out the stored array itself, the size is the array
 * length, and recycle leaves the array untouched.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Byte array implementation of {@link Resource2}.
 */
public class ByteArrayResource implements Resource2 {
    public final byte[] bytes;

    public ByteArrayResource(@NonNull byte[] bytes) {
        this.bytes = ArgumentChecks.checkNotNull(bytes);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
