/*
 * Coroutine scope that carries a fixed context and a RequestExecutor. proceed hands an
 * ExecutionRequest to the executor together with the caller's continuation, so it suspends or
 * returns exactly as the executor does.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecutingCoroutineScope implements CoroutineScope {
   @NotNull
   public final RequestExecutor executor;
   @NotNull
   public final CoroutineContext coroutineContext;

   public ExecutingCoroutineScope(@NotNull RequestExecutor executor, @NotNull CoroutineContext coroutineContext) {
      super();
      this.executor = executor;
      this.coroutineContext = coroutineContext;
   }

   @Override
   @NotNull
   public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Nullable
   public final Object proceed(@NotNull ExecutionRequest request, @NotNull Continuation<? super ExecutionResult> $completion) {
      return this.executor.execute(request, $completion);
   }
}
