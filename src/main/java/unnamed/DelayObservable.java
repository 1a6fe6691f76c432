/*
 * Wraps an upstream Flowable so that each subscription gets a new scheduler worker and a
 * DelayedSubscriber configured with this delay, time unit and error mode.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.TimeUnit;

public final class DelayObservable extends UpstreamFlowable {
    public final long delay;
    public final boolean delayError;
    public final TaskScheduler scheduler;
    public final TimeUnit unit;

    public DelayObservable(Flowable flowable, long delay, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
        super(flowable);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber subscriber) {
        // When errors are not delayed, the downstream is wrapped in a SerializedSubscriber; with
        // delayError true, the subscriber is used as given.
        ReactiveSubscriber downstream = this.delayError ? subscriber : new SerializedSubscriber(subscriber);
        // A worker is created per subscription, so separate subscribers do not share one worker.
        TaskScheduler.SchedulerWorker worker = this.scheduler.createWorker();
        TimeUnit timeUnit = this.unit;
        boolean delayError = this.delayError;
        long delay = this.delay;
        DelayedSubscriber delayedSubscriber = new DelayedSubscriber(downstream, delay, timeUnit, worker, delayError);
        this.source.subscribe(delayedSubscriber);
    }
}
