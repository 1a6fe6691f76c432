/*
 * Binds the point history layout, whose one looked-up view, a RecyclerView, fills slot 1 of the
 * array mapBindings builds and is passed to the superclass. No variables are bound, so the
 * remaining overrides do no binding work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.R;

/** Binding of fragment_point_detail_history: maps the layout's views by id into the fields ViewBindingHistory declares. */
public class FragmentPointDetailHistoryBinding extends ViewBindingHistory {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast in the private constructor; slot 0 holds the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentPointDetailHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPointDetailHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

