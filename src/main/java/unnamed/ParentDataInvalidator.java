/*
 * Resolves the layout node for a cxb through c84.requireLayoutNode and marks its parent data as
 * invalid.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ParentDataInvalidator {
    public static final void invalidateParentData(@NotNull cxb node) {
        c84.requireLayoutNode(node).invalidateParentData$ui_release();
    }
}
