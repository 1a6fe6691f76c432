/*
 * Wraps a Callable as a two-argument Kotlin suspend lambda for a coroutine scope. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. invokeSuspend calls the Callable
 * once and returns its result directly. Any exception, checked or not, is rethrown unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;

    public CallableSuspendLambda(Callable callable, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // The incoming value is ignored; each new instance shares the same Callable and takes only
        // the new continuation.
        return new CallableSuspendLambda(callable, continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<Object> continuation) {
        // Unit is passed as the starting result, so throwOnFailure in invokeSuspend does not throw
        // on this path.
        return ((CallableSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        try {
            // The suspended marker is fetched but not used, because this body never suspends.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed result passed in is rethrown before the Callable runs.
            ResultKt.throwOnFailure(result);
            return callable.call();
        } catch (Throwable throwable) {
            // The catch rethrows the original Throwable through sneakyThrow, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
