/*
 * Callback for drag deltas. Each delta is reversed if the drag node requires it, converted to a
 * float along the node's orientation, and then passed to dragBy on the draggable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DragDeltaHandler extends Lambda implements Function1 {

  public final Draggable draggable;
  
  public final DragNode dragState;

  public DragDeltaHandler(final Draggable draggable, final DragNode dragState) {
    super(1);
    this.draggable = draggable;
    this.dragState = dragState;
  }

  /**
   * The draggable is cast to DragTarget, so it must implement that type or the call throws
   * ClassCastException.
   */
  public final void invoke(@NotNull DragEvent.DragDelta it) {
    ((DragTarget)draggable).dragBy(DragConversions._access$toFloat_3MmeM6k(DragNode._access$reverseIfNeeded_MK_Hz9U(dragState, it.getDelta_F1C5BW0()), dragState.orientation));
  }

  @Override
  public Object invoke(Object p1) {
    // Untyped bridge for Function1 callers: it casts the argument to DragDelta and always returns
    // Unit.
    invoke((DragEvent.DragDelta)p1);
    return Unit.INSTANCE;
  }
}
