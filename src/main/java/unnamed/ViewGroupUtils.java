/*
 * Static pass-throughs to ViewGroup's suppressLayout and getChildDrawingOrder; both methods are
 * public only from API 29.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        group.suppressLayout(suppressed);
    }

    public static int getChildDrawingOrder(ViewGroup group, int i) {
        return group.getChildDrawingOrder(i);
    }
}
