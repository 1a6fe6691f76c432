/*
 * Wraps the view's root window insets in a WindowInsetsCompat and configures the wrapper's impl
 * with the insets and root view before returning it. Returns null when the view has no root
 * insets, for example when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets);
        insets.a.setInsets(insets);
        View rootView = view.getRootView();
        InsetsImpl impl = insets.a;
        impl.setRootView(rootView);
        impl.applyTo(rootView);
        impl.apply();
        return insets;
    }
}
