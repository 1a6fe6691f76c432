/*
 * Data binding for a row with a title text view and a content RecyclerView. One dirty flag stands
 * in for per-field flags, so any change rebinds the whole row. setTitle stores the title, marks
 * the row dirty and requests a rebind. executeBindings then writes the title to the text view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.R;

/**
 * Binding of item_home_video_row: maps the layout's views by id into the fields HomeVideoRowBinding declares; the
 * row's title goes to the layout's text view (binding_1).
 */
public class HomeVideoRowBindingImpl extends HomeVideoRowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is registered by id, at slot 2. The text view fills slot 1 through
        // its binding tag.
        sViewsWithIds.put(R.id.contentListView, 2);
    }

    @NonNull
    private final TextView mboundView1;

    private boolean mDirty;

    public HomeVideoRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped (0 to 2), matching the indexes read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeVideoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (RecyclerView) bindings[2]);
        this.mboundView1 = (TextView) bindings[1];
        setRootTag(root);
        // Marking the row dirty here makes the first binding pass write the title even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 58 is the only one accepted. Any other id returns false and is left unset.
        if (58 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row has no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the text is set, so hasPendingBindings reports false once the
        // title is written.
        mDirty = false;
        mboundView1.setText(title);
    }
}

