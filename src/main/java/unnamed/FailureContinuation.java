/*
 * A one-shot coroutine body that hands a stored result's failure to a callback, packed into a pair
 * whose first slot is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FailureContinuation extends SuspendLambda implements Function2 {
   public final Function1 block;
   public final Object result;

   public FailureContinuation(Object result, Function1 block, Continuation continuation) {
       super(2, continuation);
       this.block = block;
       this.result = result;
   }

   public final Object invokeTyped(CoroutineScope scope, Continuation continuation) {
       // Makes a fresh copy bound to the given continuation and runs it straight away with Unit,
       // so the receiver itself is never resumed.
       return ((FailureContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
       // The incoming value is ignored; only the stored result and block carry over to the copy.
       Function1 block = this.block;
       return new FailureContinuation(result, block, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
       return invokeTyped((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
       CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
       // A failed resumption value is rethrown here, before the block runs.
       ResultChecks.throwOnFailure(outcome);
       // The second slot holds the stored result's exception, or null if that result succeeded.
       ResultPair pair = new ResultPair(null, ResultValue.exceptionOrNull_impl(result));
       block.invoke(pair);
       return Unit.INSTANCE;
   }
}
