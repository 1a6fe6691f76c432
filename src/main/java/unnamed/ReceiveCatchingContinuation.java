/*
 * Continuation frame for a suspended receive on ChannelImpl2. On resume it stores the result,
 * flags the label and calls the no-waiter receive path again with this frame. COROUTINE_SUSPENDED
 * passes straight through; any other value is boxed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiveCatchingContinuation extends ContinuationImpl {
    public final ChannelImpl2 channel;

    public ReceiveCatchingContinuation(ChannelImpl2 channelImpl2, Continuation continuation2) {
        super(continuation2);
        this.channel = channelImpl2;
    }

    public Object result;
    public int label;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the callee reads the stored
        // result instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        
        Object value = ChannelImpl2._access$receiveCatchingOnNoWaiterSuspend_GKJJFZk(channel, null, 0, 0L, this);
        if (value == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) return value;
        return InlineBox.box_impl(value);
    }
}
