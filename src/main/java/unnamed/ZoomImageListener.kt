package unnamed

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment

/**
 * ImageZoomDialogFragment's image load: hides the spinner; a loaded image goes into the photo view, and with
 * CENTER_CROP it is shifted by the fragment's crop offsets (the display rect's edge times the offset). Written from
 * ImageZoomDialogFragment and its case of DispatchRunnable5.
 */
class ZoomImageListener(private val fragment: ImageZoomDialogFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.photoView.post { fragment.setLoading(false) }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val photoView = fragment.photoView
        photoView.post {
            fragment.setLoading(false)
            photoView.setImageDrawable(resource)
            // Offsets apply only in CENTER_CROP; other scale types keep PhotoView's own matrix.
            if (photoView.attacher.scaleType == ImageView.ScaleType.CENTER_CROP) {
                val displayRect = photoView.attacher.displayRect ?: return@post
                val matrix = Matrix()
                matrix.postTranslate(displayRect.left * fragment.horizontalOffset, displayRect.top * fragment.verticalOffset)
                photoView.setDisplayMatrix(matrix)
            }
        }
        return false
    }
}
