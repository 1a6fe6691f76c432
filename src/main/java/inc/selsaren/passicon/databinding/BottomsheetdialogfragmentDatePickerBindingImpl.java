package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of bottomsheetdialogfragment_date_picker: maps the layout's views by id into the fields BottomsheetdialogfragmentDatePickerBinding declares. */
public class BottomsheetdialogfragmentDatePickerBindingImpl extends BottomsheetdialogfragmentDatePickerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_select, 1);
        sViewsWithIds.put(R.id.dp_date, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public BottomsheetdialogfragmentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomsheetdialogfragmentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (DatePicker) bindings[2],
                (ImageButton) bindings[3],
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
        if (29 == variableId) {
            setIsNotOpen((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsNotOpen(@Nullable Boolean isNotOpen) {
        this.mIsNotOpen = isNotOpen;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

