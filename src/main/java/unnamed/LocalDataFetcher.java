/*
 * Glide DataFetcher that hands back an object it already holds, reported as DataSource.LOCAL.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class LocalDataFetcher implements DataFetcher {

    public final Object data;

    public LocalDataFetcher(Object data) {
        this.data = data;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {

        // Delivers the held object synchronously on the calling thread, so cancel and cleanup have
        // nothing to do.
        callback.onDataReady(data);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void cleanup() {

    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        // Uses the runtime class of data, so null data throws NullPointerException here.
        return (Class<Object>) data.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

}
