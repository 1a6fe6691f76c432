/*
 * Glide bitmap transformation that fits an image within the requested width and height via
 * TransformationUtils.centerInside, and identifies itself in cache keys by fixed bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**An {@link BitmapTransformation2} which resizes an image using {@link TransformationUtils#centerInside}.*/
public class CenterInsideTransformation extends BitmapTransformation{
	/**
	 * Fixed identity bytes fed into the disk cache key, so every instance adds the same
	 * contribution to the key.
	 */
	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);
	
	@Override
	public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
	}
	
	/**
	 * All instances are interchangeable: any two compare equal, which is why hashCode returns one
	 * constant.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof CenterInsideTransformation;
	}
	
	@Override
	public int hashCode() {
		return -670243078;
	}
	
	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
	}
}
