/*
 * Glide listener that makes the given text view visible when a load fails and hides it once the
 * image is ready.
 */
package inc.selsaren.passicon.ui.main.community;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class TextViewVisibilityListener implements RequestListener<Drawable> {
    public final TextView loadingView;
    public TextViewVisibilityListener(TextView loading) {
        this.loadingView = loading;
    }
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
            loadingView.setVisibility(View.VISIBLE);
            // Returning true marks the failure as handled, so Glide skips its own failure handling
            // on the target and no error drawable is set.
            return true;
        }
        @Override
        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            loadingView.setVisibility(View.GONE);
            // Returning false lets Glide put the drawable into the target as usual.
            return false;
        }
}
