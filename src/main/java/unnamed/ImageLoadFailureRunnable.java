/*
 * Reports a failed image load. If the display options ask for a failure image, that drawable is
 * set on the target first. Then the loading listener is called with the image's key, the wrapped
 * view, and a FailReason built from the stored fail type and cause.
 */
package unnamed;

import com.zenvitec.buzzlib.imageloader.universalimageloader.core.DisplayImageOptions;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.a_2;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.assist.FailReason;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.imageaware.ImageAware;

public final class ImageLoadFailureRunnable implements Runnable {
    public final Throwable cause;
    public final FailReason.FailType failType;
    public final a_2 imageLoadingInfo;

    public ImageLoadFailureRunnable(a_2 imageLoadingInfo, FailReason.FailType failType, Throwable th) {
        this.imageLoadingInfo = imageLoadingInfo;
        this.failType = failType;
        this.cause = th;
    }

    @Override
    public void run() {
        a_2 info = this.imageLoadingInfo;
        ImageAware imageAware = info.l;
        DisplayImageOptions displayImageOptions = info.n;
        // The failure image is set before the listener runs, so the listener already sees the
        // updated view.
        if (displayImageOptions.shouldShowImageOnFail()) {
            imageAware.setImageDrawable(displayImageOptions.getImageOnFail(info.e.a));
        }
        info.o.onLoadingFailed(info.j, imageAware.getWrappedView(), new FailReason(this.failType, this.cause));
    }
}
