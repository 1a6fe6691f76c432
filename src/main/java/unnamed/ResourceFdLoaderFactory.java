/*
 * Plays both roles for loading raw resources. As a model loader factory it builds a
 * DirectResourceLoader that reuses this object. As the opener it opens each resource id as an
 * AssetFileDescriptor and closes it after use.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Factory for loaders that open {@link AssetFileDescriptor}s for
 * {@link Resources} resource ids.
 */
public final class ResourceFdLoaderFactory implements ModelLoaderFactory, ResourceOpener {

    public final Context context;

    public ResourceFdLoaderFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader build(@NonNull MultiModelLoaderFactory multiFactory) {
        // Passes itself as the opener, so every loader it builds shares this factory's context and
        // its open and close logic.
        return new DirectResourceLoader(context, this);
    }

    @Override
    public void teardown() {
        // Do nothing.
    }

    @Override
    public AssetFileDescriptor open(@Nullable Resources.Theme theme, Resources resources,
                                    int resourceId) {
        // The theme argument is not needed to open raw resource data.
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public void close(Object data) throws IOException {
        // Casts the loaded data back to the descriptor type that open produced.
        close((AssetFileDescriptor) data);
    }

    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
