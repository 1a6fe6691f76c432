/*
 * Wraps one Bitmap as a Glide Resource, with its size in bytes computed by Glide's Util from the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResource implements Resource<Bitmap> {

    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    /**
     * Does nothing, so releasing this resource neither recycles the bitmap nor returns it to a
     * pool.
     */
    @Override
    public void recycle() {
    }

}
