/*
 * Continuation for a suspending call on SuspendPointerInputScope. It holds the owning scope, a
 * saved scope, the last result it was resumed with and a label. On resumption it re-enters
 * tryAwaitRelease with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitReleaseContinuation2 extends ContinuationImpl {
    public SuspendPointerInputScope savedScope;
    public Object result;
    public int label;
    public final SuspendPointerInputScope owner;

    public AwaitReleaseContinuation2(SuspendPointerInputScope suspendPointerInputScope, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendPointerInputScope;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back gives tryAwaitRelease the stored result and the flagged label,
        // so the call continues from its suspension point rather than starting over.
        return this.owner.tryAwaitRelease(this);
    }
}
