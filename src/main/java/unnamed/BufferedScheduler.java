/*
 * Sends every worker through one shared stream. createWorker makes a worker on upstreamScheduler
 * and gives it its own processor, mapped through a SourceHolder for that worker. It returns a
 * ProcessorWorker over the processor and the worker, and emits the mapped Flowable on
 * actionSubject. The transformer decides how those streams are consumed; its result is subscribed
 * once in the constructor, and dispose and isDisposed act on that subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BufferedScheduler extends Scheduler3 implements Disposable {

    public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder();
    public static final Disposable DISPOSED = Disposable.disposed();

    public final Scheduler3 upstreamScheduler;
    public final SourceFlowable actionSubject;
    public final Disposable subscription;

    @SuppressWarnings("unchecked")
    public BufferedScheduler(ThrowingFunction transformer, Scheduler3 scheduler) {
        this.upstreamScheduler = scheduler;
        actionSubject = WorkerProcessor.create().toSerialized();
        try {
            // The transformer is applied to actionSubject and its result must be a
            // CompletableTask. Anything thrown by apply, the cast or subscribe goes to
            // ExceptionUtil.wrapOrThrow, and the constructor then ends by throwing.
            subscription = ((CompletableTask) transformer.apply(actionSubject)).subscribe();
        } catch (Throwable throwable) {
            throw ExceptionUtil.wrapOrThrow(throwable);
        }
    }

    @Override
    public Scheduler3.SchedulerWorker createWorker() {
        Scheduler3.SchedulerWorker worker = upstreamScheduler.createWorker();
        SourceFlowable sync = WorkerProcessor.create().toSerialized();
        Flowable mapped = sync.map(new SourceHolder(worker));
        ProcessorWorker schedulerWorker = new ProcessorWorker(sync, worker);
        actionSubject.onNext(mapped);
        return schedulerWorker;
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
