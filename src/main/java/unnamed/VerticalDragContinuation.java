/*
 * Suspension state for awaitVerticalDragOrCancellation. It keeps the pointer scope, pointer state,
 * last result and label across suspensions, and re-enters the function each time it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalDragContinuation extends ContinuationImpl {
    public PointerScope scope;
    public PointerState pointer;
    public Object result;
    public int label;

    public VerticalDragContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the re-entered function reads its progress from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return DragGestures.awaitVerticalDragOrCancellation_rnUCldI(null, 0L, this);
    }
}
