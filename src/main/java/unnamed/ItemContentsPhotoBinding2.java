/*
 * Binds the item_contents_photo layout by collecting its image and title views into the base
 * binding's fields. The public constructor lets mapBindings fill a three-slot array from the id
 * table. The private constructor then hands slots 1 and 2 up. No variable feeds this binding, so a
 * rebind changes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of item_contents_photo: maps the layout's views by id into the fields ItemContentsPhotoBinding declares. */
public class ItemContentsPhotoBinding2 extends ItemContentsPhotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts the view with R.id.image in slot 1 and the view with R.id.title in slot
        // 2, and keeps slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemContentsPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 is one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemContentsPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                bindingComponent);
        setRootTag(root);
        // This only schedules a rebind, and executeBindings is empty.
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

