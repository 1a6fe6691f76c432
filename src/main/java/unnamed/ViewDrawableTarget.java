/*
 * Glide target bound to a View. Its callbacks for a ready, cleared or failed load all ignore their
 * arguments, so none of them touch the view, and a load through this target has no visible effect.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ViewDrawableTarget extends CustomViewTarget<View, Object> {
    public ViewDrawableTarget(View view) {
        super(view);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
    }
}
