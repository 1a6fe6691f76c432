/*
 * Forwards double taps on the time picker to the listener held in the view's P field.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView timePickerView;

    public TimePickerGestureListener(TimePickerView timePickerView2) {
        this.timePickerView = timePickerView2;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        OnDoubleTapListener listener = this.timePickerView.P;
        // With no listener it returns false, so GestureDetector treats the tap as unhandled;
        // otherwise the tap counts as consumed.
        if (listener == null) {
            return false;
        }
        listener.onDoubleTap();
        return true;
    }
}
