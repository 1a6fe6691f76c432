/*
 * A single focus listener whose kind picks both the behaviour and how target is cast. Kind 0
 * reapplies a SheetController's current state. Kind 1 hides the keyboard when none of an EditText
 * array holds focus. Kind 2 updates an AnimationHost's focus and collapses it on blur. Any other
 * kind hides the keyboard for a SearchView that lost focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    /**
     * The kind must match the target's type; a mismatch throws ClassCastException when focus
     * changes.
     */
    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                SheetController builder = (SheetController) this.target;
                builder.applyState(builder.currentState());
                return;
            case 1:
                EditText[] editTextArr = (EditText[]) this.target;
                // If another field in the group holds focus, focus has moved within the group, so
                // the keyboard stays.
                for (EditText editText : editTextArr) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                KeyboardUtils.hideKeyboard(view, false);
                return;
            case 2:
                AnimationHost materialSwitch = (AnimationHost) this.target;
                materialSwitch.focused = hasFocus;
                materialSwitch.updateFocus();
                if (!hasFocus) {
                    // setExpanded(false) is called, and then the expanded flag is also cleared
                    // directly.
                    materialSwitch.setExpanded(false);
                    materialSwitch.expanded = false;
                    break;
                }
                break;
            default:
                SearchView searchView = (SearchView) this.target;
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(view, searchView.B);
                }
                return;
        }
    }
}
