/*
 * Sits between an upstream Flowable source and a downstream subscriber, re-emitting each signal
 * through a scheduler worker after a fixed delay. Items and completion are always delayed; errors
 * are delayed only when delayError is set. Requests and cancellation pass straight through to the
 * upstream subscription, and cancel also disposes the worker so pending delayed signals are
 * dropped.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.TimeUnit;

public final class DelayedSubscriber implements FlowableSubscriber, Subscription {
    public final ReactiveSubscriber downstream;
    public final long delay;
    public final boolean delayError;
    public final Scheduler.Worker worker;

    /**
     * Set once in onSubscribe; request and cancel assume it is already present.
     */
    public Subscription subscription;

    public final TimeUnit unit;

    public DelayedSubscriber(ReactiveSubscriber observer, long delay, TimeUnit unit, Scheduler.Worker w, boolean delayError) {
        this.downstream = observer;
        this.delay = delay;
        this.unit = unit;
        this.worker = w;
        this.delayError = delayError;
    }

    @Override
    public void cancel() {
        subscription.cancel();
        worker.dispose();
    }

    @Override
    public void onComplete() {
        worker.schedule(new DelayedCompleteTask(this), delay, unit);
    }

    @Override
    public void onError(final Throwable t) {
        // Errors are delivered immediately unless delayError is set.
        worker.schedule(new DelayedErrorTask(this, t), delayError ? delay : 0, unit);
    }

    @Override
    public void onNext(final Object t) {
        worker.schedule(new DelayedNextTask(this, t), delay, unit);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a second subscription, so downstream sees onSubscribe only once.
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            // Downstream receives this object, so its requests and cancels go through request and
            // cancel here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }
}
