/*
 * Suspend-function contract in Java form: the trailing Continuation receives completion, and the
 * nullable Object return carries the result or a suspension marker.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigFetcher {
    @Nullable
    Object doConfigFetch(@NotNull Map<String, String> map, @NotNull FetchCallback firstCallback, @NotNull FetchCallback secondCallback, @NotNull Continuation<? super Unit> continuation);
}
