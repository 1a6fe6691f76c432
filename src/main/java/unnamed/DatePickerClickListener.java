/*
 * Click handler for a date picker dialog whose behaviour depends on kind. Kind 0 only dismisses
 * the dialog. Any other kind builds a result, passes it to the fragment's listener if one is set,
 * and then dismisses.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.main.dialogfragment.DatePickListener;
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickerDialogFragment;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DatePickerDialogFragment fragment;

    public DatePickerClickListener(DatePickerDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment.DatePickerResult datePickerResult;
        switch (kind) {
            case 0:
                fragment.dismiss();
                return;
            default:
                Boolean isNotOpen = fragment.getBinding().getIsNotOpen();
                // A null or false isNotOpen reads the picker; only Boolean.TRUE produces the
                // no-argument result.
                if (Intrinsics.areEqual(isNotOpen, Boolean.TRUE)) {
                    datePickerResult = new DatePickerDialogFragment.DatePickerResult();
                } else {
                    int year = fragment.getBinding().dpDate.getYear();
                    // DatePicker months are zero-based, so index 2 becomes 3.
                    int month = fragment.getBinding().dpDate.getMonth() + 1;
                    int day = fragment.getBinding().dpDate.getDayOfMonth();
                    StringBuilder sb = new StringBuilder();
                    sb.append("-- DatePicker: ");
                    sb.append(year);
                    sb.append(" - ");
                    sb.append(month);
                    sb.append(" - ");
                    sb.append(day);
                    AppLog.debug(sb.toString());
                    // Formatted with Locale.KOREA and zero-padded to four and two digits: year 987
                    // becomes "0987", month 3 becomes "03" and day 5 becomes "05".
                    datePickerResult = new DatePickerDialogFragment.DatePickerResult(String.format(Locale.KOREA, "%04d", new Object[]{Integer.valueOf(year)}), String.format(Locale.KOREA, "%02d", new Object[]{Integer.valueOf(month)}), String.format(Locale.KOREA, "%02d", new Object[]{Integer.valueOf(day)}));
                }
                // The listener may be absent; the dialog is dismissed either way, after any
                // callback.
                DatePickListener listener = fragment.getListener();
                if (listener != null) {
                    listener.onPicked(datePickerResult);
                }
                fragment.dismiss();
                return;
        }
    }

}
