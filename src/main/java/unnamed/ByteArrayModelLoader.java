/*
 * Loads byte-array models. Each nested factory builds a loader with a different
 * ByteArrayConverter. buildLoadData pairs a cache key made from the array with a fetcher that
 * receives the same array and that converter.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ByteArrayModelLoader implements DataLoader {
    public final ByteArrayConverter decoder;

    public static class ByteArrayLoaderFactory implements DataLoaderFactory {
        @Override
        @NonNull
        public DataLoader build(@NonNull MultiLoaderFactory multiModelLoaderFactory) {
            return new ByteArrayModelLoader(new ByteBufferConverter());
        }

        @Override
        public void teardown() {
        }
    }

    public static class ByteArrayLoaderFactoryAlt implements DataLoaderFactory {
        @Override
        @NonNull
        public DataLoader build(@NonNull MultiLoaderFactory multiModelLoaderFactory) {
            return new ByteArrayModelLoader(new InputStreamConverter());
        }

        @Override
        public void teardown() {
        }
    }

    public ByteArrayModelLoader(ByteArrayConverter decoder) {
        this.decoder = decoder;
    }

    /**
     * Width, height and options are not used; the cache key depends on the model array alone.
     */
    public LoadRequest buildLoadData(@NonNull byte[] model, int width, int height, @NonNull EncodingOptions options) {
        return new LoadRequest(new ObjectCacheKey(model), new ByteArrayFetcher(model, this.decoder));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // A non-array model fails this cast with ClassCastException. Every array passes the check,
        // including an empty one.
        return handles((byte[]) model);
    }

    public boolean handles(@NonNull byte[] model) {
        return true;
    }

    @Override
    public LoadRequest buildLoadData(@NonNull Object model, int width, int height, @NonNull EncodingOptions options) {
        return buildLoadData((byte[]) model, width, height, options);
    }
}
