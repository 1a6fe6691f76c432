/*
 * Callback that reports a checked change as a category object plus the list of currently active
 * integer states.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface CheckedChangeListener2 {
    void onCheckedChanged(@NonNull p92 category, @NonNull List<Integer> activeStates);
}
