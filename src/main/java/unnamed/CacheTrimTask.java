/*
 * Callable that runs maintenance on a DiskLruCache under the cache's own lock and always returns
 * null.
 */
package unnamed;

import com.zenvitec.glide.disklrucache.DiskLruCache;

import java.util.concurrent.Callable;

public final class CacheTrimTask implements Callable<Void> {
    public final DiskLruCache cache;

    public CacheTrimTask(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        synchronized (this.cache) {
            // Nothing happens when j is null; otherwise p() runs, and n() plus resetting l to 0
            // follow only when h() returns true.
            if (this.cache.j != null) {
                this.cache.p();
                if (this.cache.h()) {
                    this.cache.n();
                    this.cache.l = 0;
                }
            }
        }
        return null;
    }
}
