/*
 * Declares a node that reports whether a drag-and-drop transfer is required and requests one at an
 * offset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DragAndDropTransferNode extends ft8 {
   boolean isRequestDragAndDropTransferRequired();

   @Override
   @NotNull
   tba getNode();

   void requestDragAndDropTransfer_k_4lQ0M(long offset);
}
