/*
 * Observable stage that subscribes its source with a ThrottleObserver built from timeout, unit, a
 * scheduler Worker and the strategy value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.SerializedObserver;
import java.util.concurrent.TimeUnit;

public final class ThrottleObservable extends AbstractObservable {
    public final Scheduler scheduler;
    public final ValueMapper2 strategy;
    public final long timeout;
    public final TimeUnit unit;

    public ThrottleObservable(Subscribable subscribable, long j, TimeUnit timeUnit, Scheduler scheduler3, ValueMapper2 valueMapper2) {
        super(subscribable);
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler3;
        this.strategy = valueMapper2;
    }

    @Override
    public void subscribeActual(Observer observer2) {
        // SerializedObserver keeps calls from the worker's timed tasks and from source events from
        // overlapping downstream, and each subscription gets its own worker.
        this.source.subscribe(new ThrottleObserver(new SerializedObserver(observer2), this.timeout, this.unit, this.scheduler.createWorker(), this.strategy));
    }
}
