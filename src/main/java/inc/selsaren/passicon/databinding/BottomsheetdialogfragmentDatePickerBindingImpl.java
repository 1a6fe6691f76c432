/*
 * Keeps checkNotOpen in step with isNotOpen through dirty flags. setIsNotOpen and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings, run later by data binding, takes
 * and clears the bits under the lock and applies them. The full-refresh pass also installs the
 * checked-change listener, which routes each tap to CheckNotOpenListener so the value flows back
 * out of the view.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;
import unnamed.CheckNotOpenListener;

/**
 * Binding of bottomsheetdialogfragment_date_picker: maps the layout's views by id into the fields
 * BottomsheetdialogfragmentDatePickerBinding declares; the "not open" check is bound both ways to isNotOpen.
 */
public class BottomsheetdialogfragmentDatePickerBindingImpl extends BottomsheetdialogfragmentDatePickerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_select, 1);
        sViewsWithIds.put(R.id.dp_date, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        // The constructor below casts each slot into its field, so checkNotOpen comes from slot 5
        // although it is the second view argument.
        sViewsWithIds.put(R.id.checkNotOpen, 5);
    }

    public BottomsheetdialogfragmentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, slots 0 to 5, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomsheetdialogfragmentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (CheckBox) bindings[5],
                (DatePicker) bindings[2],
                (ImageButton) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both applies isNotOpen and attaches the listener.
        invalidateAll();
    }

    /** Flags: 0x1 isNotOpen, 0x2 full refresh. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Two-way binding of the "not open" check: its state goes back into isNotOpen.
    private final CheckNotOpenListener checkNotOpenandroidCheckedAttrChanged = new CheckNotOpenListener(this);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x2 alone is enough, since the check step tests both
            // bits with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 29 is the variable id this binding takes for isNotOpen; any other id returns false. A
        // value that is not a Boolean throws ClassCastException in the cast.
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 29, then schedules the pass that applies bit
        // 0x1.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setIsNotOpen during the pass sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Writes only on a difference: with isNotOpen true and the box unchecked it calls
        // setChecked(true), but if the box is already checked it does nothing, so a value that
        // came from a tap is not written back.
        if ((dirtyFlags & 0x3L) != 0 && this.checkNotOpen.isChecked() != safeUnbox(mIsNotOpen)) {
            this.checkNotOpen.setChecked(safeUnbox(mIsNotOpen));
        }
        // Only the full pass installs the listener, so it is set after construction or
        // invalidateAll, not on each isNotOpen change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkNotOpen.setOnCheckedChangeListener((button, checked) -> checkNotOpenandroidCheckedAttrChanged.onChange());
        }
    }
}

