/*
 * A coroutine body that cancels the captured job as soon as it runs and never suspends. create
 * copies the captured job into a fresh instance for each start. The typed invoke builds that
 * instance and runs invokeSuspend directly with Unit.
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

public final class CancelJobContinuation extends SuspendLambda implements Function2 {
    public final SuspendPointerInputScope $job;

    public CancelJobContinuation(SuspendPointerInputScope job, Continuation continuation) {
        super(2, continuation);
        this.$job = job;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        return new CancelJobContinuation(this.$job, continuation2);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope2, @Nullable Continuation<? super Unit> continuation2) {
        return ((CancelJobContinuation) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The suspended marker is fetched but not used, because this body has no suspension point.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume result is rethrown here, before the job is cancelled.
        ResultKt.throwOnFailure(obj);
        this.$job.cancel();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point: it casts both arguments and forwards them to the typed
        // invoke.
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}
