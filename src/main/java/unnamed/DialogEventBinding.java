/*
 * Data binding for a dialog layout with a text area, a close layer, a check-again checkbox and a
 * close button; it declares no variables or expressions. The constructor locates the views through
 * sViewsWithIds and hands them to the base binding. After that only mDirtyFlags changes:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogEventBinding extends BaseDialogEventBinding {
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 holds the root
     * LinearLayout, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as dirty before the first invalidateAll; it becomes 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.dlg_textarea, 1);
        sViewsWithIds.put(ResourceIds.layer_close, 2);
        sViewsWithIds.put(ResourceIds.dlg_event_checkagain, 3);
        sViewsWithIds.put(ResourceIds.dlg_event_closebtn, 4);
    }

    public DialogEventBinding(@Nullable DataBindingComponent $component, @NonNull View $root) {
        // mapBindings fills a 5-slot array: the root at 0 and the four views with ids at the
        // indexes registered in the static block.
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 5, null, sViewsWithIds));
    }

    private DialogEventBinding(@Nullable DataBindingComponent $component, @NonNull View $root, Object[] bindings) {
        // Indexes must match the static block: 3 is the checkbox, 4 the close button, 1 the text
        // area and 2 the close layer.
        super($component, $root, (AppCompatCheckBox) bindings[3], (AppCompatButton) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag($root);
        invalidateAll(); // requestRebind
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so binding only clears the dirty flag, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
