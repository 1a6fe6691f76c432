/*
 * Static factories for accessibility text selections: a Selection spans two SelectionPosition
 * endpoints, and each position is built from either a View or an AccessibilityNodeInfo.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class SelectionHelper {
    public static void release() {
    }

    public static void dispose() {
    }

    public static AccessibilityNodeInfo.Selection createSelection(AccessibilityNodeInfo.SelectionPosition start,
                                                                  AccessibilityNodeInfo.SelectionPosition end) {
        return new AccessibilityNodeInfo.Selection(start, end);
    }

    public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(View view, int first, int second) {
        return new AccessibilityNodeInfo.SelectionPosition(view, first, second);
    }

    public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(AccessibilityNodeInfo info, int value) {
        return new AccessibilityNodeInfo.SelectionPosition(info, value);
    }

    /**
     * Takes the int before the View and calls the two-argument view constructor, so it must not be
     * confused with the three-argument View overload above.
     */
    public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(int value, View view) {
        return new AccessibilityNodeInfo.SelectionPosition(view, value);
    }
}
