/*
 * Keeps resumption state for ApiResultOperators.suspendOnFailure. result holds the value the
 * coroutine resumes with, label marks the resume point, and invokeSuspend calls back into
 * suspendOnFailure with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendOnFailureContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ApiResult scope;

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      // The first two arguments are null because resumption relies on the state held in this
      // continuation.
      return ApiResultOperators.suspendOnFailure(null, null, this);
   }

   public SuspendOnFailureContinuation(Continuation completion) {
      super(completion);
   }
}
