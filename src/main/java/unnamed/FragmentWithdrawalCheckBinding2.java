/*
 * Binds the withdrawal check screen: a checkbox, a button, an edit field and two labels are found
 * through the id table and passed to the superclass as slots 1 to 5. There are no variables, so
 * the binding methods never update these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of fragment_withdrawal_check: maps the layout's views by id into the fields FragmentWithdrawalCheckBinding declares. */
public class FragmentWithdrawalCheckBinding2 extends FragmentWithdrawalCheckBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The layout's view types must match the casts: checkbox an AppCompatCheckBox, close an
        // AppCompatButton, et_reason an AppCompatEditText, and the two tv_ ids TextViews.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.et_reason, 3);
        sViewsWithIds.put(R.id.tv_drop_detail, 4);
        sViewsWithIds.put(R.id.tv_drop_reason_title, 5);
    }

    public FragmentWithdrawalCheckBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWithdrawalCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatCheckBox) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatEditText) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        setRootTag(root);
        // Schedules one pass, which finds nothing to bind.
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

