/*
 * Continuation for a suspended execute call on the engine. When resumed, it saves the result and
 * calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final jn7 engine;

   public ExecuteContinuation(jn7 engine, Continuation completion) {
      super(completion);
      this.engine = engine;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks the continuation as resumed. execute then continues from its
      // saved state instead of starting over.
      this.state |= Integer.MIN_VALUE;
      return this.engine.execute$ktor_client_core(null, this);
   }
}
