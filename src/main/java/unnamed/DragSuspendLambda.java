/*
 * Holds the saved locals and resume state of one suspended drag gesture call. On resume it
 * re-enters DragGestures.drag_VnAYq1g with itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragSuspendLambda extends SuspendContinuation {

    public GestureScope scope;
    public UnaryFunction callback;
    public DragState state;
    public UnaryFunction nextCallback;
    public GestureScope nextScope;
    public PointerTracker tracker;
    public Object result;
    public int label;

    public DragSuspendLambda(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed from a suspension point
        label |= 0x80000000;
        // Only this continuation carries data into the call; every other argument is null or 0L.
        return DragGestures.drag_VnAYq1g(null, 0L, null, null, null, this);
    }
}
