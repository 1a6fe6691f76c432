/*
 * Passes the given events through dataSource.b.filterOut and hands the result to
 * dataSource.a.insertEvent, all in one suspending call.
 */
package unnamed

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.EventsLocalDataSourceImpl

internal class InsertEventsAction(
    private val dataSource: EventsLocalDataSourceImpl,
    private val events: Collection<EventEntity>,
) {
    suspend operator fun invoke() {
        dataSource.a.insertEvent(dataSource.b.filterOut(events))
    }
}
