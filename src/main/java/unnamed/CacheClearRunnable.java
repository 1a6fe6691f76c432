/*
 * Clears a local cache entry. Under the cache lock it swaps out the pending listener list for an
 * empty one and reads the listener held through a weak-style reference. Outside the lock it
 * cancels that listener, removes the entry's key from storage, and fails each swapped-out listener
 * with a deleted-data error.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class CacheClearRunnable implements Runnable {
    public final LocalCacheFile cache;

    public CacheClearRunnable(LocalCacheFile cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        ArrayList listeners;
        CacheEventListener listener;
        // The swap happens under the lock, so listeners added later go into the fresh list and are
        // not failed here.
        synchronized (this.cache.lock) {
            LocalCacheFile cache = this.cache;
            listeners = cache.listeners;
            cache.listeners = new ArrayList();
            Reference writerRef = this.cache.writerRef;
            listener = writerRef != null ? (CacheEventListener) writerRef.get() : null;
        }
        // The reference may be null or already cleared; either way, nothing is cancelled.
        if (listener != null) {
            listener.cancel();
        }
        CacheFileDeleter deleter = this.cache.fileInfo;
        // The entry is removed from storage before the listeners are told, so none of them sees
        // the data still present.
        deleter.storage.remove(deleter.key);
        int size = listeners.size();
        int index = 0;
        // Every listener taken from the old list gets its own new error object.
        while (index < size) {
            Object listener2 = listeners.get(index);
            index++;
            ((com.five_corp.ad.internal.cache.m) listener2).a(new ErrorInfo3(CacheErrorCode.LOCAL_CACHE_FILE_REQUEST_TO_LOAD_ALL_DATA_DELETED_FIRST, null, null));
        }
    }
}
