/*
 * Continuation that holds readFully's saved locals while it is suspended. invokeSuspend stores the
 * resumed value, sets the high bit of state and calls readFully again with this object, passing
 * null and zero for the other arguments.
 */
package unnamed;

import java.io.EOFException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadFullyContinuation extends ContinuationImpl {
   public int length;
   public int offset;
   public Object result;
   public int state;
   public ByteReadChannel source;
   public byte[] buffer;

   public ReadFullyContinuation(Continuation completion) {
      super(completion);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of state unchanged.
      this.state |= Integer.MIN_VALUE;
      return ByteReadChannelOperationsKt.readFully((ByteReadChannel)null, (byte[])null, 0, 0, this);
   }
}
