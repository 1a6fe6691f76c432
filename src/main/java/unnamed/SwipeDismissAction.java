/*
 * Accessibility action that dismisses a view without a swipe. When the behavior allows it, the
 * view is shifted horizontally by its width, made fully transparent and reported to the dismiss
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissAction implements AccessibilityViewCommand {

    public final com.google.android.material.behavior.SwipeDismissBehavior swipeBehavior;

    public SwipeDismissAction(com.google.android.material.behavior.SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public boolean perform(@androidx.annotation.NonNull View view, @Nullable CommandArguments arguments) {
        // direction ends as 1 for right-to-left layout and 0 otherwise, because
        // View.LAYOUT_DIRECTION_RTL is 1.
        int direction = 1;
        com.google.android.material.behavior.SwipeDismissBehavior behavior = swipeBehavior;
        if (behavior.canSwipeDismissView(view)) {
            if (view.getLayoutDirection() != direction) {
                direction = 0;
            }

            int dir;
            // Example with width 300: in left-to-right layout, swipeDirection 0 gives +300, 1
            // gives -300 and any other value +300; right-to-left layout flips the first two cases.
            int swipeDirection = behavior.h;
            if (swipeDirection == 0) {
                if (direction != 0) {
                    dir = -view.getWidth();
                } else {
                    dir = view.getWidth();
                }
            } else if (swipeDirection == 1) {
                if (direction != 0) {
                    dir = view.getWidth();
                } else {
                    dir = -view.getWidth();
                }
            } else {
                dir = view.getWidth();
            }

            ViewCompat.offsetLeftAndRight(view, dir);
            view.setAlpha(0.0F);
            OnDismissListener listener = behavior.c;
            if (listener != null) {
                ((DismissCallback)listener).onDismiss(view);
            }
            // Returns true only when the behavior could dismiss the view; otherwise the view is
            // left untouched and false is returned.
            return true;
        }

        return false;
    }
}
