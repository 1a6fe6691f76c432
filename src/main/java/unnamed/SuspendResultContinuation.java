/*
 * Suspension state for eq1.a: it stores the resume value and a state label, then re-enters eq1.a
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so eq1.a continues from the saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return eq1.a(null, 0, this);
    }
}
