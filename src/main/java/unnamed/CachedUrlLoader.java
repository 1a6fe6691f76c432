/*
 * Glide model loader that turns a GlideUrl into load data fetched over HTTP, and can share one URL
 * instance among equal requests through a ModelCache. Factory creates one cache sized 500 and
 * passes it to each loader it builds, so loaders from the same factory reuse the same cached URL
 * objects. The Object overloads cast their argument and forward to the GlideUrl versions.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class CachedUrlLoader implements ModelLoader {
    /**
     * The option key is compared as a string; when Options holds no value, Options.get returns
     * this default of 2500, which becomes the HttpUrlFetcher timeout.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    @Nullable
    public final ModelCache cache;

    public CachedUrlLoader() {
        this(null);
    }

    public CachedUrlLoader(@Nullable ModelCache cache) {
        this.cache = cache;
    }

    public boolean handles(@NonNull GlideUrl url) {
        return true;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Every GlideUrl is accepted; a model of any other type makes this cast throw
        // ClassCastException.
        return handles((GlideUrl) model);
    }

    public LoadData buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;

        // Width and height are ignored and 0, 0 is used instead. The first URL seen is stored as
        // its own value, and later equal URLs get that first instance back.
        if (this.cache != null) {
            GlideUrl cachedUrl = (GlideUrl)this.cache.get(model, 0, 0);
            if (cachedUrl == null) {
                this.cache.put(model, 0, 0, model);
            } else {
                url = cachedUrl;
            }
        }

        // Unboxing works because TIMEOUT has a non-null default.
        int timeout = (Integer)options.get(TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        return buildLoadData((GlideUrl) model, width, height, options);
    }

    public static class Factory implements ModelLoaderFactory {
        @NonNull
        public final ModelCache cache = new ModelCache(500L);

        @NonNull
        public ModelLoader build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new CachedUrlLoader(this.cache);
        }

        public void teardown() {
        }
    }
}
