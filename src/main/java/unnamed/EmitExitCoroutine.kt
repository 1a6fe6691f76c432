/*
 * Suspending extension on a coroutine scope that only calls the emitter's emitExit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emitExitCoroutine(
    emitter: ExitEmitter,
) {
    emitter.emitExit()
}
