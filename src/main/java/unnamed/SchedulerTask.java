/*
 * One object serves three callback roles, with f$0 to f$3 reinterpreted per role: addCompleter
 * schedules a delayed task, handle prepares a native session from string arguments, and execute
 * records a send failure and the next call time. The type field picks the task kind in
 * addCompleter, and the four-argument constructor sets it to 3 for the execute path.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerTask implements Executable, CompleterHolder, RequestHandler {
    public final Object f$0;
    public final long f$1;
    public final Object f$2;
    public final Object f$3;
    public final int type;

    public SchedulerTask(SchedulingContext schedulingContext, Iterable iterable, TransportContext transportContext, long j) {
        this.type = 3;
        this.f$0 = schedulingContext;
        this.f$2 = iterable;
        this.f$3 = transportContext;
        this.f$1 = j;
    }

    public SchedulerTask(Object obj, Object obj2, long j, Object obj3, int i) {
        this.type = i;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = j;
        this.f$3 = obj3;
    }

    @Override
    public ScheduledFuture addCompleter(Completer completer) {
        SchedulerContext schedulerContext = (SchedulerContext) this.f$0;
        switch (this.type) {
            case 1:
                // Type 1 wraps f$2 as a Runnable and any other type wraps it as a Callable; both
                // run after f$1 units of the TimeUnit held in f$3.
                return schedulerContext.scheduledExecutor.schedule(new ScheduledRunnableTask(schedulerContext, (Runnable) this.f$2, completer, 1), this.f$1, (TimeUnit) this.f$3);
            default:
                return schedulerContext.scheduledExecutor.schedule(new ScheduledCallableTask(schedulerContext, (Callable) this.f$2, 0, completer), this.f$1, (TimeUnit) this.f$3);
        }
    }

    @Override
    public void handle(Task2 task) {
        ((NativeSessionProvider) task.get()).prepareNativeSession((String) this.f$0, (String) this.f$2, this.f$1, (SessionConfig) this.f$3);
    }

    @Override
    public Object execute() {
        SchedulingContext schedulingContext = (SchedulingContext) this.f$0;
        Iterable iterable = (Iterable) this.f$2;
        TransportContext transportContext = (TransportContext) this.f$3;
        com.google.android.datatransport.runtime.scheduling.persistence.b eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.b) schedulingContext.eventStore;
        eventStore.recordFailure(iterable);
        // The next call time is now plus the delay: a clock reading of 1000 and an f$1 of 500 give
        // 1500.
        eventStore.recordNextCallTime(transportContext, schedulingContext.clock.getTime() + this.f$1);
        return null;
    }
}
