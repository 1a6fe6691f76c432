/*
 * Binds the user join form: mapBindings collects fifteen views by id into a sixteen-slot array.
 * The private constructor casts slots 1 to 15, in order, into the base constructor's parameters: a
 * button, four edit texts, the toolbar's own binding and nine text views. It then tags the root
 * and requests a rebind; there are no variables, so setVariable refuses every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of activity_user_join: maps the layout's views by id into the fields ActivityUserJoinBinding declares. */
public class ActivityUserJoinBinding2 extends ActivityUserJoinBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.et_join_birth, 2);
        sViewsWithIds.put(R.id.et_join_email, 3);
        sViewsWithIds.put(R.id.et_join_gender, 4);
        sViewsWithIds.put(R.id.et_join_nick, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tx_bot, 7);
        sViewsWithIds.put(R.id.tx_cannot_modify_birth, 8);
        sViewsWithIds.put(R.id.tx_cannot_modify_email, 9);
        sViewsWithIds.put(R.id.tx_error_join_email, 10);
        sViewsWithIds.put(R.id.tx_join_birth, 11);
        sViewsWithIds.put(R.id.tx_join_comment, 12);
        sViewsWithIds.put(R.id.tx_join_email, 13);
        sViewsWithIds.put(R.id.tx_join_gender, 14);
        sViewsWithIds.put(R.id.tx_join_nick, 15);
    }

    public ActivityUserJoinBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one more than the highest slot index, 15; slot 0 is not read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityUserJoinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5],
                bindings[6] == null ? null : ToolbarBinding.bind((View) bindings[6]),
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15]);
        setRootTag(root);
        // invalidateAll requests a rebind, and executeBindings is empty, so this only schedules a
        // pass with nothing to apply.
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

