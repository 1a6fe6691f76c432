/*
 * Concrete binding for the performances section. It locates the root ConstraintLayout and three
 * child views, passes the children to the parent and keeps the root privately. The layout has no
 * binding expressions, so executeBindings only clears the dirty flags and the stored view model is
 * never read. hasPendingBindings reports true from construction until the first executeBindings.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.ui.main.view.RoundBannerLayout;

public class FragmentHomePerformancesSectionBindingImpl extends FragmentHomePerformancesSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root, has no entry and is located by tag; these ids map the other views to
        // slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 1);
        sViewsWithIds.put(R.id.sectionSubTitle, 2);
        sViewsWithIds.put(R.id.bannerLayout, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomePerformancesSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are enough to hold the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePerformancesSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order: 3 is bannerLayout, 2 is
        // sectionSubTitle and 1 is sectionTitle.
        super(bindingComponent, root, 0
            , (RoundBannerLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is kept here because the parent declares no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings never tests it, so its only effect
                // is to make hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        // 51: viewModel variable id
        if (51 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Any id other than 51 is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
