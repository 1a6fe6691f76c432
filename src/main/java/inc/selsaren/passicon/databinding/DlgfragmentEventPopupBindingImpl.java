/*
 * Implements the event popup binding for a layout that declares no binding variables or
 * expressions. The constructor walks the inflated tree once to collect the root LinearLayout and
 * five id-marked children, passes the children to the parent constructor and marks the binding
 * dirty. A single dirty-flag word is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.event.view.AutoScrollViewPager;

public class DlgfragmentEventPopupBindingImpl extends DlgfragmentEventPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so ids begin at 1, and the highest slot, 5, plus one gives the array size 6
        // passed below. For example, btn_close lands in slot 5, which the private constructor
        // casts to Button as the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.layer_indicator, 2);
        sViewsWithIds.put(R.id.layer_close, 3);
        sViewsWithIds.put(R.id.cbox_today, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DlgfragmentEventPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk runs before the private constructor, so the final fields can be assigned
        // straight from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DlgfragmentEventPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (AutoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because there are no variables to track separately.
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
