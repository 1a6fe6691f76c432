/*
 * Coroutine body that cancels the CancellableHandle it was built with and completes with Unit.
 * create makes a fresh copy bound to a new continuation, and the typed invoke runs that copy's
 * invokeSuspend. The untyped invoke only casts its two arguments to reach the typed one. The scope
 * argument is never read.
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

public final class CancelSourceSuspendLambda extends SuspendLambda implements Function2 {
    public final CancellableHandle cancellable;

    public CancelSourceSuspendLambda(CancellableHandle cancellable, Continuation continuation) {
        super(2, continuation);
        this.cancellable = cancellable;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new CancelSourceSuspendLambda(this.cancellable, continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        return ((CancelSourceSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before cancel is reached, so the handle is
        // cancelled only when the coroutine resumes successfully.
        ResultKt.throwOnFailure(result);
        this.cancellable.cancel();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
