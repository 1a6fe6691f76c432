/*
 * Builds loaders for an animation given as a resource id, an Animation object or a
 * ResourceDecoder. The first two constructors only wrap their argument in a decoder. build hands
 * out one cached MemoryLoader or falls back to Loaders.get().
 */
package unnamed;

import android.view.animation.Animation;
import com.bumptech.glide.load.DataSource;

public class AnimationLoaderFactory implements LoaderFactory {

  public final ResourceDecoder resourceDecoder;
  public MemoryLoader memoryLoader;

  public AnimationLoaderFactory(int resourceId) {
    this(new ResourceIdDecoder(resourceId));
  }

  public AnimationLoaderFactory(Animation animation) {
    this(new AnimationDecoder(animation));
  }

  public AnimationLoaderFactory(ResourceDecoder resourceDecoder) {
    this.resourceDecoder = resourceDecoder;
  }

  @Override
  public Loader build(DataSource dataSource, boolean isMemoryCacheable) {
    // Sources other than the memory cache share one lazily created loader when the flag is set.
    if (dataSource != DataSource.MEMORY_CACHE && isMemoryCacheable) {
      // The loader is created the first time it is needed and reused by every later call.
      if (memoryLoader == null) {
        memoryLoader = new MemoryLoader(resourceDecoder);
      }
      return memoryLoader;
    }

    // Memory-cache sources, and any source when isMemoryCacheable is false, get whatever
    // Loaders.get() returns.
    return Loaders.get();
  }
}
