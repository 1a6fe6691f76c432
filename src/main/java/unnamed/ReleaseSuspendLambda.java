/*
 * Coroutine body that calls release on a Releasable when it runs. create makes a new instance
 * bound to the same releasable and completion, and invoke builds one and runs its body at once.
 * The body never suspends, so it releases and returns Unit in a single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReleaseSuspendLambda extends SuspendLambda implements Function2 {
   public final Releasable releasable;

   public ReleaseSuspendLambda(Releasable releasable, Continuation completion) {
      super(2, completion);
      this.releasable = releasable;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The incoming value is ignored; only the releasable and the new completion carry over.
      return new ReleaseSuspendLambda(this.releasable, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // A fresh instance keeps each call's continuation state apart from this one.
      return ((ReleaseSuspendLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The returned marker is discarded because this body has no suspension point.
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      // If the result holds a failure it is rethrown here, and release is skipped.
      ResultKt.throwOnFailure(result);
      this.releasable.release();
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Bridge for the untyped Function2 call; the arguments must be a CoroutineScope and a
      // Continuation.
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
