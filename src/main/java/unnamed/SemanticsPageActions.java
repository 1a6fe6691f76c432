/*
 * Adds accessibility page actions to a node from the page-up, page-down, page-left and page-right
 * actions in its semantics configuration.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SemanticsPageActions {

    public static final @NotNull SemanticsPageActions INSTANCE;

    static {
        INSTANCE = new SemanticsPageActions();
    }

    /**
     * The role and actions come from the unmerged configuration, so only actions set directly on
     * this node are used.
     */
    public static final void addPageActions(@NotNull AccessibilityNodeInfoWrapper info, @NotNull SemanticsTreeNode semanticsNode) {
        NodeRole role = (NodeRole) SemanticsConfigs.getOrNull(semanticsNode.getUnmergedConfig$ui_release(), SemanticsPropertyKeys.INSTANCE.getRole());
        // Disabled nodes get no page actions, even if their configuration has them.
        if (!AccessibilityChecks._access$enabled(semanticsNode)) {
            return;
        }
        // Carousels handle paging themselves, so no page actions are added for them
        if (role == null ? true : !NodeRole.equals_impl0(role.unbox_impl(), NodeRole.Companion.getCarousel_o7Vup1c())) {
            SemanticsAction pageUp = (SemanticsAction) SemanticsConfigs.getOrNull(semanticsNode.getUnmergedConfig$ui_release(), SemanticsActionKeys.INSTANCE.getPageUp());
            // Each direction is added only if present. A node with page-up and page-left gets
            // exactly two actions, each with its Android id and the action's label.
            if (pageUp != null) {
                AccessibilityNodeInfoWrapper.NodeAction pageUpNodeAction = new AccessibilityNodeInfoWrapper.NodeAction(android.R.id.accessibilityActionPageUp, pageUp.getLabel());
                info.addAction(pageUpNodeAction);
            }
            SemanticsAction pageDown = (SemanticsAction) SemanticsConfigs.getOrNull(semanticsNode.getUnmergedConfig$ui_release(), SemanticsActionKeys.INSTANCE.getPageDown());
            if (pageDown != null) {
                // Maps to the standard Android page-down action id, with the label taken from the
                // semantics action.
                AccessibilityNodeInfoWrapper.NodeAction pageDownNodeAction = new AccessibilityNodeInfoWrapper.NodeAction(android.R.id.accessibilityActionPageDown, pageDown.getLabel());
                info.addAction(pageDownNodeAction);
            }
            SemanticsAction pageLeft = (SemanticsAction) SemanticsConfigs.getOrNull(semanticsNode.getUnmergedConfig$ui_release(), SemanticsActionKeys.INSTANCE.getPageLeft());
            if (pageLeft != null) {
                AccessibilityNodeInfoWrapper.NodeAction pageLeftNodeAction = new AccessibilityNodeInfoWrapper.NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.getLabel());
                info.addAction(pageLeftNodeAction);
            }
            SemanticsAction pageRight = (SemanticsAction) SemanticsConfigs.getOrNull(semanticsNode.getUnmergedConfig$ui_release(), SemanticsActionKeys.INSTANCE.getPageRight());
            if (pageRight != null) {
                // Maps to the standard Android page-right action id, with the label taken from the
                // semantics action.
                AccessibilityNodeInfoWrapper.NodeAction pageRightNodeAction = new AccessibilityNodeInfoWrapper.NodeAction(android.R.id.accessibilityActionPageRight, pageRight.getLabel());
                info.addAction(pageRightNodeAction);
            }
        }
    }
}
