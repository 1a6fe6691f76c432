/*
 * Binds one tagged button of the empty-state layout into the base class and does nothing else. The
 * constructor gets a two-slot array from mapBindings, reads the button from slot 1 and passes it
 * to the super constructor. No variables are bound, so setVariable refuses every id and
 * executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of view_home_my_star_info_empty: maps the layout's views by id into the fields MyStarInfoEmptyBinding declares. */
public class ViewHomeMyStarInfoEmptyBinding extends MyStarInfoEmptyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 1, and the private constructor casts
        // bindings[1] to AppCompatButton, so the two numbers must match.
        sViewsWithIds.put(R.id.appCompatButton, 1);
    }

    public ViewHomeMyStarInfoEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewHomeMyStarInfoEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1]);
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

