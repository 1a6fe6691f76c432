/*
 * Keeps the suspended state of a Timeouts.withTimeoutOrNull call. invokeSuspend stores the resumed
 * value, marks the label and re-enters withTimeoutOrNull with this continuation as its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeoutContinuation extends ContinuationImpl {
    /**
     * block and timeoutScope are kept across suspension so the re-entered call can continue with
     * them.
     */
    public Function2 block;
    public ElementHolder timeoutScope;
    public Object result;
    public int label;

    public TimeoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit flags the resumed state before re-entering the suspend call
        this.label |= 0x80000000;
        return Timeouts.withTimeoutOrNull(0L, null, this);
    }
}
