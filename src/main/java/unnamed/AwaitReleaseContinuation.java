/*
 * Holds the suspended state of one awaitRelease call on SuspendPointerInputScope, so that when the
 * coroutine resumes, awaitRelease is re-entered with this same frame and continues from the stored
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitReleaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendPointerInputScope outer;

    public AwaitReleaseContinuation(SuspendPointerInputScope suspendPointerInputScope, Continuation<? super AwaitReleaseContinuation> continuation) {
        super(continuation);
        this.outer = suspendPointerInputScope;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Following the usual Kotlin coroutine convention, setting the sign bit lets the
        // re-entered awaitRelease tell that this frame is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitRelease(this);
    }
}
