/*
 * Marks a focus target node for later focus re-evaluation through its owner's focus owner, rather
 * than re-evaluating it at once.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import org.jetbrains.annotations.NotNull;

public abstract class FocusTargetNodeKt {
    public static final void invalidateFocusTarget(@NotNull FocusTargetNode node) {
        NodeOwners.requireOwner(node).getFocusOwner().scheduleInvalidation(node);
    }
}
