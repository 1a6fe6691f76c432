/*
 * Caches Glide LoadPath objects keyed by three classes, including a sentinel for combinations
 * known to have no path. Lookups reuse one mutable key held in an AtomicReference to avoid
 * allocating on every call, while put always stores a fresh key. All map access is synchronized on
 * the map itself.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import androidx.collection.ArrayMap;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    /**
     * Sentinel stored for combinations with no load path, so get can tell a known-empty
     * combination apart from one not cached, which returns null.
     */
    public static final LoadPath EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new UnitTranscoder(), null)), null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference<MultiClassKey> loadPathRef = new AtomicReference<>();

    @Nullable
    public <Data, TResource, Transcode> LoadPath get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath loadPath;
        // getAndSet(null) hands the shared key to one caller at a time; a concurrent caller finds
        // null and allocates its own.
        MultiClassKey key = this.loadPathRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(cls, cls2, cls3);
        synchronized (this.cache) {
            loadPath = (LoadPath) this.cache.get(key);
        }
        // Returns the key for reuse; if a concurrent caller already put one back, it is simply
        // replaced.
        this.loadPathRef.set(key);
        return loadPath;
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath loadPath) {
        synchronized (this.cache) {
            ArrayMap objectMap = this.cache;
            // A new key is needed because the reused lookup key is mutated by later get calls and
            // would corrupt the stored entry.
            MultiClassKey key = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                // Null is recorded as the sentinel, so get returns the sentinel rather than null
                // for this combination.
                loadPath = EMPTY_PATH;
            }
            objectMap.put(key, loadPath);
        }
    }
}
