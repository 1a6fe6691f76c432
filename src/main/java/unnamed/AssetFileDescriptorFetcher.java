package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Opens {@link AssetFileDescriptor}s from an {@link AssetManager}. */
public class AssetFileDescriptorFetcher extends zc0 {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        // This must match the type returned by b, since callers cast to it.
        return AssetFileDescriptor.class;
    }

    // Opens the asset at the given path.
    @Override
    public final Object b(AssetManager assetManager, String path)
            throws IOException {
        // openFd only works on assets stored uncompressed; compressed assets throw an IOException
        // here.
        return assetManager.openFd(path);
    }

    // Closes a previously opened descriptor.
    @Override
    public final void a(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }
}
