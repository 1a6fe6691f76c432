/*
 * Opens and closes AssetFileDescriptor data for a content Uri for the AssetLoader base. openData
 * uses the MediaStore open path only when MediaStore support is enabled, the Uri is a MediaStore
 * Uri and those APIs are available. In every other case it opens the Uri read-only through the
 * resolver. closeData closes what openData returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoader {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Expects the object that openData handed out; any other type fails the cast.
     */
    @Override
    public final void closeData(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object openData(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        // the stored resolver is used, not the argument
        AssetFileDescriptor descriptor = (this.mediaStoreEnabled && MediaStoreFiles.isMediaStoreUri(uri) && MediaStoreFiles.isMediaStoreOpenFileApisAvailable()) ? MediaStoreFiles.openAssetFileDescriptor(uri, this.contentResolver) : this.contentResolver.openAssetFileDescriptor(uri, "r");
        if (descriptor != null) {
            return descriptor;
        }
        // A null descriptor goes to ThrowHelper.throwNotFound with the Uri in the message; the
        // null return is reached only if that call returns.
        ThrowHelper.throwNotFound("FileDescriptor is null for: " + uri);
        return null;
    }

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean mediaStoreEnabled) {
        super(contentResolver, uri, mediaStoreEnabled);
    }
}
