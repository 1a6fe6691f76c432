/*
 * Pairs a transcoder with the data and resource classes it converts between. handles() matches
 * when the requested data class is a subtype of the entry's data class and the entry's resource
 * class is a subtype of the requested one.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderRegistryEntry {

    public final Class<?> dataClass;

    public final Class<?> resourceClass;

    public final ResourceTranscoder<?, ?> transcoder;

    public TranscoderRegistryEntry(Class<?> dataClass, Class<?> resourceClass, ResourceTranscoder<?, ?> transcoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
        // For example, an entry from Bitmap to BitmapDrawable handles a request from Bitmap to
        // Drawable.
        return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
}
