package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

public final class PositiveCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public PositiveCheckContinuation(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(((Number) obj).intValue(), (Continuation) obj2);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        // A fresh instance per call, with arity 2 and the int argument copied into value.
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, continuation2);
        positiveCheckContinuation.value = ((Number) obj).intValue();
        return positiveCheckContinuation;
    }

    public final Object invoke(int i, Continuation<? super Boolean> continuation2) {
        return ((PositiveCheckContinuation) create(Integer.valueOf(i), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // True only for strictly positive values; zero and negative values give false.
        return Boxing.boxBoolean(this.value > 0);
    }
}
