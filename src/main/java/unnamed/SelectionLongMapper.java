/*
 * Two-argument function that returns the long unchanged when SelectionUtils.hasSelection accepts
 * it for the held selection, and null otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionLongMapper extends BaseLambda implements TwoArgFunction {
    public final SelectionState selection;

    public SelectionLongMapper(SelectionState selection) {
        super(2);
        this.selection = selection;
    }

    @Nullable
    public final Long invoke(@NotNull SelectionReceiver receiver, long j) {
        if (SelectionUtils.hasSelection(this.selection, j)) {
            return Long.valueOf(j);
        }
        return null;
    }

    @Override
    public Object invoke(Object receiver, Object value) {
        // Casts the first argument to SelectionReceiver and converts the second from any Number to
        // a long; the receiver is never consulted.
        return invoke((SelectionReceiver) receiver, ((Number) value).longValue());
    }
}
