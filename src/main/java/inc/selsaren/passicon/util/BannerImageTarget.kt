package inc.selsaren.passicon.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import unnamed.fitHeightCropWidth

/**
 * Loads the resource into the image view of the given holder. In display mode 8 the image is
 * also fitted to the view's height with its width cropped, once the view has been laid out.
 */
internal class BannerImageTarget(
    val imageHolder: BannerLayout.BannerHolder.ImageHolder,
    val bannerHolder: BannerLayout.BannerHolder
) : CustomTarget<Drawable>() {

    /**
     * Swaps in the placeholder, possibly null, so the view stops showing the drawable being
     * released.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageHolder.imageView.setImageDrawable(placeholder)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        imageHolder.imageView.setImageDrawable(resource)
        if (bannerHolder.displayMode == 8) {
            val iv = imageHolder.imageView
            // Fitting needs the view's laid-out size. If layout is missing or pending, it waits
            // for the next layout pass.
            if (iv.isLaidOut && !iv.isLayoutRequested) {
                imageHolder.imageView.fitHeightCropWidth()
            } else {
                iv.addOnLayoutChangeListener(
                    ImageLayoutListener(imageHolder)
                )
            }
        }
    }
}
