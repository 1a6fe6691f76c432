/*
 * Starts input on the sink's cache, then suspends for good; only cancellation ends it, through
 * InputCancellation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CacheWritingSink.awaitInput(session: InputSession) {
    suspendCancellableCoroutine<Nothing> { continuation ->
        cache.startInput()
        continuation.invokeOnCancellation(InputCancellation(session, this))
    }
}
