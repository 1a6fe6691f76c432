package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment

/**
 * ImageZoomDialogFragment's cache-only preload: a cached image loads without the spinner, a miss loads it from the
 * network with the spinner. Written from ImageZoomDialogFragment (onViewCreated, loadImageNormally).
 */
class ZoomPreloadListener(private val fragment: ImageZoomDialogFragment, private val url: String) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.loadImageNormally(true, url)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.loadImageNormally(false, url)
        return false
    }
}
