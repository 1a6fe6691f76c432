/*
 * Passes each emitted value to UndispatchedEmitter.withContextUndispatched with the stored
 * context, packing the flow, collector, transform, value and scope into an EmitBlock.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedFlowCollector<Token>(
    @JvmField val context: CoroutineContext,
    @JvmField val value: Token?,
    @JvmField val flow: FlowTransform<Token, Any>,
    @JvmField val collector: FlowCollector<Any>,
    @JvmField val transform: suspend (ProceedScope, Token) -> Any?,
    @JvmField val scope: CollectScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The stored token, not the emitted value, is passed as the third argument; the emitted
        // value travels inside the EmitBlock.
        UndispatchedEmitter.withContextUndispatched(
            context,
            Unit,
            this.value,
            EmitBlock(flow, collector, transform, value, scope),
        )
    }
}
