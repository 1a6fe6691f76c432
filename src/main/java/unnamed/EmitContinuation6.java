/*
 * Saves the state of a suspended FlowEmitter.emit call. When resumed it stores the result and
 * calls emit again, passing itself so execution continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowEmitter this$0;

    public EmitContinuation6(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags that emit is being resumed with this continuation,
        // not started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
