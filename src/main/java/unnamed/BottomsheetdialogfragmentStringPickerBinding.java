/*
 * Looks up the four views of the string picker bottom sheet by id at construction and exposes them
 * as public fields. Nothing is bound into them. Instances come from inflate, or from the public
 * constructor given an already inflated root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottomsheetdialogfragment_string_picker (StringPickerDialogFragment): title, close
 * button, the value picker and the select button; the layout binds no variables.
 */
public class BottomsheetdialogfragmentStringPickerBinding extends ViewDataBinding {
    // Slots of the bindings array; slot 0 is the root.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the ids in alphabetical order: bt_select 1, dp_date 2, ib_close 3,
        // tv_title 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.bt_select, 1);
        sViewsWithIds.put(ResourceIds.dp_date, 2);
        sViewsWithIds.put(ResourceIds.ib_close, 3);
        sViewsWithIds.put(ResourceIds.tv_title, 4);
    }

    @NonNull public final TextView btSelect;
    @NonNull public final NumberPicker dpDate;
    @NonNull public final ImageButton ibClose;
    @NonNull public final TextView tvTitle;

    public BottomsheetdialogfragmentStringPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomsheetdialogfragmentStringPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btSelect = (TextView) bindings[1];
        this.dpDate = (NumberPicker) bindings[2];
        this.ibClose = (ImageButton) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
    }

    @NonNull
    public static BottomsheetdialogfragmentStringPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class for the layout itself, so the result is
        // typed only by the assignment to this return type.
        return DataBindingUtil.inflate(inflater, LayoutResources2.bottomsheetdialogfragment_string_picker, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings is empty, so the rebind changes nothing in the
        // views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as the layout declares no variables.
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
