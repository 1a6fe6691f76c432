/*
 * Builds the row binding for item_contents_main: an episode card, the layer_youtube_n04 layout, a
 * contents RecyclerView and an episode label. The id table gives each view a slot, and mapBindings
 * collects the views from the inflated root into a five-entry array. The private constructor casts
 * slots 1 to 4 in the parent's field order. Tagging the root and requesting a rebind complete
 * construction, though executeBindings has nothing to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.R;

/** Binding of item_contents_main: maps the layout's views by id into the fields ItemContentsMainBinding declares. */
public class ItemContentsMainBinding2 extends ItemContentsMainBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the order of the super call arguments below: card, layer, list,
        // label.
        sViewsWithIds.put(R.id.cd_contents_episode, 1);
        sViewsWithIds.put(R.id.layer_youtube_n04, 2);
        sViewsWithIds.put(R.id.rv_contents, 3);
        sViewsWithIds.put(R.id.tv_contents_episode, 4);
    }

    public ItemContentsMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the same table, and 5 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemContentsMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids makes its cast throw ClassCastException
        // when the binding is built.
        super(bindingComponent,
                root,
                (CardView) bindings[1],
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind; with an empty executeBindings, the views stay as inflated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables can be set; false reports every id as unknown.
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

