/*
 * Cuts the upstream into consecutive windows of size items and emits each window downstream as a
 * Flowable when its first item arrives. The inherited int counts references: one for the
 * downstream plus one per open window, each window being a UnicastProcessor that runs this object
 * when it terminates or is cancelled. Upstream is cancelled only when the count reaches zero.
 * Requests are scaled by size before going upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.processors.UnicastProcessor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Processor;
import org.reactivestreams.Subscriber;

/**
 * Splits the source sequence into consecutive windows of the given size.
 *
 * @param <T> the upstream value type
 */
public final class CountWindowSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {

    public CountWindowSubscriber(Subscriber<? super Flowable<T>> downstream, long size, int bufferSize) {
        // Starts at 1 for the downstream's own reference, which cancel releases.
        super(1);
        this.downstream = downstream;
        this.size = size;
        this.cancelled = new AtomicBoolean();
        this.bufferSize = bufferSize;
    }

    @Override
    public void cancel() {
        // Only the first cancel releases the downstream's reference.
        if (cancelled.compareAndSet(false, true)) {
            run();
        }
    }

    @Override
    public void onComplete() {
        Processor<T, T> w = window;
        if (w != null) {
            window = null;
            w.onComplete();
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        Processor<T, T> w = window;
        if (w != null) {
            window = null;
            w.onError(t);
        }
        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        long i = index;
        
        UnicastProcessor<T> w = window;
        
        FlowableWindowSubscribeIntercept<T> emit;
        // No window is open, so take a reference for the new one before emitting it.
        if (i == 0) {
            getAndIncrement();
            
            w = UnicastProcessor.create(bufferSize, this);
            window = w;
            
            emit = new FlowableWindowSubscribeIntercept<T>(w);
            downstream.onNext(emit);
            
        } else {
            emit = null;
        }
        
        i++;
        
        w.onNext(t);
        
        // With size 3, items one to three give i = 1, 2, 3; the third completes the window and
        // resets index, so item four opens a new window.
        if (i == size) {
            index = 0;
            window = null;
            w.onComplete();
        } else {
            index = i;
        }
        
        // the window was emitted but never subscribed to
        if (emit != null && emit.tryAbandon()) {
            // Completing it fires the termination callback and drops the window's reference.
            emit.window.onComplete();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            
            // n windows need size × n items, capped at Long.MAX_VALUE; size 3 and n 2 request 6.
            n = BackpressureHelper.multiplyCap(size, n);
            
            upstream.request(n);
        }
    }

    @Override
    public void run() {
        // The release that reaches zero cancels upstream.
        if (decrementAndGet() == 0) {
            upstream.cancel();
        }
    }
    
    private static final long serialVersionUID = -2365647875069161133L;
    
    public final Subscriber<? super Flowable<T>> downstream;
    
    public final long size;
    
    public final int bufferSize;

    public final AtomicBoolean cancelled;
    
    public Subscription upstream;
    
    public UnicastProcessor<T> window;
    
    public long index;
    
}
