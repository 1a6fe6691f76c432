/*
 * Holds the suspended state of awaitDown: the resume value and the label are kept in fields, and
 * invokeSuspend stores the value, sets label's sign bit and re-enters awaitDown with this
 * continuation, so that call can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitDownContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public lu0 owner;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return l9e._access$awaitDown(null, this);
    }

    public AwaitDownContinuation(Continuation completion) {
        super(completion);
    }
}
