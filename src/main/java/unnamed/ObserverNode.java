/*
 * Holds a root flag and an owner reference. The observer passed to the constructors is not stored:
 * getObserver returns null and setObserver ignores its argument. current returns null in every
 * case, but a non-root node first calls getObserverHolder$runtime on the owner.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverNode {
    public static final int $stable = 8;
    public final ObserverHolderOwner observerHolder;
    public boolean root;

    public ObserverNode(ChangeObserver observer, boolean root, ObserverHolderOwner observerHolder,
                    int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor. Mask value 1 replaces the observer with null, and value 2
        // replaces root with false; for example, mask 3 yields a non-root node.
        this((mask & 1) != 0 ? null : observer,
                (mask & 2) != 0 ? false : root, observerHolder);
    }

    @Nullable
    public final ChangeObserver getObserver() {
        return null;
    }

    public final void setObserver(@Nullable ChangeObserver observer) {
    }

    public ObserverNode(@Nullable ChangeObserver observer, boolean root, @NotNull ObserverHolderOwner observerHolder) {
        this.root = root;
        this.observerHolder = observerHolder;
    }

    public final boolean getRoot() {
        return this.root;
    }

    public final void setRoot(boolean root) {
        this.root = root;
    }

    @Nullable
    public final ChangeObserver current() {
        if (this.root) {
            return null;
        }
        // The holder getter is called only for its effect, and its result is discarded.
        this.observerHolder.getObserverHolder$runtime();
        Intrinsics.areEqual((Object) null, (Object) null);
        return null;
    }
}
