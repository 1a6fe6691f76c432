package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.LoadEventInfo;

/**
 * Represents cache data.
 */
public final class CachedData {

    @Nullable
    public final LoadEventInfo loadEventInfo;
    /**
     * The array is stored as passed in, without a copy. Later changes by the caller are visible
     * here.
     */
    public final byte[] data;

    /**
     * A builder for {@link CachedData} instances.
     */
    public static final class Builder {
        public final byte[] data;
        @Nullable
        public LoadEventInfo loadEventInfo;

        /**
         * Creates a new builder for {@link CachedData} instances.
         *
         * @param data The byte data.
         */
        public Builder(byte[] data) {
            this.data = data;
        }

        /**
         * Returns the builder for chaining. Passing null clears the info.
         */
        public Builder setLoadEventInfo(@Nullable LoadEventInfo loadEventInfo) {
            this.loadEventInfo = loadEventInfo;
            return this;
        }

        public CachedData build() {
            return new CachedData(this);
        }
    }

    public CachedData(Builder builder) {
        data = builder.data;
        loadEventInfo = builder.loadEventInfo;
    }

    /**
     * Same as building with no load event info; loadEventInfo is null.
     */
    public CachedData(byte[] data) {
        this.data = data;
        this.loadEventInfo = null;
    }
}
