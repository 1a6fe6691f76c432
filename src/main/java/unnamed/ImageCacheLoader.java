/*
 * Hands out cached ad images. createImage builds an image and starts its request with a callback
 * that wraps the image. requestImage looks up the asset's cache entry, shares one pending load per
 * entry, and attaches callbacks to it. Failures are always posted to the main thread rather than
 * reported inline.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageCacheLoader {
    public final kkj cacheRegistry;

    public final List callbacks;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageCacheLoader(kkj cacheRegistry) {
        this.cacheRegistry = cacheRegistry;
        // A synchronized list, so concurrent requestImage calls can add callbacks without outside
        // locking.
        this.callbacks = Collections.synchronizedList(new ArrayList());
    }

    public final hli createImage(Context context, dmj adAsset) {
        hli image = new hli(context, this, adAsset);
        image.a.requestImage(image.b, new ofi(image));
        return image;
    }

    public final void requestImage(dmj adAsset, com.five_corp.ad.internal.cache.e callback) {
        ghj cacheFile = (ghj) this.cacheRegistry.a.get(adAsset);
        // When no registry entry exists, the callback is notified later on the main thread, never
        // synchronously.
        if (cacheFile == null) {
            this.mainHandler.post(new tpi(callback));
            return;
        }
        String str = adAsset.a;
        Handler handler = this.mainHandler;
        zli result;
        // Holding the entry's lock makes the deleted check and the lazy creation of g one step, so
        // concurrent requests for one entry share a single c6j.
        synchronized (cacheFile.a) {
            if (cacheFile.e) {
                wbj error = new wbj(rej.LOCAL_CACHE_FILE_GET_IMAGE_RESOURCE_CACHE_ALREADY_DELETED, null, null);
                result = new zli(false, error, null);
            } else {
                if (cacheFile.g == null) {
                    cacheFile.g = new c6j(cacheFile, str, handler);
                }
                c6j pending = cacheFile.g;
                result = new zli(true, null, pending);
            }
        }
        if (!result.a) {
            this.mainHandler.post(new qti(callback, result));
            return;
        }
        // The callback is recorded here before it is attached to the shared pending load.
        this.callbacks.add(callback);
        ((c6j) result.c).a(callback);
    }
}
