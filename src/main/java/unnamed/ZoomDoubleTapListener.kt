package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

/**
 * ImageZoomDialogFragment's double tap: a zoomed image goes back to the minimum scale, an unzoomed one zooms to the
 * medium scale around the tap. Written from ImageZoomDialogFragment.
 */
class ZoomDoubleTapListener(private val photoView: PhotoView) : GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (photoView.scale > photoView.minimumScale) {
            photoView.setScale(photoView.minimumScale, true)
        } else {
            photoView.setScale(photoView.mediumScale, e.x, e.y, true)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
}
