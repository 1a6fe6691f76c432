/*
 * Data binding for a comment-and-reply layout with no bound variables. A static table maps seven
 * view ids to slots in an eight-entry bindings array, and the constructor hands those views to
 * BindingBase. The dirty flag only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CommentInputBinding extends BindingBase {
    /**
     * Keys are view ids and values are slot indexes in the array from mapBindings; slot 0 is the
     * root and is not listed.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(IdResources.sr_refresh, 1);
        ids.put(IdResources.cl_reply_list, 2);
        ids.put(IdResources.rv_main, 3);
        ids.put(IdResources.view_diver, 4);
        ids.put(IdResources.commentinputarea, 5);
        ids.put(IdResources.et_reply_input, 6);
        ids.put(IdResources.tv_register, 7);
    }

    public CommentInputBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has eight slots: the root at 0 plus the seven mapped views at 1 through 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, CommentInputBinding.viewIds));
    }

    private CommentInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot cast must match the view type in the layout, e.g. slot 6 must be an
        // AppCompatEditText; a mismatch throws ClassCastException.
        super(component, view, ((ConstraintLayout)bindings[2]), ((LinearLayout)bindings[5]), ((AppCompatEditText)bindings[6]), ((RecyclerView)bindings[3]), ((SwipeRefreshLayout)bindings[1]), ((TextView)bindings[7]), ((View)bindings[4]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks everything
            // clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
