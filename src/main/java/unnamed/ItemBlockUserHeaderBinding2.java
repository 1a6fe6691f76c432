/*
 * Builds the block-user header binding. The static table maps four view ids to slots 1 to 4, and
 * mapBindings walks the inflated root and fills an array of five by that table. The private
 * constructor casts each slot and passes it up to ItemBlockUserHeaderBinding, then tags the root
 * and requests a rebind. executeBindings is empty, so this binding never writes values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of item_block_user_header: maps the layout's views by id into the fields ItemBlockUserHeaderBinding declares. */
public class ItemBlockUserHeaderBinding2 extends ItemBlockUserHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads; slot 0 is not
        // read.
        sViewsWithIds.put(R.id.blockUserCountView, 1);
        sViewsWithIds.put(R.id.commentDividerView, 2);
        sViewsWithIds.put(R.id.imageLayerView, 3);
        sViewsWithIds.put(R.id.txBlockUserView, 4);
    }

    public ItemBlockUserHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 leaves room for the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBlockUserHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with that view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent,
                root,
                (TextView) bindings[1],
                (View) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4]);
        // Tags the root with this binding so data binding can find it from the view later.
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
        // Rejects every variable id, unlike ItemBlockUserBinding, which reports them accepted.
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

