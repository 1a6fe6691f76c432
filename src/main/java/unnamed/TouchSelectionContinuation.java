/*
 * A coroutine continuation that keeps the locals and resume label of a suspended SelectionKt
 * touchSelectionFirstPress call, so the call can carry on where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Holds the suspended state of a touchSelectionFirstPress call.
public final class TouchSelectionContinuation extends ContinuationImpl {
    public TouchScope scope;
    public SelectionObserver observer;
    public PointerChange change;
    public int label;
    public Object result;

    public TouchSelectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resume. The function is then re-entered
        // with null arguments and this continuation as its saved state.
        this.label |= 0x80000000;
        return SelectionKt._access$touchSelectionFirstPress(null, null, null, this);
    }
}
