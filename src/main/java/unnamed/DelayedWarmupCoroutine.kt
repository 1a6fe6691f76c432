/*
 * Suspending body that runs WarmupInitializer.loadFromCache when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedWarmupCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        WarmupInitializer.loadFromCache()
    }
}
