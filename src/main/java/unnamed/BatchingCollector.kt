/*
 * Groups emitted values into lists of batchSize and sends each full list downstream. The partial
 * list is kept in buffer.element between calls and is cleared after every send.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BatchingCollector<T>(
    @JvmField val buffer: ElementHolder,
    @JvmField val batchSize: Int,
    @JvmField val downstream: FlowCollector<MutableList<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = (buffer.element as ArrayList<T>?) ?: ArrayList<T>(batchSize).also { buffer.element = it }
        list.add(value)
        if (list.size == batchSize) {
            downstream.emit(list)
            buffer.element = null
        }
    }
}
