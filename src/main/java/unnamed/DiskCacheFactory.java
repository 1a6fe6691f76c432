/*
 * The two string constructors choose a flat or subfolder directory provider. build returns null
 * rather than throwing whenever no usable directory is available.
 */
package unnamed;

import java.io.File;

/** Builds a disk cache of the given size in the directory supplied by a {@link CacheDirectoryProvider}. */
public class DiskCacheFactory implements DiskCacheBuilder {

  public final long maxSize;
  public final CacheDirectoryProvider cacheDirectoryProvider;

  public DiskCacheFactory(String diskCacheName, long maxSize) {
    this(new FileCacheDirectoryProvider(diskCacheName), maxSize);
  }

  public DiskCacheFactory(String subFolder, String diskCacheName, long maxSize) {
    this(new NestedCacheDirectoryProvider(subFolder, diskCacheName), maxSize);
  }

  public DiskCacheFactory(
      CacheDirectoryProvider cacheDirectoryProvider, long maxSize) {
    this.maxSize = maxSize;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public DiskCache build() {
    File cacheDir = cacheDirectoryProvider.getCacheDirectory();

    if (cacheDir == null) {
      return null;
    }

    // mkdirs runs only when the path is not already a directory; it returns false if the path is a
    // plain file or cannot be created, and build then returns null.
    if ((cacheDir.isDirectory() || cacheDir.mkdirs())) {
      return DiskCacheWrapper.create(cacheDir, maxSize);
    }

    return null;
  }
}
