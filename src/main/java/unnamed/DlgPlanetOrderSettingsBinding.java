/*
 * Looks up the five id-bearing views of its layout in a single mapBindings pass and passes them,
 * cast to their widget types, up to PlanetOrderSettingsBinding's constructor. It declares no
 * variables, so setVariable returns false and executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of dlg_planet_order_settings: maps the layout's views by id into the fields PlanetOrderSettingsBinding declares. */
public class DlgPlanetOrderSettingsBinding extends PlanetOrderSettingsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slot indices: rdoGroup lands in slot 5 and is cast to RadioGroup below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnOrderDefault, 2);
        sViewsWithIds.put(R.id.btnOrderIdol, 3);
        sViewsWithIds.put(R.id.btnOrderTrot, 4);
        sViewsWithIds.put(R.id.rdoGroup, 5);
    }

    public DlgPlanetOrderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5; slot 0 is not read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DlgPlanetOrderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters: the close button, then the three
        // order buttons, then the group.
        super(bindingComponent,
                root,
                (ImageButton) bindings[1],
                (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[3],
                (AppCompatRadioButton) bindings[4],
                (RadioGroup) bindings[5]);
        setRootTag(root);
        // Schedules the first rebind, which has nothing to run.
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

