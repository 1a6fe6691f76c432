/*
 * Keeps the suspended state of a readAvailable call on a ByteReadChannel: the channel, a buffer,
 * two ints, the resume label and the last result. On resumption it calls readAvailable again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadAvailableContinuation extends ContinuationImpl {
   public ByteReadChannel L$0;
   public byte[] L$1;
   public int I$0;
   public int I$1;
   public int label;
   public Object result;

   public ReadAvailableContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return ByteReadChannelOperationsKt.readAvailable(null, null, 0, 0, this);
   }
}
