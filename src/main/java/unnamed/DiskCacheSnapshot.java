/*
 * Read handle on one disk cache entry that exposes its data and metadata streams and can either be
 * closed or be closed while opening an editor, which may be null.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DiskCacheSnapshot extends Closeable {
    @NotNull
    CacheStream getData();

    @NotNull
    CacheStream getMetadata();

    @Nullable
    CacheEditor closeAndEdit() throws IOException;

    @Override
    void close() throws IOException;
}
