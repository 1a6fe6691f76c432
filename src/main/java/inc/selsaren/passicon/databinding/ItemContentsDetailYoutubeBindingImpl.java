/*
 * Concrete binding for item_contents_detail_youtube. Its public constructor collects the five
 * id-bearing views into an array through sViewsWithIds and passes them, cast by slot, to the base
 * constructor. With no variables, the binding methods do nothing beyond requesting a rebind.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of item_contents_detail_youtube: maps the layout's views by id into the fields ItemContentsDetailYoutubeBinding declares. */
public class ItemContentsDetailYoutubeBindingImpl extends ItemContentsDetailYoutubeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 match the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.layer_item, 2);
        sViewsWithIds.put(R.id.tv_like_count, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_site_nm, 5);
    }

    public ItemContentsDetailYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; the views sit at 1 to 5, and index 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemContentsDetailYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Tags the root with this binding so that a later bind call on the same view can reuse it.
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

