/*
 * Continuation holding the saved state of SharedFlowImpl's suspending collect between suspensions,
 * with the collector, subscriber, slot and owner kept in fields. On resume, invokeSuspend records
 * the result and sets the sign bit of label to flag a resumption. It then calls
 * collect$suspendImpl again with this object, passing a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowSlot;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends ContinuationImpl {

    public FlowCollector collector;
    public Job subscriber;

    public Object result;
    public int label;
    public SharedFlowSlot sharedState;
    public final SharedFlowImpl owner;
    public SharedFlowImpl ownerRef;

    public SuspendContinuation(SharedFlowImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return SharedFlowImpl.collect$suspendImpl(this.owner, null, this);
    }
}
