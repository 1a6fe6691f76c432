/*
 * Glide callback for a finished load: either a ready resource with its data source and cache-key
 * flag, or a failure.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {
    /**
     * Returns the object that callers synchronize on.
     */
    Object getLock();

    void onLoadFailed(GlideException glideException);

    void onResourceReady(Resource2 resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);
}
