package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineContextWithInterceptor extends yb3 {

    @Override
    Object fold(Object initial, @NotNull h27 operation);

    @Override
    @Nullable
    <E extends yb3> E get(@NotNull zb3 key);

    @Override
    @NotNull
    zb3 getKey();

    @NotNull
    <T> h93<T> interceptContinuation(@NotNull h93<? super T> continuation);

    @Override
    @NotNull
    ac3 minusKey(@NotNull zb3 key);

    @Override
    @NotNull
    ac3 plus(@NotNull ac3 context);

    /**
     * It should receive continuations that interceptContinuation produced.
     */
    void releaseInterceptedContinuation(@NotNull h93<?> continuation);

    /**
     * This key finds the element through get.
     */
    @NotNull
    l93 Key = l93.b;
}
