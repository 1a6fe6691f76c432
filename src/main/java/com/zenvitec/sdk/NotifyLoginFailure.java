/*
 * Coroutine body that reports a login failure of type UNKNOWN to the captured listener and
 * completes with Unit without suspending. invoke uses create to build a new instance bound to the
 * given continuation, then runs that instance's body at once.
 */
package com.zenvitec.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NotifyLoginFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotifyLoginFailure(ZenvitecSdkLoginListener loginListener, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.listener = loginListener;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((NotifyLoginFailure) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyLoginFailure(this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, before the listener is touched.
        ResultKt.throwOnFailure(result);
        ZenvitecSdkLoginListener loginListener = this.listener;
        // With a null listener the body only returns Unit.
        if (loginListener != null) {
            loginListener.onFailure(ZenvitecSdkLoginListener.ErrorType.UNKNOWN);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }


    public final ZenvitecSdkLoginListener listener;
}
