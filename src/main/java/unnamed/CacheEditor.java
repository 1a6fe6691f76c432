/*
 * Declares editing of a cache entry: write through the metadata and data streams, then finish with
 * abort, commit, or commitAndGet, which may return null.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheEditor {

    @NotNull
    CacheStream getMetadata() throws IOException;

    @NotNull
    CacheStream getData() throws IOException;

    void abort() throws IOException;

    void commit() throws IOException;

    @Nullable
    DiskCacheSnapshot commitAndGet() throws IOException;
}
