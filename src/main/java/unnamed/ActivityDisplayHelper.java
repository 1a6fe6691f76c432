/*
 * Measures the usable screen area of an activity in pixels. It subtracts, on each side, the larger
 * of the system-bar and display-cutout insets from the full display size. containerSize takes the
 * metrics from displayMetrics and the insets from rootWindowInsets. Both read the activity through
 * a weak reference, so the helper does not keep it alive. Once the activity is gone they fall back
 * to system-wide metrics and to no insets.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import androidx.core.graphics.Insets;

import java.lang.ref.WeakReference;

public final class ActivityDisplayHelper {
    public final WeakReference<Activity> activityRef;

    public ActivityDisplayHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final ContainerDimensions containerSize() {
        Insets insets;
        DisplayMetrics displayMetrics = displayMetrics();
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        float f = displayMetrics.density;
        n2i rootWindowInsets = rootWindowInsets();
        // Without insets (activity collected, no window or no decor view) the full display size is
        // returned, and no inset value is attached.
        if (rootWindowInsets == null) {
            return new ContainerDimensions(i, i2, f, null, null, 24, null);
        }
        Insets insets2 = rootWindowInsets.getInsets(f3i.systemBars());
        ag4 displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout != null) {
            insets = Insets.of(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
        } else {
            insets = Insets.NONE;
        }
        // Each side takes the larger of the two insets. For example, a 24px status bar and an 80px
        // top cutout give an 80px top inset.
        Insets of = Insets.of(Math.max(insets2.left, insets.left), Math.max(insets2.top, insets.top), Math.max(insets2.right, insets.right), Math.max(insets2.bottom, insets.bottom));
        // Both sides come off the full width: a 1080px display with insets of 0 on the left and 48
        // on the right gives 1032.
        int i3 = (i - of.left) - of.right;
        int i4 = (i2 - of.top) - of.bottom;
        Logger2.c("VAST rendering container computed: width=" + i3 + ", height=" + i4 + ", density=" + f, null, 2, null);
        return new ContainerDimensions(i3, i4, f, null, of, 8, null);
    }

    public final DisplayMetrics displayMetrics() {
        Activity activity = activityRef.get();
        if (activity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics;
        }
        // Used once the activity has been garbage-collected, so the result no longer depends on
        // that activity's window.
        DisplayMetrics displayMetrics2 = Resources.getSystem().getDisplayMetrics();
        return displayMetrics2;
    }

    public final n2i rootWindowInsets() {
        View decorView;
        Activity activity = activityRef.get();
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null || (decorView = window.getDecorView()) == null) {
            return null;
        }
        n2i rootWindowInsets = lih.getRootWindowInsets(decorView);
        Logger2.a("Window insets retrieved: " + rootWindowInsets, null, 2, null);
        return rootWindowInsets;
    }
}
