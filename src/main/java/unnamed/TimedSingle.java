/*
 * A single-value source that, on each subscription, wraps the downstream observer in a
 * TimedObserver carrying the time unit, scheduler and delay-error flag, then subscribes that
 * wrapper to the upstream source.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedSingle extends BaseSingle {
    public final ValueSource source;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    public final boolean delayError;

    public TimedSingle(ValueSource source, TimeUnit unit, TaskScheduler scheduler, boolean delayError) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(ValueObserver observer) {
        TaskScheduler scheduler = this.scheduler;
        boolean delayError = this.delayError;
        TimeUnit unit = this.unit;
        // A new wrapper is built for every subscription, so each subscriber gets its own.
        TimedObserver timedObserver = new TimedObserver(observer, unit, scheduler, delayError);
        this.source.subscribe(timedObserver);
    }
}
