/*
 * View-bound target whose load-failure and resource-ready overrides are empty, so drawables and
 * resources passed to either callback are ignored here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableImageTarget extends ViewTargetBase {
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition transition) {
    }

    public DrawableImageTarget(View view) {
        super(view);
    }
}
