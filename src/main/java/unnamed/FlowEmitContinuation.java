/*
 * Continuation frame for a suspending emit call, which stores the resumed result and a state
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final sx5 flowCollector;
    public Object result;
    public sx5 emitter;
    public int label;

    public FlowEmitContinuation(sx5 emitter, Continuation completion) {
        super(completion);
        this.flowCollector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. emit is then called again with null and this
        // frame, so it can carry on from the stored label and result.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
