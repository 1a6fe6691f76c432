/*
 * Abstract disk-cache policy answering whether cached source data or decoded resources may be read
 * back, and whether newly fetched data or resources may be stored.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class DiskCacheStrategy {
    /**
     * Five shared instances, created once when the class loads.
     */
    public static final DiskCacheStrategy ALL = new AllCacheStrategy();
    public static final DiskCacheStrategy NONE = new NoneCacheStrategy();
    public static final DiskCacheStrategy DATA = new DataCacheStrategy();
    public static final DiskCacheStrategy RESOURCE = new ResourceCacheStrategy();
    public static final DiskCacheStrategy AUTOMATIC = new AutomaticCacheStrategy();

    public abstract boolean decodeCachedData();

    public abstract boolean decodeCachedResource();

    public abstract boolean isDataCacheable(DataSource dataSource3);

    public abstract boolean isResourceCacheable(boolean fromAlternateKey, DataSource dataSource3, EncodeStrategy encodeStrategy2);
}
