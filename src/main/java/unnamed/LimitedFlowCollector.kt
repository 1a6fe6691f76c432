package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Passes values downstream until the count reaches the limit, then emits through the abort path.
class LimitedFlowCollector(
    val count: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<Any?>,
    val abortValue: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The count is incremented before the check. With limit 3, values one and two pass and the
        // third aborts. If limit is 1 or less, the first value aborts.
        count.element++

        if (count.element < limit) {
            downstream.emit(value)
        } else {
            FlowLimits.emitAbort(downstream, value, abortValue)
        }
    }
}
