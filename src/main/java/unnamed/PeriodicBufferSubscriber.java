/*
 * Splits an observable stream into consecutive UnicastSubject windows. A new window starts on each
 * periodic tick, or when a window has received maxSize items. Ticks are RequeueTask objects that
 * travel through the same queue as items, so drain, which runs on one thread at a time, handles
 * both in order. With restartOnTick, each window gets its own schedule on a dedicated worker and
 * ticks carry the window number. Otherwise one direct periodic schedule serves all windows.
 * startTimers opens the first window; items polled while no window exists are dropped.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.subjects.UnicastSubject;
import java.util.concurrent.TimeUnit;

public final class PeriodicBufferSubscriber extends ThrottleSubscriber implements Runnable {
    private static final long serialVersionUID = -6130475889925953722L;
    public long emittedCount;
    public UnicastSubject window;
    public final Scheduler3 scheduler;
    /**
     * Item count that closes a window early; emittedCount counts the items in the current window
     * and resets whenever a new window opens.
     */
    public final long maxSize;
    public final boolean restartOnTick;
    /**
     * Created only when restartOnTick is set and null otherwise; cancelTimers checks for null, and
     * only the restartOnTick branches use it.
     */
    public final Scheduler3.SchedulerWorker worker;
    /**
     * Holds the current periodic schedule so that it can be swapped out or disposed as a unit.
     */
    public final SequentialDisposable timer;

    public PeriodicBufferSubscriber(int bufferSize, long period, long maxSize, Observer observer2, Scheduler3 scheduler3, TimeUnit timeUnit, boolean restartOnTick) {
        super(observer2, period, timeUnit, bufferSize);
        this.scheduler = scheduler3;
        this.maxSize = maxSize;
        this.restartOnTick = restartOnTick;
        if (restartOnTick) {
            this.worker = scheduler3.createWorker();
        } else {
            this.worker = null;
        }
        this.timer = new SequentialDisposable();
    }

    @Override
    public void cancelTimers() {
        this.timer.dispose();
        Scheduler3.SchedulerWorker schedulerWorker = this.worker;
        if (schedulerWorker != null) {
            schedulerWorker.dispose();
        }
    }

    @Override
    public void startTimers() {
        // No window is opened once cancellation has happened.
        if (this.cancelled.get()) {
            return;
        }
        // The first window is number 1, and RequeueTask(this, 1L) below carries the same number,
        // so its ticks match.
        this.emitted = 1L;
        // Each new window raises workCount; every window is created with this object as its
        // termination callback, so run reaches leave when a window ends.
        this.workCount.getAndIncrement();
        UnicastSubject firstWindow = UnicastSubject.create(this.bufferSize, this);
        this.window = firstWindow;
        WindowSubscribeIntercept intercept = new WindowSubscribeIntercept(firstWindow);
        // The window is wrapped before emission so the code can check afterwards, through
        // checkAbandoned, what the downstream did with it.
        this.downstream.onNext(intercept);
        RequeueTask requeueTask = new RequeueTask(this, 1L);
        if (this.restartOnTick) {
            long j = this.period;
            this.timer.replace(this.worker.schedulePeriodically(requeueTask, j, j, this.unit));
        } else {
            long j2 = this.period;
            this.timer.replace(this.scheduler.schedulePeriodicallyDirect(requeueTask, j2, j2, this.unit));
        }
        // When checkAbandoned returns true, the fresh window is completed at once instead of being
        // left open.
        if (intercept.checkAbandoned()) {
            this.window.onComplete();
        }
    }

    @Override
    public void drain() {
        // Only the caller that raises the counter from zero drains; other callers add missed work
        // and return, and the loop below repeats until that missed count is used up.
        if (getAndIncrement() != 0) {
            return;
        }
        PlainQueue queue = this.queue;
        Observer observer2 = this.downstream;
        UnicastSubject currentWindow = this.window;
        int missed = 1;
        while (true) {
            // After termination, anything still queued is discarded and no window is kept.
            if (this.terminated) {
                queue.clear();
                currentWindow = null;
                this.window = null;
            } else {
                boolean isDone = this.done;
                Object item = queue.poll();
                boolean isEmpty = item == null;
                // Termination is signalled only once done is set and the queue is empty, so queued
                // items and ticks are delivered first; the error, if any, reaches the open window
                // before the downstream.
                if (isDone && isEmpty) {
                    Throwable th = this.error;
                    if (th == null) {
                        if (currentWindow != null) {
                            currentWindow.onComplete();
                        }
                        observer2.onComplete();
                    } else {
                        if (currentWindow != null) {
                            currentWindow.onError(th);
                        }
                        observer2.onError(th);
                    }
                    cancelTimers();
                    this.terminated = true;
                    // Looping again enters the terminated branch, which clears the queue before
                    // the missed count is checked.
                    continue;
                }
                if (!isEmpty) {
                    if (item instanceof RequeueTask) {
                        // Ticks from an older window are ignored when timers restart per window
                        if (((RequeueTask) item).timestamp == this.emitted || !this.restartOnTick) {
                            // Example: with restartOnTick and emitted at 3, a tick stamped 2 from
                            // the old schedule fails the check and changes nothing, while a tick
                            // stamped 3 opens window 4.
                            this.emittedCount = 0L;
                            currentWindow = nextWindow(currentWindow);
                        }
                    } else if (currentWindow != null) {
                        currentWindow.onNext(item);
                        long j = this.emittedCount + 1;
                        // With maxSize 2, the second item in a window is delivered and then the
                        // window switches; a maxSize of zero or less never matches, so only ticks
                        // end windows.
                        if (j == this.maxSize) {
                            this.emittedCount = 0L;
                            currentWindow = nextWindow(currentWindow);
                        } else {
                            this.emittedCount = j;
                        }
                    }
                    continue;
                }
            }
            // Subtracts the work already seen; a nonzero result means more signals arrived during
            // this pass.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public UnicastSubject nextWindow(UnicastSubject previousWindow) {
        // The previous window is completed before the next one opens, so windows never overlap.
        if (previousWindow != null) {
            previousWindow.onComplete();
            previousWindow = null;
        }
        if (!this.cancelled.get()) {
            long j = this.emitted + 1;
            this.emitted = j;
            this.workCount.getAndIncrement();
            UnicastSubject newWindow = UnicastSubject.create(this.bufferSize, this);
            this.window = newWindow;
            WindowSubscribeIntercept intercept = new WindowSubscribeIntercept(newWindow);
            this.downstream.onNext(intercept);
            if (this.restartOnTick) {
                // update disposes the previous window's schedule and installs one stamped with the
                // new window number, so the period restarts from now.
                SequentialDisposable sequentialDisposable = this.timer;
                RequeueTask requeueTask = new RequeueTask(this, j);
                long j2 = this.period;
                Disposable disposable = this.worker.schedulePeriodically(requeueTask, j2, j2, this.unit);
                sequentialDisposable.update(disposable);
            }
            if (intercept.checkAbandoned()) {
                newWindow.onComplete();
            }
            return newWindow;
        }
        // On cancellation no window opens and the timers stop; the return value is null, because
        // previousWindow was cleared above.
        cancelTimers();
        return previousWindow;
    }

    @Override
    public void run() {
        // Invoked as the termination callback of each window created with this object.
        leave();
    }
}
