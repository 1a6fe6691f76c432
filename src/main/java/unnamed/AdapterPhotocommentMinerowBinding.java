/*
 * Wraps an inflated comment-row layout: the public constructor collects four views by resource id
 * and passes them to the superclass constructor, then tags the root with this binding. No
 * variables or observable fields are declared, so after construction nothing is ever bound and a
 * rebind runs an empty executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of adapter_photocomment_minerow: maps the layout's views by id into the fields PhotoCommentMinerowBinding declares. */
public class AdapterPhotocommentMinerowBinding extends PhotoCommentMinerowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot numbers start at
        // 1 and must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.commentitem_action, 1);
        sViewsWithIds.put(ResourceIds.commentitem_title, 2);
        sViewsWithIds.put(ResourceIds.commentitem_subtitle, 3);
        sViewsWithIds.put(ResourceIds.commentitem_time, 4);
    }

    public AdapterPhotocommentMinerowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot (4) plus one; null means the layout has no included
        // sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterPhotocommentMinerowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never having
        // a field to handle; slot 0 of the array is not passed on.
        super(bindingComponent,
                root,
                0,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Tags the root so the binding can later be looked up from the view itself.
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

