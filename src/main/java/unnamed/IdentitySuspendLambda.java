/*
 * Wraps a value in a two-argument suspend function that hands that value straight back.
 * invoke(value, continuation) builds a fresh instance through create and stores the value on it.
 * It then runs invokeSuspend, which rethrows a failed Result and otherwise returns the stored
 * value with no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda that returns the value it was created with.
public final class IdentitySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      return this.value;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      IdentitySuspendLambda lambda = new IdentitySuspendLambda(2, completion);
      lambda.value = value;
      return lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.invoke(p1, (Continuation) p2);
   }

   /**
    * Each call goes through create, so the value lives on a new instance and separate calls never
    * share it.
    */
   public final Object invoke(Object value, Continuation continuation) {
      return ((IdentitySuspendLambda) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public IdentitySuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
