/*
 * Font loader that hands both the blocking load and the suspending load to one ResourceLoader, and
 * exposes a per-instance object as its cache key.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FontLoaderAdapter implements PlatformFontLoader {
    public static final int $stable = 8;

    @NotNull
    public final Object cacheKey;

    @NotNull
    public final ResourceLoader loader;

    public FontLoaderAdapter(@NotNull ResourceLoader loader) {
        this.loader = loader;
        // A new Object equals only itself, so each adapter gets its own cache key.
        this.cacheKey = new Object();
    }

    /**
     * Calls load synchronously and returns its result directly; the continuation is never used, so
     * this never suspends.
     */
    @Override // unnamed.PlatformFontLoader
    @Nullable
    public Object awaitLoad(@NotNull Font font, @NotNull Continuation<Object> continuation) {
        return this.loader.load(font);
    }

    @Override // unnamed.PlatformFontLoader
    @NotNull
    public Object getCacheKey() {
        return this.cacheKey;
    }

    @NotNull
    public final ResourceLoader getLoader$ui_text() {
        return this.loader;
    }

    @Override // unnamed.PlatformFontLoader
    @NotNull
    public Object loadBlocking(@NotNull Font font) {
        return this.loader.load(font);
    }
}
