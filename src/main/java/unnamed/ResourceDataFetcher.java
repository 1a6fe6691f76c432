/*
 * Glide data fetcher that opens a resource id through a loader with the given theme and resources,
 * then hands the result to the callback. The opened value is kept in data so that cleanup can
 * close it later. The data class is whatever the loader reports.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public final class ResourceDataFetcher implements DataFetcher {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceDecoder2 loader;
    public final int resourceId;
    public Object data;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, ResourceDecoder2 loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public void cleanup() {
        // Nothing is closed if loadData never produced a value; an IOException from close is
        // ignored.
        Object data = this.data;
        if (data != null) {
            try {
                this.loader.close(data);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<Object> getDataClass() {
        return this.loader.getDataClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback dataCallback) {
        try {
            Object open = this.loader.open(this.theme, this.resources, this.resourceId);
            this.data = open;
            dataCallback.onDataReady(open);
        } catch (Resources.NotFoundException e) {
            dataCallback.onLoadFailed(e);
        }
    }
}
