package unnamed;

public final class StateFlowTarget implements FlowCollector {
    public final MutableStateFlow stateFlow;

    @Override
    public final Object emit(Object value, Continuation2<? super Unit> continuation) {
        // Each emitted value replaces the current one; returns without suspending.
        stateFlow.setValue(value);
        return Unit.INSTANCE;
    }

    public StateFlowTarget(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
