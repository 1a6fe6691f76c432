/*
 * Suspends until the channel accepts the element, through plain send.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

suspend fun <E> Channel<E>.sendCoroutine(element: E): Unit {
    send(element)
}
