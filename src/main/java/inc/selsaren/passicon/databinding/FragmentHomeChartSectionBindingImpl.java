/*
 * Connects the chart section layout to its views and keeps the empty-state view in step with
 * isEmptyData. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock. If the isEmptyData bit or the full-invalidate
 * bit is set, it passes the current value to the project's visibility adapter for emptyView.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class FragmentHomeChartSectionBindingImpl extends FragmentHomeChartSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the unbound views are listed. Slot 0 (the root) and slot 1 (emptyView) are the
        // views the bindings write to, and the constructor clears their tags instead.
        sViewsWithIds.put(R.id.sectionTitle, 2);
        sViewsWithIds.put(R.id.showMoreButton, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means isEmptyData changed and 0x4 means a full invalidate. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeChartSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeChartSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to emptyView and slots 2 to 5 to the views listed in sViewsWithIds. Slot 0
        // is kept here as mboundView0.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; executeBindings tests it together with 0x1 through the
                // mask 0x5.
                mDirtyFlags = 0x4L;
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
        // 15 and 51 are the variable ids this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not used.
        if (15 == variableId) {
            setIsEmptyData((Boolean) variable);
        }
        else if (51 == variableId) {
            setViewModel((inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmptyData(@Nullable Boolean IsEmptyData) {
        this.mIsEmptyData = IsEmptyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 15 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(15);
        // Schedules executeBindings. Because the bits are OR-ed in, several setter calls made
        // before it runs merge into one pass.
        super.requestRebind();
    }
    /**
     * Stores the model only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mViewModel.
     */
    @Override
    public void setViewModel(@Nullable inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmptyData = mIsEmptyData;
        // Rebind when isEmptyData changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setIsEmptyData(true) sets bit 0x1, so 0x1 & 0x5 is nonzero and the adapter
            // receives true; a pass whose flags held only 0x2 would skip this call. Before any
            // setter call the value is null, and the adapter receives it as is.
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.emptyView, isEmptyData);
        }
    }
}
