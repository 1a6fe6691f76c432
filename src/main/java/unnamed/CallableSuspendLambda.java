package unnamed;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableSuspendLambda extends SuspendLambda implements Function2 {
    public final Callable callable;

    public CallableSuspendLambda(Callable callable, Continuation2 continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(@Nullable Object obj, @NotNull Continuation2<?> continuation) {
        // Each call gets a new instance bound to its own continuation, so no coroutine state is
        // shared.
        return new CallableSuspendLambda(callable, continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope2 coroutineScope2, @Nullable Continuation2<Object> continuation) {
        return ((CallableSuspendLambda) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            // The value is ignored, since this body never suspends.
            CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
            // A failed resume result is rethrown before the callable runs.
            ResultKt.throwOnFailure(obj);
            return callable.call();
        } catch (Throwable th) {
            // Checked exceptions from call() propagate as-is, without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope2) o, (Continuation2) o1);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
