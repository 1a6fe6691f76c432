/*
 * Contract for an HTTP client engine that is both a coroutine scope and closeable. execute is the
 * Java form of a suspending function, so it returns either the response data or the coroutine
 * suspension marker. The engine also exposes its configuration, dispatcher and supported
 * capabilities, plus an install hook that ties it to an HttpClient.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClientEngine extends CoroutineScope, Closeable {
    @Nullable
    Object execute(@NotNull HttpRequestData requestData, @NotNull Continuation<? super HttpResponseData> continuation);

    @NotNull
    HttpClientEngineConfig getConfig();

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @NotNull
    CoroutineDispatcher getDispatcher();

    @NotNull
    Set<HttpClientEngineCapability> getSupportedCapabilities();

    void install(@NotNull HttpClient client);
}
