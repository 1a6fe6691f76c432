/*
 * Holds suspension state for owner.awaitDispose: a saved Function0 in L$0, the resume value in
 * result, and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitDisposeContinuation extends ContinuationImpl {
    public Function0 L$0;
    public int label;
    public Object result;
    public final coc owner;

    public AwaitDisposeContinuation(coc coc, Continuation continuation) {
        super(continuation);
        this.owner = coc;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so awaitDispose treats the call as a resumption of
        // this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitDispose with this continuation, whose fields carry the state it resumes
        // from.
        return this.owner.awaitDispose(null, this);
    }
}
