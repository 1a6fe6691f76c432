/*
 * Holds the suspended state of FlowCounting.count: the fields keep its locals and progress across
 * suspension. When resumed, invokeSuspend stores the result, marks the label and calls count
 * again, passing this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountContinuation extends ContinuationImpl {
    public IntRef intRef;
    public CountPredicate predicate;
    public CountingCollector collector;
    public Object result;
    public int label;

    public CountContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so the re-entered count call
        // picks up its saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return FlowCounting.count(null, this);
    }
}
