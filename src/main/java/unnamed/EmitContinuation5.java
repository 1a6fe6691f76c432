/*
 * Coroutine frame for a suspending emit on EmitCollector: it keeps the result and label between
 * suspensions and re-enters emit with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
	public Object result;
	public int label;
	public EmitCollector collector;
	public ElementHolder state;
	public final EmitCollector flow;

	public EmitContinuation5(EmitCollector flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label marks the frame as resumed, so emit continues from its
		// saved state.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
