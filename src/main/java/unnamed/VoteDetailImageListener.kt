/*
 * Sets the vote image's scale type by load outcome: CENTER_CROP once Glide has a drawable, CENTER
 * when the load fails.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

// The vote image load of VoteDetailFragment (VoteDetailInfoHandler): a loaded image fills the view, the error drawable stays
// centred.
class VoteDetailImageListener(@JvmField val fragment: VoteDetailFragment) : RequestListener<Drawable> {
    /**
     * Returning false from either callback lets Glide go on to set the drawable or the error
     * drawable on the target itself, after the scale type is already set.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.binding.image.scaleType = ImageView.ScaleType.CENTER
        return false
    }
}
