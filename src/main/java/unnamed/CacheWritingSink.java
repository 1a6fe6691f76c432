/*
 * Wraps a sink so that closing it marks the cache edit as done, counts one successful write and
 * then commits the editor.
 */
package unnamed;

import java.io.IOException;

public final class CacheWritingSink extends vr6 {
    public final wt1 cache;
    public final wt1.d editor;

    public CacheWritingSink(wt1 cache, wt1.d request, oze sink) {
        super(sink);
        this.cache = cache;
        this.editor = request;
    }

    @Override
    public void close() throws IOException {
        wt1 cache = this.cache;
        wt1.d request = this.editor;
        // The done flag is checked and set under the cache lock. A second close therefore returns
        // early and neither closes nor commits again.
        synchronized (cache) {
            if (request.getDone()) {
                return;
            }
            request.setDone(true);
            cache.setWriteSuccessCount$okhttp(cache.getWriteSuccessCount$okhttp() + 1);
        }
        super.close();
        this.editor.a.commit();
    }
}
