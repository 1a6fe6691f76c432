/*
 * Caches values in an LruMemoryCache under a CacheKey built from a caller key plus width and
 * height.
 */
package unnamed;

import androidx.annotation.Nullable;

public class SizedCache {
    public final LruMemoryCache cache;

    public SizedCache() {
        this(250L);
    }

    public SizedCache(long limitBytes) {
        this.cache = new LruMemoryCache(limitBytes);
    }

    public void clear() {
        this.cache.clearMemory();
    }

    @Nullable
    public Object get(Object key, int width, int height) {
        final CacheKey safeKey = CacheKey.obtain(width, height, key);
        final Object result = this.cache.get(safeKey);
        // The lookup key is released once the read is done, while put keeps its key because the
        // cache stores it with the entry.
        safeKey.release();

        return result;
    }

    public void put(Object key, int width, int height, Object value) {
        final CacheKey safeKey = CacheKey.obtain(width, height, key);
        this.cache.put(safeKey, value);
    }
}
