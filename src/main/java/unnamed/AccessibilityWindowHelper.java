package unnamed;

import android.graphics.Region;
import android.view.accessibility.AccessibilityWindowInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityWindowHelper {
    public static int getDisplayId(AccessibilityWindowInfo info) {
        return info.getDisplayId();
    }

    public static void getRegionInScreen(AccessibilityWindowInfo info, Region region) {
        info.getRegionInScreen(region);
    }

    /**
     * window must be an AccessibilityWindowInfo, or the cast throws. The root node it returns is
     * wrapped.
     */
    public static AccessibilityNodeInfoCompat getRoot(Object window, int prefetchingStrategy) {
        return AccessibilityNodeInfoCompat.wrap(((AccessibilityWindowInfo) window).getRoot(prefetchingStrategy));
    }
}
