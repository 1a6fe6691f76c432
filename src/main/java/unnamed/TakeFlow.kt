package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Skips the first `count` elements of the source channel and sends the rest to the scope
internal suspend fun <T> takeFlow(scope: ProducerScope<T>, source: ReceiveChannel<T>, count: Int) {
    // A negative count is rejected; zero forwards every element.
    require(count >= 0) { "Requested element count $count is less than zero." }

    var remaining = count
    if (remaining > 0) {
        for (skipped in source) {
            remaining--
            if (remaining == 0) {
                break
            }
        }
    }

    for (element in source) {
        scope.send(element)
    }
}
