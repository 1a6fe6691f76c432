/*
 * Holds the suspended state of a call to processorRef.a. On resume, invokeSuspend saves the result
 * and calls a again with this same continuation.
 */
package unnamed;

import com.zenvitec.buzzlib.telemetry.TelemetryEventProcessor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public TelemetryEventProcessor savedProcessor;
    public Object result;
    public int label;
    public final TelemetryEventProcessor processorRef;

    public ProcessorContinuation(TelemetryEventProcessor telemetryEventProcessor, Continuation completion) {
        super(completion);
        this.processorRef = telemetryEventProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the state number in the low bits and marks this call as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.processorRef.a(this);
    }
}
