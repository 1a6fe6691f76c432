/*
 * Gives a recursive check for whether any view in a tree is in the middle of a layout transition,
 * and a shared match-parent layout params object with zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitions {
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS;

    /**
     * Depth-first: returns true at the first ViewGroup whose LayoutTransition reports a layout
     * change, skipping the rest of the tree; plain views, and trees with no active transition,
     * give false.
     */
    public static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // One static instance is shared by every caller, so changing its margins affects every
        // later reader.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DEFAULT_MARGINS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }
}
