/*
 * Image target with no backing view: getView always throws UnsupportedOperationException,
 * getDrawable always returns null, and each load callback passes this target to the matching
 * TargetCallbacks method.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullImageTarget implements ImageTarget {
    @NotNull
    public Void getView() {
        throw new UnsupportedOperationException();
    }

    public void onSuccess(@NotNull Drawable result) {
        TargetCallbacks.onSuccess(this, result);
    }

    public void onError(@Nullable Drawable error) {
        TargetCallbacks.onError(this, error);
    }

    public void onStart(@Nullable Drawable placeholder) {
        TargetCallbacks.onStart(this, placeholder);
    }

    @Nullable
    public Drawable getDrawable() {
        return null;
    }
}
