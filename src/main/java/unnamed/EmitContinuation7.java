/*
 * A coroutine continuation for ValueCollector.emit. On resume it saves the result, sets the sign
 * bit of label, and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector flow;

    public EmitContinuation7(ValueCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
