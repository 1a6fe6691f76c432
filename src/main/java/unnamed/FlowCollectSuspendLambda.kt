/*
 * Collects replyFlow by handing each emission to a ForwardingCollector that wraps the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectSuspendLambda<T>(
    val replyFlow: Flow<T>,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        replyFlow.collect(ForwardingCollector(collector))
    }
}
