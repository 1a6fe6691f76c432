package unnamed;

import android.graphics.Region;
import android.view.accessibility.AccessibilityWindowInfo;

public abstract class AccessibilityWindowHelper {
    public static int getDisplayId(AccessibilityWindowInfo info) {
        return info.getDisplayId();
    }

    public static void getRegionInScreen(AccessibilityWindowInfo info, Region region) {
        info.getRegionInScreen(region);
    }

    /**
     * obj must be an AccessibilityWindowInfo, or the cast throws. The root node it returns is
     * wrapped.
     */
    public static AccessibilityNodeCompat getRoot(Object obj, int i) {
        return AccessibilityNodeCompat.wrap(((AccessibilityWindowInfo) obj).getRoot(i));
    }
}
