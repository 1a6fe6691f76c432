/*
 * Wraps an inflated comment-row layout that adds a block view and an image to the minimal row: the
 * public constructor collects six views by resource id and passes them to the superclass
 * constructor, then tags the root. No variables or observable fields are declared, so nothing is
 * bound after construction and executeBindings has no work to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of adapter_photocomment_row: maps the layout's views by id into the fields PhotoCommentRowBinding declares. */
public class AdapterPhotocommentRowBinding extends PhotoCommentRowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to the array slot the private constructor reads it from, so slots 1 to
        // 6 must stay in the same order as the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.commentitem_action, 1);
        sViewsWithIds.put(ResourceIds.commentitem_block, 2);
        sViewsWithIds.put(ResourceIds.comment_img, 3);
        sViewsWithIds.put(ResourceIds.commentitem_title, 4);
        sViewsWithIds.put(ResourceIds.commentitem_subtitle, 5);
        sViewsWithIds.put(ResourceIds.commentitem_time, 6);
    }

    public AdapterPhotocommentRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the highest slot (6) plus one; an id missing from the inflated layout leaves
        // its slot null, and that null reaches the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdapterPhotocommentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; slot 0 of the array is not used.
        super(bindingComponent,
                root,
                0,
                (View) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        setRootTag(root);
        // Schedules a rebind, which here runs the empty executeBindings.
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

