/*
 * Gathers results from sources that call onSuccess, onError or onComplete into a queue and passes
 * them to one downstream subscriber under backpressure, completing when the queue's index reaches
 * bufferSize. Every source signal and request ends in drain; the inherited integer counter, used
 * through getAndIncrement and addAndGet, lets one thread run the loop while other callers only add
 * a pass. When fused, downstream is only told that values exist and pulls them through poll.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import java.util.concurrent.atomic.AtomicLong;

public final class QueueDrainObserver extends AtomicQueueSubscription implements SingleSubscriber {
    private static final long serialVersionUID = -660395290758764731L;
    public final int bufferSize;
    public final ErrorCollector errors;
    public final ReactiveSubscriber downstream;
    public final CompositeDisposable resources;
    public final ConsumerIndexQueue queue;

    public volatile boolean cancelled;
    public boolean outputFused;

    public final AtomicLong requested;
    public long consumed;

    public QueueDrainObserver(ReactiveSubscriber downstream, int bufferSize, ConsumerIndexQueue queue) {
        this.downstream = downstream;
        this.bufferSize = bufferSize;
        this.resources = new CompositeDisposable();
        this.requested = new AtomicLong();
        this.errors = new ErrorCollector();
        this.queue = queue;
    }

    @Override
    public void cancel() {
        if(this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.resources.dispose();
        // If no drain is running the queue is cleared here, and the counter stays raised so later
        // drains return at once; otherwise the running loop sees cancelled and clears it.
        if(this.getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    public final void drain() {
        if(this.getAndIncrement() != 0) {
            return;
        }

        boolean outputFused = this.outputFused;
        ReactiveSubscriber downstream = this.downstream;
        ConsumerIndexQueue queue = this.queue;
        int missed = 1;
        if(!outputFused) {
            long emitted = this.consumed;
            do {
                long r = this.requested.get();
                while(emitted != r) {
                    Object o;
                    if(this.cancelled) {
                        queue.clear();
                        return;
                    }
                    Throwable error = (Throwable) this.errors.get();
                    if(error != null) {
                        queue.clear();
                        this.errors.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    // Checked before polling, so downstream completes as soon as the index reaches
                    // bufferSize even with demand left.
                    if(queue.consumerIndex() == this.bufferSize) {
                        downstream.onComplete();
                        return;
                    }
                    if((o = queue.poll()) == null) {
                        break;
                    }
                    // COMPLETE markers are taken off the queue without using up demand.
                    if(o != NotificationLite.COMPLETE) {
                        downstream.onNext(o);
                        ++emitted;
                    }
                }
                // When demand is used up, markers at the head are still dropped so the check below
                // can complete downstream without a new request.
                if(emitted == r) {
                    Throwable error = (Throwable) this.errors.get();
                    if(error != null) {
                        queue.clear();
                        this.errors.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    while(queue.peek() == NotificationLite.COMPLETE) {
                        queue.drop();
                    }
                    if(queue.consumerIndex() == this.bufferSize) {
                        downstream.onComplete();
                        return;
                    }
                }
                this.consumed = emitted;
                // addAndGet returns the passes requested meanwhile; the loop repeats until none
                // remain.
                missed = this.addAndGet(-missed);
            }
            while(missed != 0);
            return;
        }
        // Fused mode: signal availability, the consumer polls the values itself
        while(true) {
            if(cancelled) {
                queue.clear();
                return;
            }
            Throwable error = (Throwable) this.errors.get();
            if(error != null) {
                queue.clear();
                downstream.onError(error);
                return;
            }
            // The producer index is read before the emptiness check, so a source finishing in
            // between cannot cause completion before its value is signalled.
            boolean d = queue.producerIndex() == this.bufferSize;
            if(!queue.isEmpty()) {
                // onNext(null) only signals that values are ready; downstream then pulls them with
                // poll.
                downstream.onNext(null);
            }
            if(d) {
                downstream.onComplete();
                return;
            }
            missed = this.addAndGet(-missed);
            if(missed == 0) {
                break;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void onComplete() {
        this.queue.offer(NotificationLite.COMPLETE);
        this.drain();
    }

    @Override
    public void onError(Throwable e) {
        // When the error is not accepted nothing is queued and drain is not called; otherwise
        // disposing resources disposes every source subscription.
        if(this.errors.tryAddThrowableOrReport(e)) {
            this.resources.dispose();
            this.queue.offer(NotificationLite.COMPLETE);
            this.drain();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.resources.add(d);
    }

    @Override
    public void onSuccess(Object item) {
        this.queue.offer(item);
        this.drain();
    }

    @Override
    public Object poll() {
        // Markers are skipped so the fused consumer sees only values, or null once the queue is
        // empty.
        Object value;
        do {
            value = this.queue.poll();
        }
        while(value == NotificationLite.COMPLETE);
        return value;
    }

    @Override
    public void request(long n) {
        // Non-positive n is rejected, and the demand total is capped at Long.MAX_VALUE instead of
        // overflowing.
        if(SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this.requested, n);
            this.drain();
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Only asynchronous fusion is granted; a request for synchronous fusion alone gets 0, no
        // fusion.
        if((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }
}
