/*
 * Sets the detail image's scale type from the outcome of a Glide load: CENTER_CROP for a loaded
 * image, CENTER on failure. Both callbacks return false, so Glide still puts the resource or the
 * error drawable into the view itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * The event vote detail's image load (EventVoteDetailObserver): a loaded image fills the view, the error drawable
 * stays centred.
 */
public final class DetailImageListener implements RequestListener<Drawable> {
    public final EventVoteDetailFragment fragment;

    public DetailImageListener(EventVoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The listener runs before Glide hands the drawable to the view, so the scale type is
        // already set when the image appears.
        fragment.binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.binding.image.setScaleType(ImageView.ScaleType.CENTER);
        return false;
    }
}
