/*
 * Splits an upstream flow into consecutive time windows, emitting each window downstream as a
 * flowable and rolling to a new one on every periodic tick from the scheduler. Items and tick
 * markers share one queue, drained by drainLoop, which a work counter keeps to one thread at a
 * time. onWindowStart must run first: it opens the first window, starts the timer and requests
 * items upstream. Each new window needs downstream demand, and without it the stream fails with a
 * missing-backpressure error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.processors.UnicastProcessor;
import java.util.concurrent.TimeUnit;

public final class ThrottleSubscriber2 extends AbstractWindowSubscriber implements Runnable {
    private static final long serialVersionUID = 1155822639622580836L;
    public UnicastProcessor currentWindow;
    /**
     * Passed to every window as its termination callback.
     */
    public final ActionRunnable5 periodicTask;
    public final Scheduler scheduler;
    /**
     * Holds the periodic schedule, so dispose cancels any future ticks.
     */
    public final ReplaceableDisposable timer;
    // Queued on every timer tick to close the current window and open the next one.
    public static final Object TERMINAL_MARKER = new Object();

    public ThrottleSubscriber2(ReactiveSubscriber flowableSubscriber, long j, TimeUnit timeUnit, Scheduler scheduler3, int i) {
        super(flowableSubscriber, j, timeUnit, i);
        this.scheduler = scheduler3;
        this.timer = new ReplaceableDisposable();
        this.periodicTask = new ActionRunnable5(this);
    }

    @Override
    public final void dispose() {
        this.timer.dispose();
    }

    @Override
    public final void drainLoop() {
        // Only the caller that raises the counter from 0 drains. Other callers just bump the
        // counter so the active drainer loops again, which keeps all window signals serialized.
        if (getAndIncrement() != 0) {
            return;
        }
        DrainQueue queue = this.queue;
        ReactiveSubscriber flowableSubscriber = this.downstream;
        UnicastProcessor unicastProcessor = this.currentWindow;
        int i = 1;
        while (true) {
            // After termination, each further pass just discards whatever is queued.
            if (this.terminated) {
                queue.clear();
                unicastProcessor = null;
                this.currentWindow = null;
            } else {
                boolean z = this.done;
                Object poll = queue.poll();
                boolean z2 = poll == null;
                // Termination waits until done is set and the queue is empty, so items queued
                // before completion still reach the current window.
                if (z && z2) {
                    Throwable th = this.error;
                    if (th != null) {
                        if (unicastProcessor != null) {
                            unicastProcessor.onError(th);
                        }
                        flowableSubscriber.onError(th);
                    } else {
                        if (unicastProcessor != null) {
                            unicastProcessor.onComplete();
                        }
                        flowableSubscriber.onComplete();
                    }
                    dispose();
                    this.terminated = true;
                    // The loop now takes the terminated branch, which clears the queue and then
                    // settles the work counter.
                    continue;
                } else if (!z2) {
                    if (poll == TERMINAL_MARKER) {
                        if (unicastProcessor != null) {
                            unicastProcessor.onComplete();
                            unicastProcessor = null;
                            this.currentWindow = null;
                        }
                        // When downstream has cancelled, only the timer is stopped and no new
                        // window is opened.
                        if (this.cancelled.get()) {
                            this.timer.dispose();
                        } else if (this.requested.get() == this.emitted) {
                            this.upstream.cancel();
                            dispose();
                            this.terminated = true;
                            flowableSubscriber.onError(WindowErrors.missingBackpressure(this.emitted));
                        } else {
                            this.emitted++;
                            this.windowCount.getAndIncrement();
                            unicastProcessor = UnicastProcessor.create(this.bufferSize, this.periodicTask);
                            this.currentWindow = unicastProcessor;
                            PublishSelectorFlowable publishSelectorFlowable = new PublishSelectorFlowable(unicastProcessor);
                            flowableSubscriber.onNext(publishSelectorFlowable);
                            if (publishSelectorFlowable.tryClaim()) {
                                unicastProcessor.onComplete();
                            }
                        }
                    } else if (unicastProcessor != null) {
                        // Items that arrive while no window is open are dropped.
                        unicastProcessor.onNext(poll);
                    }
                    continue;
                }
            }
            // This subtracts the passes already handled; a non-zero result means more signals
            // arrived during draining, so the loop runs again.
            i = addAndGet(-i);
            if (i == 0) {
                return;
            }
        }
    }

    @Override
    public final void onWindowStart() {
        if (this.cancelled.get()) {
            return;
        }
        if (this.requested.get() != 0) {
            this.windowCount.getAndIncrement();
            UnicastProcessor create = UnicastProcessor.create(this.bufferSize, this.periodicTask);
            this.currentWindow = create;
            // Starts at 1 because the first window has just been sent, and later ticks compare it
            // with requested.
            this.emitted = 1L;
            PublishSelectorFlowable publishSelectorFlowable = new PublishSelectorFlowable(create);
            this.downstream.onNext(publishSelectorFlowable);
            ReplaceableDisposable timer = this.timer;
            Scheduler scheduler = this.scheduler;
            long j = this.timespan;
            // The same timespan serves as both the initial delay and the period, so the first tick
            // closes this window one timespan after it opens.
            timer.replace(scheduler.schedulePeriodicallyDirect(this, j, j, this.unit));
            if (publishSelectorFlowable.tryClaim()) {
                this.currentWindow.onComplete();
            }
            // Upstream is requested without bound, because demand is checked against windows, not
            // items.
            this.upstream.request(Long.MAX_VALUE);
            return;
        }
        // With zero demand no window is opened: upstream is cancelled, downstream gets the error,
        // and the timer is disposed.
        this.upstream.cancel();
        this.downstream.onError(WindowErrors.missingBackpressure(this.emitted));
        dispose();
        this.terminated = true;
    }

    @Override
    public void run() {
        // Each periodic tick queues the marker and drains, so window rollover happens in the same
        // serialized loop as the items.
        this.queue.offer(TERMINAL_MARKER);
        drainLoop();
    }
}
