/*
 * Holds the suspended state of the mouseSelection coroutine. On resumption it stores the result,
 * sets the high bit of label and calls mouseSelection again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MouseSelectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public lu0 selection;
    public efa state;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The high bit marks this continuation as resuming, so the called function reuses it and
        // its saved fields.
        this.label |= Integer.MIN_VALUE;
        return SelectionKt._access$mouseSelection(null, null, null, null, this);
    }

    public MouseSelectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
