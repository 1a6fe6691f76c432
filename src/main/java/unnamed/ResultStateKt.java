/*
 * Converts between Kotlin Result values and a state form in which a failure is held as an rs2
 * wrapping its cause. Successful values pass through unchanged in both directions.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResultStateKt {
    @NotNull
    public static final <T> Object recoverResult(@Nullable Object obj, @NotNull Continuation<? super T> continuation) {
        // An rs2 becomes a failed Result carrying its cause. The continuation argument is never
        // read.
        if (obj instanceof rs2) {
            obj = Result.constructor_impl(efd.createFailure(((rs2) obj).cause));
        } else {
            obj = Result.constructor_impl(obj);
        }
        return obj;
    }

    @Nullable
    public static final <T> Object toState(@NotNull Object obj) {
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(obj);
        return exceptionOrNull == null ? obj : new rs2(exceptionOrNull, false, 2, null);
    }

    @Nullable
    public static final <T> Object toState(@NotNull Object obj, @NotNull nx1 cancellableContinuation) {
        // Performs the same conversion as the one-argument form, and the continuation argument is
        // ignored.
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(obj);
        return exceptionOrNull == null ? obj : new rs2(exceptionOrNull, false, 2, null);
    }
}
