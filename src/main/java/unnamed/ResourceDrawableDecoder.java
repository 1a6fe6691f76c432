/*
 * Glide resource decoder limited to android.resource URIs. handles accepts a URI only by its
 * scheme. decode asks the delegate for a Drawable at the requested size, then passes it with the
 * bitmap pool to DrawableResizer.convert. The Object overloads are the interface entry points and
 * cast their source to Uri.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/**
 * Decodes android.resource URIs through the delegate and converts the result using the bitmap pool.
 */
public class ResourceDrawableDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;
    public final ResourceDecoder3 delegate;

    public ResourceDrawableDecoder(ResourceDecoder3 delegate, BitmapPool bitmapPool) {
        this.delegate = delegate;
        this.bitmapPool = bitmapPool;
    }

    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        // A URI with no scheme gives null from getScheme, which equals treats as no match.
        return "android.resource".equals(source.getScheme());
    }

    @Nullable
    public Resource decode(@NonNull Uri source, int width, int height, @NonNull Options options) {
        Resource result = delegate.decode(source, width, height, options);
        // A null from the delegate is passed on, so the caller can treat the source as not
        // decoded.
        if (result == null) {
            return null;
        }
        // The delegate's resource must hold a Drawable; width and height reach the conversion
        // unchanged.
        Drawable drawable = (Drawable) result.get();
        return DrawableResizer.convert(bitmapPool, drawable, width, height);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Any source that is not a Uri throws ClassCastException here.
        return handles((Uri) source, options);
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return decode((Uri) source, width, height, options);
    }
}
