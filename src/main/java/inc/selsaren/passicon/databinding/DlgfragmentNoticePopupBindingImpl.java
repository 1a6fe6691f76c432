/*
 * Concrete notice popup binding for a layout with no variables or expressions to evaluate.
 * Construction walks the tree once for the root LinearLayout and four id-marked views, passes the
 * four views to the parent, then requests a first binding pass. The state is one dirty-flag word
 * guarded by the instance lock: invalidateAll raises it and calls requestRebind, executeBindings
 * lowers it, and hasPendingBindings reports whether it is nonzero.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class DlgfragmentNoticePopupBindingImpl extends DlgfragmentNoticePopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 of the mapBindings array, and slot 0 is the root, hence the
        // size 5 below. dlg_event_checkagain sits in slot 3 and becomes the parent's first
        // argument, the CheckBox.
        sViewsWithIds.put(R.id.dlg_textarea, 1);
        sViewsWithIds.put(R.id.layer_close, 2);
        sViewsWithIds.put(R.id.dlg_event_checkagain, 3);
        sViewsWithIds.put(R.id.dlg_event_closebtn, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DlgfragmentNoticePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the final fields can be set from
        // its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgfragmentNoticePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable field is registered and no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
