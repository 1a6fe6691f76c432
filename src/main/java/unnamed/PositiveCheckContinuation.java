/*
 * A suspend predicate that returns true when its int argument is greater than zero and never
 * suspends. The untyped invoke unboxes the argument, and create stores it in a fresh instance.
 * invokeSuspend then compares the value with zero and boxes the result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

public final class PositiveCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs. For example, 3 yields true, while 0 and -2 yield
     * false.
     */
    public int value;

    public PositiveCheckContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // A non-Number first argument throws ClassCastException here.
        return invoke(((Number) value).intValue(), (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, completion);
        positiveCheckContinuation.value = ((Number) value).intValue();
        return positiveCheckContinuation;
    }

    public final Object invoke(int value, Continuation<? super Boolean> continuation) {
        return ((PositiveCheckContinuation) create(Integer.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed as the resume result is rethrown instead of being evaluated.
        ResultKt.throwOnFailure(result);
        return Boxing.boxBoolean(this.value > 0);
    }
}
