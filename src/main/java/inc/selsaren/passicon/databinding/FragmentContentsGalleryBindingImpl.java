/*
 * Finds the gallery layout's list and refresh views and hands them to
 * FragmentContentsGalleryBinding. mapBindings fills a three-slot array by id through the static
 * table. The private constructor casts slots 1 and 2, then tags the root and requests a rebind,
 * which binds nothing because the layout has no variables.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import inc.selsaren.passicon.R;

/** Binding of fragment_contents_gallery: maps the layout's views by id into the fields FragmentContentsGalleryBinding declares. */
public class FragmentContentsGalleryBindingImpl extends FragmentContentsGalleryBinding {

    /**
     * Maps rv_main to slot 1 and sr_refresh to slot 2. These numbers must match the indexes cast
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_main, 1);
        sViewsWithIds.put(R.id.sr_refresh, 2);
    }

    public FragmentContentsGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 1 and 2 from the table, and slot 0 is not read. If the layout lacks
        // one of the ids, that slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContentsGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the superclass parameters: the RecyclerView first, then the
        // SwipeRefreshLayout.
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[2]);
        // Tagging the root lets DataBindingUtil.getBinding return this object for the view.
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
        // The layout has no variables, so every id returns false.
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

