package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects a [snapshotFlow] of [state] with a collector built from [callback]
 * and the calling scope.
 */
internal class SnapshotCollectJob(
    private val state: MagnifierState,
    private val callback: Callback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when the value read by MagnifierPositionLambda changes.
        snapshotFlow(MagnifierPositionLambda(state)).collect(
            SnapshotCollector(callback, scope)
        )
    }
}
