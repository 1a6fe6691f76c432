/*
 * Glide bitmap transformation that crops images to a circle at the requested output size. It also
 * makes every instance interchangeable in Glide's caches.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public class CircleCropTransformation extends BitmapTransformation {

    /**
     * Fed to the disk cache key, so results of this transformation are cached under a fixed
     * identity.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal, which matches the constant hashCode below.
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Only the constant id bytes go into the key, because the transformation has no parameters
        // that could change its output.
        digest.update(ID_BYTES);
    }
}
