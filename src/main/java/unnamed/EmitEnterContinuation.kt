/*
 * Suspends while the given flow's emitEnter runs, as a CoroutineScope extension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitEnter(flow: EmitFlow) {
    flow.emitEnter()
}
