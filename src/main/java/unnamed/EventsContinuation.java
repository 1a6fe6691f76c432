/*
 * Kotlin coroutine continuation for a suspending getEvents call on the local events data source.
 * On resume, it stores the result and re-enters getEvents with itself.
 */
package unnamed;

import com.zenvitec.buzzlib.insight.internal.data.source.event.local.EventsLocalDataSourceImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventsContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final EventsLocalDataSourceImpl dataSource;

    public EventsContinuation(EventsLocalDataSourceImpl eventsLocalDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.dataSource = eventsLocalDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry. The result was stored just before, so
        // getEvents can read it from this object.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getEvents(this);
    }
}
