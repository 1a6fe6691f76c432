/*
 * Waits for the image view's next layout, then removes itself and fits the image to the view's
 * height with its width cropped, so the fit runs only once.
 */
package inc.selsaren.passicon.util

import android.view.View

import unnamed.fitHeightCropWidth

internal class ImageLayoutListener(
    val imageHolder: BannerLayout.BannerHolder.ImageHolder
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        imageHolder.imageView.fitHeightCropWidth()
    }
}
