/*
 * Dispatches window insets to a view through InsetsDispatchCompat when its enabled flag is set,
 * and through the platform dispatch otherwise.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsApplier {
    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        return InsetsDispatchCompat.enabled ? InsetsDispatchCompat.dispatch(view, windowInsets) : view.dispatchApplyWindowInsets(windowInsets);
    }
}
