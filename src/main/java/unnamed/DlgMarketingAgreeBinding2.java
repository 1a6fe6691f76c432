/*
 * Finds the layout's eight id-bearing views in one pass and hands them, typed, to the superclass
 * constructor, which owns the fields. The public constructor runs mapBindings and passes the
 * resulting array through this(...) to the private one. With no variables, rebinding does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

/** Binding of dlg_marketing_agree: maps the layout's views by id into the fields DlgMarketingAgreeBinding declares. */
public class DlgMarketingAgreeBinding2 extends DlgMarketingAgreeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the mapBindings array where the view with that id lands; for
        // example, R.id.swNight goes to slot 7 and is later cast to ResizableSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.btnAgree, 2);
        sViewsWithIds.put(R.id.btnDisagree, 3);
        sViewsWithIds.put(R.id.nightDesc, 4);
        sViewsWithIds.put(R.id.subTitle, 5);
        sViewsWithIds.put(R.id.swLabel, 6);
        sViewsWithIds.put(R.id.swNight, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public DlgMarketingAgreeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 is left unread here and indices 1 to 8 match the values above, so
        // adding an id means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DlgMarketingAgreeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, and a view of another type throws
        // ClassCastException.
        super(bindingComponent,
                root,
                (View) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ResizableSwitch) bindings[7],
                (TextView) bindings[8]);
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

