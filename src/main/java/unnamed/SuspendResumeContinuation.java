/*
 * Continuation object for ChannelImpl2.runSuspending. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls runSuspending again with itself. A
 * COROUTINE_SUSPENDED marker is passed up as is, and any other outcome is boxed through
 * InlineBox.box_impl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResumeContinuation extends ContinuationImpl {
	public Object result;
	public final ChannelImpl2 this$0;
	public int label;

	public SuspendResumeContinuation(ChannelImpl2 channel2, Continuation continuation) {
		super(continuation);
		this.this$0 = channel2;
	}

	@Override
	@Nullable
	public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		java.lang.Object obj2 = ChannelImpl2.runSuspending(this.this$0, this);
		if(obj2 == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
			return obj2;
		}
		return InlineBox.box_impl(obj2);
	}

}
