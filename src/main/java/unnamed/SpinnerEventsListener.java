package unnamed;

import android.widget.Spinner;

/**
 * Listener of CustomSpinner: told when its dropdown opens and when it closes again.
 */
public interface SpinnerEventsListener {
    void onSpinnerOpened(Spinner spinner);

    void onSpinnerClosed(Spinner spinner);
}
