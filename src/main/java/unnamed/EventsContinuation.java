package unnamed;

import com.zenvitec.buzzlib.insight.internal.data.source.event.local.EventsLocalDataSourceImpl;

public final class EventsContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final EventsLocalDataSourceImpl dataSource;

    public EventsContinuation(EventsLocalDataSourceImpl eventsLocalDataSourceImpl, Continuation2 continuation) {
        super(continuation);
        this.dataSource = eventsLocalDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so getEvents continues with this continuation
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getEvents(this);
    }
}
