/*
 * Holds the state of a suspending call: on resume it stores the result, marks stateFlags, and
 * passes itself back to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation2 extends ContinuationImpl {
   public int stateFlags;
   public Object result;
   public final SuspendFunction delegate;

   public SuspendContinuation2(SuspendFunction delegate, Continuation context) {
      super(context);
      this.delegate = delegate;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, so the delegate can tell a resume apart
      // from a first call.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.delegate.execute(this);
   }
}
