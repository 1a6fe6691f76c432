/*
 * Collects a flow into a MutableStateFlow: each emitted value replaces the current state, and emit
 * returns Unit at once instead of suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowTarget implements FlowCollector<Object> {
    public final MutableStateFlow stateFlow;

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        stateFlow.setValue(value);
        return Unit.INSTANCE;
    }

    public StateFlowTarget(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
