package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for the value picked in StringPickerDialogFragment; the value is never null.
 */
public interface OnPickListener {
    void onPicked(@NotNull String value);
}
