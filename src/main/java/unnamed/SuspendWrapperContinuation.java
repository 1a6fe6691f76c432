/*
 * Coroutine body that passes a captured value to a callback as a ValueOrError. The captured value
 * is read as a Kotlin Result: a failure yields a null value with its exception, and a success
 * yields the value with a null exception. create() copies the captured value and callback into a
 * fresh instance for each start, and invoke() runs that instance at once with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendWrapperContinuation extends SuspendLambda implements Function2 {
    public final Function1 $callback;
    public final Object $value;

    public SuspendWrapperContinuation(Object obj, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendWrapperContinuation(this.$value, this.$callback, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((SuspendWrapperContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the callback does not run in
        // that case.
        ResultKt.throwOnFailure(obj);
        Object value;
        // Hands the callback the captured value (null on failure) together with its exception
        ValueOrError result = new ValueOrError(Result.isFailure_impl(value = this.$value) ? null : value, Result.exceptionOrNull_impl(value));
        this.$callback.invoke(result);
        return Unit.INSTANCE;
    }
}
