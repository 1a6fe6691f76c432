/*
 * Maps each upstream item to a CompletableSource and runs those sources one at a time, completing
 * downstream after upstream finishes and the last source completes. drain is serialized by the
 * inherited counter: only the caller that raises it from zero runs the loop, and others just bump
 * it so the loop repeats. The done flag is raised just before a source is subscribed, and no
 * further item is polled while it stays true. Items are requested from upstream in batches of
 * about half the prefetch size. Errors end the stream according to errorMode.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.operators.SimpleQueue;
import java.util.Objects;

public final class ConcatMapCompletableSubscriber extends ConcatMapSubscriberBase implements Disposable {
    private static final long serialVersionUID = 3610901111000061034L;
    public final CompletableObserver downstream;
    /**
     * True while a mapped source has been subscribed; drain skips polling until this becomes false
     * again.
     */
    public volatile boolean done;
    public final InnerCompletableObserver innerObserver;
    public final ThrowingFunction mapper;
    /**
     * Items taken since the last upstream request; the count is unused when the queue is
     * sync-fused.
     */
    public int consumed;

    public ConcatMapCompletableSubscriber(CompletableObserver completableObserver, ThrowingFunction throwingFunction, ErrorMode errorMode, int i) {
        super(i, errorMode);
        this.downstream = completableObserver;
        this.mapper = throwingFunction;
        this.innerObserver = new InnerCompletableObserver(this);
    }

    @Override // unnamed.ConcatMapSubscriberBase
    public final void disposeInner() {
        DisposableHelper.dispose(this.innerObserver);
    }

    @Override // unnamed.ConcatMapSubscriberBase
    public final void drain() {
        // If another thread is already draining, this call only increments the counter and
        // returns, so the active loop makes one more pass.
        if (getAndIncrement() == 0) {
            ErrorMode errorMode = this.errorMode;
            SimpleQueue simpleQueue = this.queue;
            ErrorCollector errorCollector = this.errors;
            boolean fused = this.syncFused;
            while (true) {
                if (this.cancelled) {
                    simpleQueue.clear();
                    return;
                }
                // IMMEDIATE stops on any collected error. BOUNDARY stops only when no source is
                // running, letting the current one finish. Any other mode waits until upstream is
                // done and the queue is empty.
                if (errorCollector.get() != null && (errorMode == ErrorMode.IMMEDIATE || (errorMode == ErrorMode.BOUNDARY && !this.done))) {
                    simpleQueue.clear();
                    errorCollector.tryTerminateConsumer(this.downstream);
                    return;
                }
                if (!this.done) {
                    // upstreamDone is read before polling. A done flag seen together with an empty
                    // poll therefore means no item can still arrive.
                    boolean isDone = this.upstreamDone;
                    Object item = null;
                    try {
                        item = simpleQueue.poll();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        this.upstream.cancel();
                        errorCollector.tryAddThrowableOrReport(error);
                        errorCollector.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    boolean empty = item == null;
                    if (isDone && empty) {
                        errorCollector.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    if (!empty) {
                        int prefetch = this.prefetch;
                        // Replenish threshold: with prefetch 16, limit is 16 - 8 = 8, so every 8th
                        // consumed item requests 8 more. With prefetch 1, limit is 1 and each item
                        // requests one more.
                        int limit = prefetch - (prefetch >> 1);
                        // A sync-fused queue is not driven by requests, so no replenishing is
                        // done.
                        if (!fused) {
                            int nextConsumed = this.consumed + 1;
                            if (nextConsumed == limit) {
                                this.consumed = 0;
                                this.upstream.request(limit);
                            } else {
                                this.consumed = nextConsumed;
                            }
                        }
                        CompletableSource source;
                        try {
                            Object mapped = this.mapper.apply(item);
                            Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                            source = (CompletableSource) mapped;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            simpleQueue.clear();
                            this.upstream.cancel();
                            errorCollector.tryAddThrowableOrReport(error);
                            errorCollector.tryTerminateConsumer(this.downstream);
                            return;
                        }
                        // Set before subscribing, so no second item is mapped while this source is
                        // running.
                        this.done = true;
                        source.subscribe(this.innerObserver);
                    }
                }
                // Exits only when no other drain call arrived during this pass; otherwise it loops
                // to handle them.
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }

    @Override // unnamed.ConcatMapSubscriberBase
    public final void onSubscribeDownstream() {
        // Downstream receives this object as its Disposable: dispose calls stop(), and isDisposed
        // reports the cancelled flag.
        this.downstream.onSubscribe((Disposable) this);
    }

    @Override
    public void dispose() {
        stop();
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }
}
