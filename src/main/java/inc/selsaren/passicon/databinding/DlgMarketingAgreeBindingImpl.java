/*
 * Concrete binding for the marketing-agree dialog: it maps the inflated views into the fields
 * declared by its parent, then on a binding pass rounds the corners of the background view and the
 * root by 10 dp. A single dirty bit drives that pass. invalidateAll sets it and executeBindings
 * reads and clears it under the lock; no variable or observable field sets it.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.extensions.ViewBindingAdapterKt;

public class DlgMarketingAgreeBindingImpl extends DlgMarketingAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 8 of the bindings array; slot 0 is the root and slot 1
        // is bg, which carries a binding tag instead of an entry here.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.swNight, 4);
        sViewsWithIds.put(R.id.swLabel, 5);
        sViewsWithIds.put(R.id.nightDesc, 6);
        sViewsWithIds.put(R.id.btnDisagree, 7);
        sViewsWithIds.put(R.id.btnAgree, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMarketingAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, bg and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DlgMarketingAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (inc.selsaren.passicon.ui.main.view.ResizableSwitch) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used for lookup, then tags the root so the binding can be found
        // from it later.
        this.bg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so the corner radius is applied on the first pending-bindings
        // pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a later invalidateAll schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only runs on full invalidation; with no variables, the 10 dp radius is the whole
        // binding.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapterKt.setCornerRadiusDp(this.bg, 10f);
                ViewBindingAdapterKt.setCornerRadiusDp(this.mboundView0, 10f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
