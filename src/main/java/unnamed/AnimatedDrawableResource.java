/*
 * Wraps an AnimatedImageDrawable as a Resource2 that reports itself as a Drawable. Recycling stops
 * the animation and clears its callbacks, and the size is estimated from the drawable's intrinsic
 * dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class AnimatedDrawableResource implements Resource2 {
    public final AnimatedImageDrawable drawable;

    @Override
    public void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    @NonNull
    public AnimatedImageDrawable get() {
        return this.drawable;
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public int getSize() {
        // The estimate is width times height times the bytes per pixel that BitmapUtil gives for
        // ARGB_8888, doubled. If that is 4, a 100x50 drawable gives 100*50*4*2 = 40000.
        return this.drawable.getIntrinsicWidth()
                * this.drawable.getIntrinsicHeight()
                * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                * 2;
    }

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
        super();
        this.drawable = drawable;
    }
}
