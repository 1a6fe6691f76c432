/*
 * Holds the suspended state of the owner's fling animation. On resume, invokeSuspend stores the
 * result, sets the sign bit of label to mark a resumption, and calls doFlingAnimation_QWom1Mo
 * again with this continuation. The valueRef field carries data across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlingContinuation extends ContinuationImpl {
    public ValueRef valueRef;
    public Object result;
    public int label;
    public final FlingScrollLogic owner;

    public FlingContinuation(FlingScrollLogic owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doFlingAnimation_QWom1Mo(0L, this);
    }
}
