/*
 * Collects the title, detail layout and two action texts of its layout in one mapBindings pass and
 * passes them, cast, to DlgfragmentWithdrawalGuideBinding's constructor. No variables exist, so
 * every binding hook reports no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of dlgfragment_withdrawal_guide: maps the layout's views by id into the fields DlgfragmentWithdrawalGuideBinding declares. */
public class DlgfragmentWithdrawalGuideBinding2 extends DlgfragmentWithdrawalGuideBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // layout_show_detail is slot 2 and is cast to LinearLayout; slots 1, 3 and 4 are cast to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlg_title, 1);
        sViewsWithIds.put(R.id.layout_show_detail, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }

    public DlgfragmentWithdrawalGuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots; index 0 is not read, so the count is one more than the number of ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DlgfragmentWithdrawalGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Swapping two arguments of the same type, such as tv_cancel and tv_ok, compiles but wires
        // the wrong views.
        super(bindingComponent,
                root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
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

