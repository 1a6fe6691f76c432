/*
 * Singleton copy policy that always reports itself as shared and ignores copy bookkeeping.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CopyPolicy extends CopyTracker {
    @NotNull
    public static final CopyPolicy INSTANCE = new CopyPolicy();

    @Override
    public boolean getShared() {
        return true;
    }

    @Override
    public void addCopy() {
    }

    @Override
    public boolean removeCopy() {
        return true;
    }
}
