/*
 * Builds a Glide data fetcher that reads the asset at a path through an AssetManager.
 */
package unnamed;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    public DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
}
