/*
 * Continuation state object for EmittingCollector.emit, holding the value it resumes with and a
 * label for the owner's suspend state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector owner;

    public EmitContinuation(EmittingCollector owner, Continuation continuation2) {
        // The parent continuation is resumed with emit's final result once it completes.
        super(continuation2);
        this.owner = owner;
    }

    // Re-enters emit with the resumed result; the high bit marks the resumption.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(0, this);
    }
}
