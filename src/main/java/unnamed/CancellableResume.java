/*
 * Bridges a scope coroutine back to the caller's continuation uCont through a one-shot race on
 * _decision, where 0 means undecided, 1 suspended and 2 resumed. getResult and afterResume each
 * try to move the state off 0, and whichever wins decides the path. If completion wins, getResult
 * hands back the value or throws the failure directly. If suspension wins, completion later
 * resumes uCont through its interceptor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableResume extends ScopeCoroutine {
    /**
     * A field updater avoids an AtomicInteger per instance; the name string must match the
     * volatile field below, or creating the updater fails when the class is initialised.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public CancellableResume(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<Object> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Completion takes the same decision path as resumption.
        afterResume(obj);
    }

    @Override
    public final void afterResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // Moving 0 to 2 records that the result arrived before getResult suspended; if the CAS
        // fails, the loop rereads the state.
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    // State 2 here means a second resume, so the message goes to
                    // MultiRoleAdapter.throwIllegalState.
                    MultiRoleAdapter.throwIllegalState("Already resumed");
                    return;
                } else {
                    // State 1 means getResult already returned the suspension marker, so uCont is
                    // waiting and is resumed via its interceptor with obj converted by
                    // recoverResult.
                    DispatchedContinuationKt.resumeCancellableWith(Intercepts.intercepted(this.uCont), ResultStateKt.recoverResult(obj, this.uCont));
                    return;
                }
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    @Nullable
    public final Object getResult$kotlinx_coroutines_core() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 2) {
                    // unboxState unwraps the job's final state into either the plain value or a
                    // CompletedExceptionally.
                    Object unboxState = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
                    if (!(unboxState instanceof CompletedExceptionally)) {
                        return unboxState;
                    }
                    // No suspension happened, so the failure is thrown to the caller
                    // synchronously.
                    throw sneakyThrow(((CompletedExceptionally) unboxState).cause);
                }
                MultiRoleAdapter.throwIllegalState("Already suspended");
                return null;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 1));
        // Winning 0 to 1 means the body is still running; the marker makes the caller suspend
        // until afterResume dispatches.
        return CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so checked throwables pass too; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
