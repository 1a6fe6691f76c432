/*
 * Finds the close button and the list of its layout through mapBindings and gives them, cast, to
 * DlgSelectBottomBinding's constructor. Nothing is bound afterwards, since no variables exist and
 * executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.R;

/** Binding of dlg_select_bottom: maps the layout's views by id into the fields DlgSelectBottomBinding declares. */
public class DlgSelectBottomBinding2 extends DlgSelectBottomBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // recyclerView goes to slot 2, which the private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public DlgSelectBottomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is unused here, and 1 and 2 come from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DlgSelectBottomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent,
                root,
                (ImageButton) bindings[1],
                (RecyclerView) bindings[2]);
        setRootTag(root);
        // Requests a rebind that reaches the empty executeBindings.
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

