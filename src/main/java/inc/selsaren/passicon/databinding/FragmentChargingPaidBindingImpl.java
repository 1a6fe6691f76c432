/*
 * Concrete binding for fragment_charging_paid. The constructor maps the inflated tree into a
 * six-slot array, casts each slot into the parent's typed fields and schedules a first bind. No
 * view takes a value from an expression, so the dirty flags only track whether a rebind is
 * pending: invalidateAll sets a bit, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import inc.selsaren.passicon.ui.main.view.BulletTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.BannerLayout;

public class FragmentChargingPaidBindingImpl extends FragmentChargingPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is not listed because mapBindings
        // puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_contents, 1);
        sViewsWithIds.put(R.id.ad_banner, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fl_not_service, 4);
        sViewsWithIds.put(R.id.cautionTextView, 5);
    }

    public FragmentChargingPaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChargingPaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is why srRefresh is read from bindings[0]. The 0 passed first
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (BannerLayout) bindings[2]
            , (BulletTextView) bindings[5]
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root so it
        // can be looked up from the view.
        this.srRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flag word rather than OR-ing into it, since 0x1 stands for a full rebind.
     * requestRebind then schedules executeBindings.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
