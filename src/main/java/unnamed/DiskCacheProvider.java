package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Supplies a {@link DiskCache}.
 */
public interface DiskCacheProvider {
  /**
   * This interface does not say whether calls share one cache.
   */
  DiskCache getDiskCache();
}
