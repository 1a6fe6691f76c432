/*
 * Sets the scale type of the fragment's image view when Glide finishes the vote image request, so
 * the scale type fits whichever drawable Glide then puts in the view.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment

// The vote image load of VoteGroupFragment (VoteGroupInfoHandler): a loaded image fills the view, the error drawable stays
// centred.
class VoteGroupImageListener(@JvmField val fragment: VoteGroupFragment) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Returning false lets Glide put the loaded drawable into the target as usual; the
        // listener only adjusts scaling.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        fragment.binding.image.scaleType = ImageView.ScaleType.CENTER
        // False here too, so Glide still shows the error drawable set on the request.
        return false
    }
}
