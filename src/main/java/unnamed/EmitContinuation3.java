/*
 * Holds the suspended state of a BatchingCollector.emit call. invokeSuspend stores the resumed
 * result and calls emit again with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public BatchingCollector previousCollector;
    public final BatchingCollector collector;

    public EmitContinuation3(BatchingCollector $super, Continuation $completion) {
        super($completion);
        this.collector = $super;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering emit, which receives this object along
        // with its stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
