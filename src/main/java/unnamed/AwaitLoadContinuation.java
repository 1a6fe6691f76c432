/*
 * Holds the suspended-call state for Loader.awaitLoad: the saved LoadState, the step label and the
 * delivered result. On resume it calls awaitLoad again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitLoadContinuation extends ContinuationImpl
{
    public LoadState loadState;
    public final Loader owner;
    public Object result;
    public int label;
    
    public AwaitLoadContinuation(final Loader owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit of label flags this re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLoad(null, this);
    }
}
