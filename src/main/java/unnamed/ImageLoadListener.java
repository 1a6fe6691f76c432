package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of an event-list row's banner image: once the image is there, the row's image
 * view takes the image's aspect ratio (the image is loaded at its original size); Glide then
 * sets the image itself (false is returned).
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final BbrankListAdapter.BbrankViewHolder holder;

    public ImageLoadListener(BbrankListAdapter.BbrankViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.image.setAdjustViewBounds(true);
        return false;
    }
}
