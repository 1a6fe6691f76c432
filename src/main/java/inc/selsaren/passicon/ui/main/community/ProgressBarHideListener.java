package inc.selsaren.passicon.ui.main.community;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import unnamed.ImageDataSource;
import unnamed.ImageRequestListener;
import unnamed.ImageTarget;

/**
 * Hides the thumbnail's progress bar whether the load succeeds or fails.
 */
public final class ProgressBarHideListener implements ImageRequestListener<Drawable> {
    public final ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder holder;
    public ProgressBarHideListener(ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder viewHolder) {
        this.holder = viewHolder;
    }
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull ImageTarget<Drawable> target, boolean isFirstResource) {
            holder.getBinding().progressBar.setVisibility(View.GONE);
            // Returning false on both paths leaves the target free to show the error drawable or
            // the loaded image.
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull ImageTarget<Drawable> target, @NonNull ImageDataSource dataSource, boolean isFirstResource) {
            holder.getBinding().progressBar.setVisibility(View.GONE);
            return false;
        }

}
