/*
 * Load callback that shows a delivered bitmap in the given AdImageView and ignores the error
 * variant, so a failure leaves the view's current image unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadCallback implements com.five_corp.ad.internal.cache.e {

    public final AdImageView imageView;

    public BitmapLoadCallback(AdImageView adImageView) {
        this.imageView = adImageView;
    }

    @Override
    public final void a(ErrorInfo3 errorInfo) {
    }

    @Override
    public final void a(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }
}
