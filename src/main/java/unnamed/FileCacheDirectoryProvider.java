/*
 * Supplies the cache directory as a new File built on each call from the path string fixed at
 * construction.
 */
package unnamed;

import java.io.File;

public final class FileCacheDirectoryProvider implements CacheDirectoryProvider {
    public final String path;

    public FileCacheDirectoryProvider(String cacheDirectoryPath) {
        this.path = cacheDirectoryPath;
    }

    @Override
    public File getCacheDirectory() {
        return new File(this.path);
    }
}
