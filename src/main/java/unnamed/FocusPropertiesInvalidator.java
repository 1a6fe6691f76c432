/*
 * Searches the modifier-node tree below a node depth-first for nodes whose kind set carries the
 * mask bit, and invalidates each FocusTargetNode reached that way. An explicit stack holds
 * branches still to visit, and branches whose aggregate child kinds lack the bit are skipped down
 * to their layout children. In a matching branch, only the first node carrying the bit is handled.
 * A DelegatingNode is opened up into its matching delegates, and extra delegates wait on a second,
 * lazily made stack.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import org.jetbrains.annotations.NotNull;

public abstract class FocusPropertiesInvalidator {
    public static final void invalidateFocusProperties(@NotNull DelegatableNode $this$invalidateFocusProperties) {
        int mask = NodeKind.constructor_impl(1024);
        // A detached node is reported through throwIllegalStateException before any traversal
        // starts.
        if (!$this$invalidateFocusProperties.getNode().isAttached()) {
            InlineClassHelper.throwIllegalStateException("visitChildren called on an unattached node");
        }
        // Pending branches start with capacity 16, and popping from the end makes the walk
        // depth-first without recursion.
        NodeVector unvisitedNodes = new NodeVector(new ModifierNode[16], 0);
        ModifierNode layoutModifierNode = $this$invalidateFocusProperties.getNode().getChild$ui_release();
        // With no child modifier on this node, the search moves on to the child layout nodes
        // instead.
        if (layoutModifierNode == null) {
            DelegatableNodeKt._access$addLayoutNodeChildren(unvisitedNodes, $this$invalidateFocusProperties.getNode(), false);
        } else {
            unvisitedNodes.add(layoutModifierNode);
        }
        while (unvisitedNodes.getSize() != 0) {
            ModifierNode node2 = (ModifierNode) VectorOps.removeFromEnd(1, unvisitedNodes);
            // No node at or below this one carries the mask bit, so the branch is passed over and
            // its layout children are queued.
            if ((node2.getAggregateChildKindSet$ui_release() & mask) == 0) {
                DelegatableNodeKt._access$addLayoutNodeChildren(unvisitedNodes, node2, false);
                continue;
            }
            // Take the first matching node of this branch and walk it, expanding delegating nodes
            for (; node2 != null; node2 = node2.getChild$ui_release()) {
                if ((node2.getKindSet$ui_release() & mask) != 0) {
                    // node4 holds extra matching delegates when a DelegatingNode has more than
                    // one, and is created only then.
                    NodeVector node4 = null;
                    while (node2 != null) {
                        if (node2 instanceof FocusTargetNode) {
                            FocusTargetNodeKt.invalidateFocusTarget((FocusTargetNode) node2);
                        } else if ((node2.getKindSet$ui_release() & mask) != 0 && node2 instanceof DelegatingNode) {
                            ModifierNode node6 = ((DelegatingNode) node2).getDelegate$ui_release();
                            int count = 0;
                            for (; node6 != null; node6 = node6.getChild$ui_release()) {
                                if ((node6.getKindSet$ui_release() & mask) != 0) {
                                    // The first matching delegate becomes node2 with no stack.
                                    // From the second one on, node2 and every later match go to
                                    // node4: with matches A and B, node2 becomes A, then A and B
                                    // are pushed and node2 is set to null.
                                    if (++count == 1) {
                                        node2 = node6;
                                    } else {
                                        if (node4 == null) {
                                            node4 = new NodeVector(new ModifierNode[16], 0);
                                        }
                                        if (node2 != null) {
                                            node4.add(node2);
                                            node2 = null;
                                        }
                                        node4.add(node6);
                                    }
                                }
                            }
                            // With exactly one matching delegate, the loop runs again on it
                            // directly instead of popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The next queued delegate is taken from node4, and the inner loop ends
                        // once node2 is null.
                        node2 = DelegatableNodeKt._access$pop(node4);
                    }
                    // The search stops at the first matching node of the child chain, so nodes
                    // below it are not searched.
                    break;
                }
            }
        }
    }
}
