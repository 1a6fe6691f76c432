package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [DataFlow] backed by a [MutableSharedFlow] of [Interaction]s that buffers up to 16 values
 * and drops the oldest one when the buffer is full.
 */
class InteractionHub : DataFlow {
    override val interactions: MutableSharedFlow<Interaction> = MutableSharedFlow(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: Interaction) {
        // With DROP_OLDEST this never suspends; when full, the oldest of 16 buffered values is
        // dropped.
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        // This always succeeds under DROP_OLDEST. With no subscribers the value is simply lost.
        return interactions.tryEmit(interaction)
    }
}
