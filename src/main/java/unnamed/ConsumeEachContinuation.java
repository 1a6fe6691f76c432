/*
 * Holds the suspended state of ChannelExtensions.consumeEach, namely the channel, scope, block,
 * step label and latest result. On resumption it stores the result and calls consumeEach again,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsumeEachContinuation extends ContinuationImpl {
    public Object result;
    public FlowTransform channel;
    public CoroutineScope scope;
    public Function1 block;
    public int label;

    public ConsumeEachContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit but keeps the low bits of label, so the
        // step counter survives next to the flag.
        this.label |= Integer.MIN_VALUE;
        return ChannelExtensions.consumeEach(null, null, this);
    }
}
