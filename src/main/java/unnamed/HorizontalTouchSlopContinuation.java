/*
 * Holds the suspended state of
 * DragGestureDetection.awaitHorizontalTouchSlopOrCancellation_jO51t88. label tracks where
 * execution resumes, result receives the resumed value, and the other fields keep values across
 * suspension points. invokeSuspend re-enters that function with null, 0L, null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HorizontalTouchSlopContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public float overSlop;
    public SlopTracker touchHelper;
    public PointerTarget pointerTarget;
    public PointerCallback pointerScope;
    public PointerEventSource pointerEvent;
    public PointerChange pointerChange;

    public HorizontalTouchSlopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetection.awaitHorizontalTouchSlopOrCancellation_jO51t88(null, 0L, null, this);
    }
}
