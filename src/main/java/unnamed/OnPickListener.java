package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for a picked file; the file string is never null.
 */
public interface OnPickListener {
    void onPicked(@NotNull String file);
}
