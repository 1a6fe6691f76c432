package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

/**
 * Serializes the signals sent to the downstream subscriber. Signals that arrive while another
 * one is being emitted are queued and replayed by the emitting thread.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> extends Object implements FlowableSubscriber<T>, Subscription {

    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        super();
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        
        downstream.onComplete();
        // no need to loop because this onComplete is the last event
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(throwable);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        
        downstream.onError(throwable);
        // no need to loop because this onError is the last event
    }

    @Override
    public void onNext(T item) {
        if (done) {
            return;
        }
        if (item == null) {
            upstream.cancel();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(item));
                return;
            }
            emitting = true;
        }
        
        downstream.onNext(item);
        
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    /** The downstream subscriber. */
    public final Subscriber<? super T> downstream;
    
    /** The upstream subscription. */
    public Subscription upstream;
    
    /**
     * Indicates that there is an event being emitted, all other serialized events
     * should be added to the queue.
     */
    public boolean emitting;
    
    /** The queue to buffer events while an emission is happening. */
    public AppendOnlyLinkedArrayList<Object> queue;
    
    /** Set once a terminal event arrived; later events are dropped. */
    public volatile boolean done;
    
    /** Whether an error is queued behind pending events instead of being put first. */
    public final boolean delayError;
    
    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }
    
}
