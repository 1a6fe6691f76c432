/*
 * Concrete binding for view_step_selector. It maps the root and three id-tagged views into a
 * four-slot array and hands the views to the parent constructor. No variables or observed fields
 * exist, so the binding pass only clears the single dirty bit.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class ViewStepSelectorBindingImpl extends ViewStepSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 3; slot 0 is the root, which makes the array size 4.
        sViewsWithIds.put(R.id.btnPrevious, 1);
        sViewsWithIds.put(R.id.btnTitle, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    /**
     * All bits set at start, so a pass is pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container, kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewStepSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStepSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnNext, slot 1 btnPrevious and slot 2 btnTitle, following the id table.
        // Zero local fields are passed because none are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind.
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
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since the layout binds no values.
            mDirtyFlags = 0;
        }
    }
}
