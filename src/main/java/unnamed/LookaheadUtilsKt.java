/*
 * Finds the outermost lookahead delegate. It climbs from a delegate's layout node through its
 * ancestors' lookahead roots until a node's parent has none, then returns that node's outer
 * coordinator's lookahead delegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class LookaheadUtilsKt {
    @NotNull
    public static final LookaheadDelegate getRootLookaheadDelegate(@NotNull LookaheadDelegate lookaheadDelegate) {
        LayoutNode layoutNode = lookaheadDelegate.getLayoutNode();
        while (true) {
            LayoutNode parent$ui_release = layoutNode.getParent$ui_release();
            LayoutNode lookaheadRoot$ui_release = parent$ui_release != null ? parent$ui_release.getLookaheadRoot$ui_release() : null;
            if (lookaheadRoot$ui_release == null) {
                return layoutNode.getOuterCoordinator$ui_release().getLookaheadDelegate();
            }
            parent$ui_release.getClass();
            // A virtual lookahead root moves the walk up only one parent; otherwise the walk jumps
            // straight to the parent's lookahead root and skips the nodes in between.
            if (parent$ui_release.getLookaheadRoot$ui_release().isVirtualLookaheadRoot$ui_release()) {
                layoutNode = layoutNode.getParent$ui_release();
                layoutNode.getClass();
            } else {
                parent$ui_release.getClass();
                LayoutNode lookaheadRoot$ui_release2 = parent$ui_release.getLookaheadRoot$ui_release();
                lookaheadRoot$ui_release2.getClass();
                layoutNode = lookaheadRoot$ui_release2;
            }
        }
    }
}
