/*
 * Holds the suspend state for FlowOperators.reduce: the resume label, the last result and a state
 * element.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReduceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ElementHolder state;

    public ReduceContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering reduce with this continuation lets
        // reduce recognise the call as a resumption. The other two arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return FlowOperators.reduce(null, null, this);
    }
}
