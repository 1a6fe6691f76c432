/*
 * Inverse data-binding listener for the date picker sheet: when the two-way-bound checkbox
 * changes, it copies the checkbox's checked state back into the binding's not-open variable.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import inc.selsaren.passicon.databinding.BottomsheetdialogfragmentDatePickerBinding;

public final class CheckNotOpenListener implements InverseBindingListener {
    public final BottomsheetdialogfragmentDatePickerBinding viewModel;

    public CheckNotOpenListener(BottomsheetdialogfragmentDatePickerBinding bottomsheetdialogfragmentDatePickerBinding) {
        this.viewModel = bottomsheetdialogfragmentDatePickerBinding;
    }

    @Override
    public void onChange() {
        BottomsheetdialogfragmentDatePickerBinding bottomsheetdialogfragmentDatePickerBinding = viewModel;
        // Reads the widget's live state, so the variable matches what the user just toggled.
        bottomsheetdialogfragmentDatePickerBinding.setIsNotOpen(bottomsheetdialogfragmentDatePickerBinding.checkNotOpen.isChecked());
    }
}
