/*
 * A one-shot coroutine body that tells a login listener of success, so the notification can be
 * launched in a coroutine scope.
 */
package unnamed;

import com.zenvitec.sdk.ZenvitecSdkLoginListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

public final class LoginSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ZenvitecSdkLoginListener listener;

   public LoginSuccessContinuation(ZenvitecSdkLoginListener listener, Continuation continuation) {
       super(2, continuation);
       this.listener = listener;
   }

   public final Object invokeTyped(CoroutineScope scope, Continuation continuation) {
       // Runs a fresh copy bound to the given continuation immediately, with Unit as its input.
       return ((LoginSuccessContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
       return new LoginSuccessContinuation(listener, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
       return invokeTyped((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
       IntrinsicsKt.getCOROUTINE_SUSPENDED();
       // A failed resumption value is rethrown, so the listener hears of success only when the
       // coroutine resumed normally.
       ResultKt.throwOnFailure(result);
       ZenvitecSdkLoginListener listener = this.listener;
       // A null listener is allowed; the body then just finishes with Unit.
       if (listener != null) {
           listener.onSuccess();
       }
       return Unit.INSTANCE;
   }
}
