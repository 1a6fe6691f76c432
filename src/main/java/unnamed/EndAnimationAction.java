/*
 * Suspend lambda of one argument that ends its owner's animation when run. create copies the
 * lambda onto a new continuation bound to the same owner. invoke builds that copy and runs
 * invokeSuspend on it directly. The raw invoke(Object) bridge casts its argument to a
 * continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EndAnimationAction extends SuspendLambda implements Function1 {
    public final AnimationOwner owner;

    public EndAnimationAction(AnimationOwner animationOwner, Continuation continuation) {
        super(1, continuation);
        this.owner = animationOwner;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return new EndAnimationAction(this.owner, continuation);
    }

    @Nullable
    public final Object invoke(@Nullable Continuation<? super Unit> continuation) {
        return ((EndAnimationAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried by the resumed result before any work. The body never
        // suspends, so it finishes in one step and returns Unit.
        ResultKt.throwOnFailure(obj);
        AnimationOwner.endAnimation(this.owner);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }
}
