/*
 * Glide listener for thumbnail loads that hides the holder's progress bar once a load ends,
 * whether it succeeded or failed.
 */
package inc.selsaren.passicon.ui.main.community;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressBarHideListener implements RequestListener<Drawable> {
    public final ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder holder;
    public ProgressBarHideListener(ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder viewHolder) {
        this.holder = viewHolder;
    }
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
            holder.getBinding().getProgressBar().setVisibility(View.GONE);
            // Returning false leaves the failure unhandled, so Glide still shows the request's
            // error drawable in the target.
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            holder.getBinding().getProgressBar().setVisibility(View.GONE);
            // Returning false lets Glide set the loaded drawable on the target itself.
            return false;
        }

}
