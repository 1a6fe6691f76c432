/*
 * Continuation whose resume step rethrows a failed result and otherwise returns the result value
 * unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassThroughContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result throws here; a success result is handed back as is.
        ResultKt.throwOnFailure(result);
        return result;
    }

    public PassThroughContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
