/*
 * Continuation for the suspending CoreSdk.start call, with label, result and savedState holding
 * its state between suspensions. On resumption, invokeSuspend stores the result and re-enters
 * start with null arguments and this object, from which start continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SavedState savedState;
    public Object result;
    public int label;
    public final CoreSdk sdk;

    public SuspendCallContinuation(CoreSdk sdk, Continuation continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.start(null, null, null, null, this);
    }
}
