/*
 * A spinner that tells a listener when its dropdown opens and closes. Opening is detected in
 * performClick. Closing is inferred when the window regains focus after an open, and the opened
 * flag stops a later focus change from reporting a close twice.
 */
package inc.selsaren.passicon.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import org.jetbrains.annotations.Nullable;

import unnamed.SpinnerEventsListener;

public final class CustomSpinner extends AppCompatSpinner {

    public SpinnerEventsListener spinnerEventsListener;

    /**
     * True from a click until the next close event; the listener may be null at either point.
     */
    public boolean opened = false;

    /**
     * Constructors
     */

    public CustomSpinner(@Nullable Context context) {
        super(context);
    }

    public CustomSpinner(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomSpinner(@Nullable Context context, int mode) {
        super(context, mode);
    }

    public CustomSpinner(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CustomSpinner(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int mode) {
        super(context, attributeSet, defStyleAttr, mode);
    }

    /**
     * Members
     */

    public final void setSpinnerEventsListener(@Nullable SpinnerEventsListener spinnerEventsListener) {
        this.spinnerEventsListener = spinnerEventsListener;
    }

    public final boolean hasBeenOpened() {
        return opened;
    }

    /**
     * Overrides
     */

    @Override
    public boolean performClick() {
        this.opened = true;
        // The listener is told before super.performClick shows the popup.
        if (spinnerEventsListener != null) {
            this.spinnerEventsListener.onSpinnerOpened(this);
        }

        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only a gain of focus after an open counts as a close; focus changes without a prior open
        // are ignored.
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }


    /**
     * Internals
     */

    public final void performClosedEvent() {
        // Cleared first, so further focus changes report nothing until the next click.
        this.opened = false;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerClosed(this);
        }
    }

}
