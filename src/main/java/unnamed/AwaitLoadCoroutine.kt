/*
 * Suspends until the holder's loader finishes awaitLoad for the given request, returning its
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.AwaitLoadCoroutine(loader: LoaderHolder, request: LoadRequest) =
    loader.loader.awaitLoad(request)
