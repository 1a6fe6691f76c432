/*
 * Contract for a drag-and-drop modifier that records interested drop targets and can request a
 * transfer from a source node.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DragAndDropModifier {
    @NotNull
    Modifier getModifier();

    boolean isInterestedTarget(@NotNull DropTargetBase dropTargetBase);

    boolean isRequestDragAndDropTransferRequired();

    void registerTargetInterest(@NotNull DropTargetBase dropTargetBase);

    void requestDragAndDropTransfer_Uv8p0NA(@NotNull DragAndDropSourceNode sourceNode, long j);
}
