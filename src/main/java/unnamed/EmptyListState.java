/*
 * IncompleteState that holds no list: getList always returns null. The active flag fixed at
 * construction drives isActive, and whether toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyListState implements IncompleteState {
    public final boolean active;

    public EmptyListState(boolean active) {
        this.active = active;
    }

    @Override
    @Nullable
    public JobNodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    @NotNull
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
