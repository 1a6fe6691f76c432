@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Pairs each value of [downstream] with the next value produced from [upstream]
 * and emits the result of [transformer] to [collector].
 *
 * @property upstream flow that is read in a background producer coroutine
 * @property downstream flow that is collected in the calling coroutine
 */
class ConcurrentFlowMerger<T0, T1, R>(
    private val upstream: Flow<T0>,
    private val downstream: Flow<T1>,
    private val collector: FlowCollector<R>,
    private val transformer: suspend (T1, T0) -> R
) {
    /**
     * Starts the producer for [upstream], then collects [downstream] in a child job
     * until either side finishes. The producer channel is always cancelled at the end.
     */
    @ExperimentalCoroutinesApi
    suspend fun invoke(scope: CoroutineScope) {
        // produce uses a rendezvous channel by default, so the producer waits until a downstream
        // value asks for the next upstream value.
        val latestChannel = scope.produce<Any?> { upstream.collect { send(it) } }
        // producerCompleted tags abort exceptions, so the catch below can tell its own abort from
        // an abort raised by another flow.
        val producerCompleted = Job()
        // Stops the collection once the producer channel is closed
        (latestChannel as SendChannel<*>).invokeOnClose {
            // Closing the channel ends the downstream collection early. A job already finished or
            // cancelled is left alone.
            if (producerCompleted.isActive) producerCompleted.cancel(AbortFlowException(producerCompleted))
        }
        try {
            val scopeContext = scope.coroutineContext
            // The count is computed once and reused for every value.
            val count = threadContextElements(scopeContext)
            withContextUndispatched(scope.coroutineContext + producerCompleted, Unit) {
                downstream.collect { value ->
                    withContextUndispatched(scopeContext, Unit, count) {
                        val otherValue = latestChannel.receiveCatching().getOrElse {
                            // A normally closed channel has a null cause and aborts quietly. A
                            // failed producer's exception is rethrown.
                            throw it ?: AbortFlowException(producerCompleted)
                        }
                        @Suppress("UNCHECKED_CAST")
                        collector.emit(transformer(value, otherValue as T0))
                    }
                }
            }
        } catch (e: AbortFlowException) {
            // Aborts that belong to other flows are rethrown.
            e.checkOwnership(owner = producerCompleted)
        } finally {
            // This stops the producer when downstream finishes first.
            latestChannel.cancel()
        }
    }
}
