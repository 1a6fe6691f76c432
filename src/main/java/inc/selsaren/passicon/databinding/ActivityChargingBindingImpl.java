package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import inc.selsaren.passicon.R;

/**
 * The Class ActivityChargingBindingImpl.
 */
public class ActivityChargingBindingImpl extends ActivityChargingBinding {

    /**
     * The Constant sIncludes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The Constant sViewsWithIds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 follow these puts; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    /**
     * The m dirty flags.
     */
    private long mDirtyFlags;
    /**
     * The mbound view 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Instantiates a new activity charging binding impl.
     *
     * @param bindingComponent the binding component
     * @param root         the root
     */
    public ActivityChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus three ids; it must grow with any new put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new activity charging binding impl.
     *
     * @param bindingComponent the binding component
     * @param root         the root
     * @param bindings     the bindings
     */
    private ActivityChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (divider, pager, tabLayout), hence slots
        // 2, 3, 1 rather than ascending.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag; setRootTag below stores this binding on root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit: nothing here depends on data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return true, if successful
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * On field change.
     *
     * @param localFieldId the local field id
     * @param object       the object
     * @param fieldId      the field id
     * @return true, if successful
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    /**
     * Execute bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state only; there is nothing to write to views.
            mDirtyFlags = 0;
        }
    }

}
