/*
 * Declares a coroutine context element that intercepts continuations. It keeps the context
 * operations of its parent yb3 and adds a pair of calls: interceptContinuation wraps a
 * continuation, and releaseInterceptedContinuation is later given the wrapped one to release.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineContextWithInterceptor extends yb3 {

    @Override
    Object fold(Object initial, @NotNull Function2 operation);

    @Override
    @Nullable
    <E extends yb3> E get(@NotNull zb3 key);

    @Override
    @NotNull
    zb3 getKey();

    @NotNull
    <T> Continuation<T> interceptContinuation(@NotNull Continuation<? super T> continuation);

    @Override
    @NotNull
    CoroutineContext minusKey(@NotNull zb3 key);

    @Override
    @NotNull
    CoroutineContext plus(@NotNull CoroutineContext context);

    void releaseInterceptedContinuation(@NotNull Continuation<?> continuation);

    /**
     * Key constant for this element type, taken from l93.b.
     */
    @NotNull
    l93 Key = l93.b;
}
