/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView and an empty-state
 * TextView, and it has no binding variables or expressions. The public constructor finds the views
 * through mapBindings, passes them to the base class and marks the binding dirty. executeBindings
 * only clears that mark, so hasPendingBindings is true from an invalidation until the next
 * executeBindings run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BlockUserListBinding extends BlockUserListBindingBase {

    /**
     * Maps the two child view ids to slots 1 and 2 of the bindings array. Slot 0 holds the root,
     * which the private constructor casts to SwipeRefreshLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tv_empty, 1);
        sViewsWithIds.put(ResourceIds.rv_block_user, 2);
    }

    public BlockUserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BlockUserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (TextView) bindings[1]);
        sr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and reported as set, because there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
