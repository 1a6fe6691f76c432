/*
 * Implements the multi-image binding for a layout with nothing bound. Construction resolves the
 * root RelativeLayout and five id-marked views in one tree walk, hands the five views to the
 * parent and flags a rebind. After that, the dirty word alone holds the state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings checks it, each under the instance lock.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CustomViewPager;

public class DlgfragmentMultiImageBindingImpl extends DlgfragmentMultiImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the mapBindings array: slot 0 is the root, and slots 1 to 5 are the
        // ids listed here. The pager goes to slot 1 but is the parent's third argument, so the
        // casts below reorder the slots to match the parent's parameter order.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.slash, 4);
        sViewsWithIds.put(R.id.total_num, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DlgfragmentMultiImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DlgfragmentMultiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CustomViewPager) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The parent does not expose the root view, so this class keeps it. Its tag is cleared
        // before setRootTag reuses the root's tag for this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run inline. executeBindings resets the flag later.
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
        // Nothing is bound, so executing only clears the flags, which makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
