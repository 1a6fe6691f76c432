/*
 * Carries the suspended state of NextSteps.next and keeps a StepSource in L$0. invokeSuspend
 * stores the result and calls next again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NextStepContinuation extends ContinuationImpl {
    public StepSource L$0;
    public Object result;
    public int label;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the top bit flags the call as resumed.
        this.label |= 0x80000000;
        return NextSteps.next(null, this);
    }

    public NextStepContinuation(Continuation $completion) {
        super($completion);
    }
}
