package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DragAndDropModifierNode extends LayoutNodeOwner, DropTargetBase {
    @Override
    @NotNull
    tba getNode();

    boolean acceptDragAndDropTransfer(@NotNull DragTransfer transfer);

    @DeprecatedMessage(
            message = "Use DragAndDropSourceModifierNode.requestDragAndDropTransfer instead"
    )
    void drag_12SF9DM(@NotNull DragData dragData, long decorationSize, @NotNull s17 onDragStarted);

    @Override
    boolean onDrop(@NotNull DragTransfer dragTransfer);
}
