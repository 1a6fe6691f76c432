/*
 * Hands out SizeConfigStrategy.Key objects for a size and bitmap config. It reuses a key polled
 * from the inherited queue when one is there and creates a new one otherwise.
 */
package unnamed;

import android.graphics.Bitmap;

public final class KeyedBitmapPool extends ObjectPool<SizeConfigStrategy.Key> {

  // Public API.
  public SizeConfigStrategy.Key get(int size, Bitmap.Config config) {
    SizeConfigStrategy.Key result = (SizeConfigStrategy.Key) queue.poll();
    if (result == null) {
      result = new SizeConfigStrategy.Key(this);
    }
    // Every returned key is initialised here, so a reused key never keeps the size or config from
    // its earlier use.
    result.init(size, config);
    return result;
  }
}
