/*
 * A LinearLayout that can be checked like a checkbox. The checked field feeds the drawable state,
 * so selectors can react to state_checked, and it also feeds accessibility events.
 */
package inc.selsaren.passicon.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckedLinearLayout extends LinearLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    public boolean checked;

    public CheckedLinearLayout(Context context) {
        super(context);
    }

    public CheckedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        // Only events that the children did not populate receive this layout's checked state.
        if (!populated) {
            event.setChecked(checked);
        }
        return populated;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged without resizing the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        // Refreshing makes onCreateDrawableState run again, so backgrounds pick up the new state.
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
