/*
 * Continuation that stores the value it is resumed with and re-enters the collector's emit,
 * passing itself so that emit can continue from where it suspended.
 */
package unnamed;

public final class EmitContinuation2 extends ResumableContinuation {
    public final EmittingCollector collector;
    /**
     * Its sign bit is set by invokeSuspend on each resume.
     */
    public int label;
    public Object result;

    public EmitContinuation2(EmittingCollector collector, CoroutineContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, so emit receives the resumed data through this object's result
        // and label fields.
        return this.collector.emit(null, this);
    }
}
