/*
 * Factory for a stream of a view's layout changes; each call returns a new LayoutChangeObservable
 * over the given view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;

import org.jetbrains.annotations.NotNull;

public abstract class ViewLayoutEvents {
    @NotNull
    @CheckResult
    public static final KeyedBase layoutChanges(@NotNull final View view) {
        return new LayoutChangeObservable(view);
    }
}
