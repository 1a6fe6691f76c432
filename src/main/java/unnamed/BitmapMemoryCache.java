/*
 * Declares a bitmap memory cache keyed by MemoryCache$Key. Entries are stored by set along with a
 * string-keyed map of extras, read back by get, and dropped by remove, trimMemory or clearMemory.
 * Sizes are reported as ints.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BitmapMemoryCache {
    void clearMemory();

    /**
     * Annotated nullable, so callers must handle a missing entry.
     */
    @Nullable
    BitmapValue get(@NotNull MemoryCache$Key memoryCache$Key);

    @NotNull
    Set<MemoryCache$Key> getKeys();

    int getMaxSize();

    int getSize();

    boolean remove(@NotNull MemoryCache$Key memoryCache$Key);

    void set(@NotNull MemoryCache$Key memoryCache$Key, @NotNull Bitmap bitmap, @NotNull Map<String, ? extends Object> map);

    void trimMemory(int i);
}
