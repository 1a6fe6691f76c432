package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pair of blob representations: a plain text one and an encrypted one.
 */
public abstract class BlobPair {
    /**
     * The plain text blob.
     */
    @Nullable
    public abstract byte[] getClearBlob();

    /**
     * The encrypted blob.
     */
    @Nullable
    public abstract byte[] getEncryptedBlob();

    /**
     * Each call creates a new builder, so separate callers never share one. Both setters accept
     * null, so either blob of the built pair may be absent.
     */
    @NonNull
    public static Builder builder() {
        return new BlobPairBuilder();
    }

    /**
     * Builder for {@link BlobPair}.
     */
    public abstract static class Builder {
        /**
         * Set the plain text blob.
         */
        @NonNull
        public abstract Builder setClearBlob(@Nullable byte[] clearBlob);

        /**
         * Set the encrypted blob.
         */
        @NonNull
        public abstract Builder setEncryptedBlob(@Nullable byte[] encryptedBlob);

        /**
         * Builds the blob pair instance.
         */
        @NonNull
        public abstract BlobPair build();
    }
}
