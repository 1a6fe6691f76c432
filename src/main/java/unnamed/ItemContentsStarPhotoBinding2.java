/*
 * Binds the item_contents_star_photo layout by collecting four views, the image, the like icon and
 * two text views, into the base binding's fields. It applies no variables. mapBindings fills a
 * five-slot array from the id table, and the private constructor casts slots 1 to 4 into the base
 * constructor in slot order.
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

/** Binding of item_contents_star_photo: maps the layout's views by id into the fields ItemContentsStarPhotoBinding declares. */
public class ItemContentsStarPhotoBinding2 extends ItemContentsStarPhotoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots are image 1, iv_is_like 2, tv_like_count 3 and tv_site_nm 4. The casts in the
        // private constructor depend on this numbering, so a new view needs its own slot and a
        // larger array length in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iv_is_like, 2);
        sViewsWithIds.put(R.id.tv_like_count, 3);
        sViewsWithIds.put(R.id.tv_site_nm, 4);
    }

    public ItemContentsStarPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemContentsStarPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false, because the class holds no variable and no dirty state to wait on.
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

