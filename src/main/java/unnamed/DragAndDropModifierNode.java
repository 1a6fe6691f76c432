/*
 * Node contract that joins layout-node ownership with drop-target handling. It reports its node,
 * decides whether to accept a transfer, handles drops and keeps a deprecated drag-start entry
 * point.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface DragAndDropModifierNode extends LayoutNodeOwner, DropTargetBase {
    @Override
    @NotNull
    tba getNode();

    boolean acceptDragAndDropTransfer(@NotNull DragTransfer transfer);

    /**
     * Takes the drag data, a decoration size as a long and a callback for when dragging starts.
     */
    @DeprecatedMessage(
            message = "Use DragAndDropSourceModifierNode.requestDragAndDropTransfer instead"
    )
    void drag_12SF9DM(@NotNull DragData dragData, long decorationSize, @NotNull Function1 onDragStarted);

    @Override
    boolean onDrop(@NotNull DragTransfer dragTransfer);
}
