package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector<T>(
    val channel: ChannelSink
) : FlowCollector<T> {

    /**
     * A null value is swapped out before sending, so the sink never receives null.
     */
    override suspend fun emit(value: T) {
        // A null value is sent as the NULL marker.
        val item: Any = value ?: NullMarker.NULL
        channel.send(item)
    }
}
