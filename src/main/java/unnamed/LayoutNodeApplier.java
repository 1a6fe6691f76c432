/*
 * Applies tree edits to layout nodes. Inserts, moves, removals and reuse act on the current node,
 * while clearing and end-of-changes act on the root. Each Object overload casts to nu8 and
 * delegates, so a node of another type throws ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LayoutNodeApplier extends l1 {
    public static final int $stable = l1.$stable;

    public LayoutNodeApplier(@NotNull nu8 root) {
        super(root);
    }

    // Nodes are attached bottom-up, so top-down insertion does nothing.
    public void insertTopDown(int index, @NotNull nu8 instance) {
    }

    @Override // unnamed.l1
    public void insertTopDown(int index, Object instance) {
        insertTopDown(index, (nu8) instance);
    }

    /**
     * Places the child under the current node at the given index.
     */
    public void insertBottomUp(int index, @NotNull nu8 instance) {
        ((nu8) getCurrent()).insertAt$ui_release(index, instance);
    }

    @Override // unnamed.l1
    public void insertBottomUp(int index, Object instance) {
        insertBottomUp(index, (nu8) instance);
    }

    @Override // unnamed.l1
    public void move(int from, int to, int count) {
        ((nu8) getCurrent()).move$ui_release(from, to, count);
    }

    @Override // unnamed.l1
    public void remove(int index, int count) {
        ((nu8) getCurrent()).removeAt$ui_release(index, count);
    }

    @Override // unnamed.l1
    public void onEndChanges() {
        // Base bookkeeping runs first. The owner is notified only when the root has one attached.
        super.onEndChanges();
        orb owner = ((nu8) getRoot()).getOwner$ui_release();
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }

    /**
     * Clearing empties the root, not the current node.
     */
    @Override // unnamed.l1
    public final void a() {
        ((nu8) getRoot()).removeAll$ui_release();
    }

    @Override // unnamed.l1
    public void reuse() {
        ((nu8) getCurrent()).onReuse();
    }
}
