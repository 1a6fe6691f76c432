/*
 * Operation state with no fields of its own, whose string form is IN_PROGRESS.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InProgressState extends OperationState {
    public InProgressState() {
    }

    @NonNull
    public String toString() {
        return "IN_PROGRESS";
    }
}
