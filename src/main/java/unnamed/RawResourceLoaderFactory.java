/*
 * Glide model loader factory that turns integer resource ids into AssetFileDescriptors. The
 * factory also acts as the ResourceOpener that each built DirectResourceLoader uses to open and
 * close those descriptors.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;

public final class RawResourceLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {
    public final Context context;

    public RawResourceLoaderFactory(Context context) {
        this.context = context;
    }

    @Override // com.zenvitec.glide.load.model.ModelLoaderFactory
    @NonNull
    public ModelLoader<Integer, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // Ignores multiFactory. Each call returns a new loader sharing this context and this
        // opener.
        return new DirectResourceLoader(this.context, this);
    }

    @Override // unnamed.ResourceOpener
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // unnamed.ResourceOpener
    public void close(AssetFileDescriptor data) throws IOException {
        // Closes the descriptor opened by open, releasing its underlying file handle.
        data.close();
    }

    @Override // unnamed.ResourceOpener
    public AssetFileDescriptor open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
        // The theme is ignored. A resource id that does not exist makes openRawResourceFd throw
        // Resources.NotFoundException.
        return resources.openRawResourceFd(resourceId);
    }

    /**
     * Nothing is cached, so there is nothing to release.
     */
    @Override // com.zenvitec.glide.load.model.ModelLoaderFactory
    public void teardown() {
    }
}
