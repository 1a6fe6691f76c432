/*
 * Orders focus target nodes for focus search. Nodes eligible for focus search sort before
 * ineligible ones, and two ineligible nodes compare as equal. For two eligible nodes on different
 * layout nodes, it builds each node's path from the root and compares the place order of the first
 * ancestors that differ. Eligible nodes on the same layout node compare as equal.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class FocusNodeComparator implements Comparator<FocusTargetNode> {

    @NotNull
    public static final FocusNodeComparator INSTANCE = new FocusNodeComparator();

    @Override // java.util.Comparator
    public int compare(@NotNull FocusTargetNode a, @NotNull FocusTargetNode b) {
        if (androidx.compose.ui.focus.o.isEligibleForFocusSearch(a) && androidx.compose.ui.focus.o.isEligibleForFocusSearch(b)) {
            LayoutTreeNode layoutNodeRequireLayoutNode = NodeLookup.requireLayoutNode(a);
            LayoutTreeNode layoutNodeRequireLayoutNode2 = NodeLookup.requireLayoutNode(b);
            if (!ObjectComparisons.areEqual(layoutNodeRequireLayoutNode, layoutNodeRequireLayoutNode2)) {
                // Inserting at index 0 while climbing parents puts the root at index 0 and the
                // node's own layout node last.
                NodeVector nodeVector = new NodeVector(new LayoutTreeNode[16], 0);
                while (layoutNodeRequireLayoutNode != null) {
                    nodeVector.add(0, layoutNodeRequireLayoutNode);
                    layoutNodeRequireLayoutNode = layoutNodeRequireLayoutNode.getParent$ui_release();
                }
                NodeVector nodeVector2 = new NodeVector(new LayoutTreeNode[16], 0);
                while (layoutNodeRequireLayoutNode2 != null) {
                    nodeVector2.add(0, layoutNodeRequireLayoutNode2);
                    layoutNodeRequireLayoutNode2 = layoutNodeRequireLayoutNode2.getParent$ui_release();
                }
                // Only the shared prefix is scanned. For example, paths of size 3 and 5 give iMin
                // 2, so indices 0 to 2 are compared.
                int iMin = Math.min(nodeVector.getSize() - 1, nodeVector2.getSize() - 1);
                // Both vectors hold the root-to-node path; the first differing ancestor decides the order.
                for (int i = 0; i <= iMin; i++) {
                    if (!ObjectComparisons.areEqual(nodeVector.content[i], nodeVector2.content[i])) {
                        return ObjectComparisons.compare(((LayoutTreeNode) nodeVector.content[i]).getPlaceOrder$ui_release(), ((LayoutTreeNode) nodeVector2.content[i]).getPlaceOrder$ui_release());
                    }
                }
                // Reached only when the shorter path is a prefix of the longer one, which means
                // one layout node is an ancestor of the other.
                MultiRoleAdapter.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            }
        } else {
            // At most one of the two is eligible here, and that one sorts first.
            if (androidx.compose.ui.focus.o.isEligibleForFocusSearch(a)) {
                return -1;
            }
            if (androidx.compose.ui.focus.o.isEligibleForFocusSearch(b)) {
                return 1;
            }
        }
        return 0;
    }
}
