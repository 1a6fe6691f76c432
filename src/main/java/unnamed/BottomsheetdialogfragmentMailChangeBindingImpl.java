/*
 * Finds the three views of the mail change sheet by id at construction and passes them to the base
 * class. The layout has no variables or expressions, so nothing is ever bound into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of bottomsheetdialogfragment_mail_change: maps the layout's views by id into the fields BottomsheetdialogfragmentMailChangeBinding declares. */
public class BottomsheetdialogfragmentMailChangeBindingImpl extends BottomsheetdialogfragmentMailChangeBinding {

    /**
     * Maps each view id to its slot in the bindings array: btn_send to 1, et_email to 2, ib_close
     * to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
    }

    public BottomsheetdialogfragmentMailChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, one more than the mapped ids, because slot 0 stays free for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomsheetdialogfragmentMailChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (EditText) bindings[2],
                (ImageButton) bindings[3]);
        // Tagging the root lets the runtime find this binding again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply.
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

