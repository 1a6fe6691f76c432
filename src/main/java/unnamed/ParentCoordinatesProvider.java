/*
 * Supplies the coordinates of the layout node's parent, read from the parent's inner coordinator
 * on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentCoordinatesProvider extends Lambda implements Function0 {
    public final nu8 layoutNode;

    public ParentCoordinatesProvider(nu8 layoutNode) {
        super(0);
        this.layoutNode = layoutNode;
    }

    @Override
    public final it8 invoke() {
        nu8 parent = this.layoutNode.getParent$ui_release();
        // Throws NullPointerException if the node has no parent, before any coordinator is read.
        parent.getClass();
        return parent.getInnerCoordinator$ui_release().getCoordinates();
    }
}
