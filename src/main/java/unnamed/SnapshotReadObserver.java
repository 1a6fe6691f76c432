/*
 * Runs a read block under the owner's snapshot observer. The observer is keyed by a NodeOwnerScope
 * that is created for the node on first use and stored on it. Later calls reuse that scope, so
 * every read observation for a node shares one key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SnapshotReadObserver {

    public static final <T extends ModifierNodeBase & ObservableNodeReader> void observeReads(@NotNull T node, @NotNull ReadBlock block) {
        NodeOwnerScope scope;
        NodeOwnerScope existingScope = node.getOwnerScope$ui_release();
        if (existingScope == null) {
            scope = new NodeOwnerScope((ObservableNodeReader) node);
            node.setOwnerScope$ui_release(scope);
        } else {
            scope = existingScope;
        }
        // The owner comes from requireOwner, and the companion's onObserveReadsChanged is passed
        // as the change callback for this scope.
        NodeOwnerLookup.requireOwner(node).getSnapshotObserver().observeReads$ui_release(scope, NodeOwnerScope.Companion.getOnObserveReadsChanged$ui_release(), block);
    }

}
