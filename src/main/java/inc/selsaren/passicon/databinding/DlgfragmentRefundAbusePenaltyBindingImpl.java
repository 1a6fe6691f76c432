/*
 * Fills the three text views of the refund abuse penalty layout for the superclass. The static
 * table gives each view id a slot in the array that mapBindings fills while walking the root's
 * tree. The private constructor then casts slots 1 to 3 into the superclass fields, tags the root
 * and requests a first rebind, which has nothing to bind.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of dlgfragment_refund_abuse_penalty: maps the layout's views by id into the fields DlgfragmentRefundAbusePenaltyBinding declares. */
public class DlgfragmentRefundAbusePenaltyBindingImpl extends DlgfragmentRefundAbusePenaltyBinding {

    /**
     * Keys are view ids and values are array slots, built once per class. Slot 0 is never read
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caseNoText, 1);
        sViewsWithIds.put(R.id.dlg_title, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public DlgfragmentRefundAbusePenaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 makes indexes 1 to 3 from the table valid. For example, the view with
        // id tv_ok lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DlgfragmentRefundAbusePenaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Schedules a rebind. Because executeBindings is empty, that pass changes no view.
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
        // No variables: every id is refused with false.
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

