/*
 * Relays a Reactive Streams source to a ReactiveSubscriber. The shared ResourceDisposable is
 * disposed when the stream completes, fails or is cancelled, and dispose and cancel take the same
 * path.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DisposingSubscriber implements Subscriber<Object>, Disposable, Subscription {
    public final ReactiveSubscriber downstream;
    public final ResourceDisposable resources;
    public Subscription upstream;
    private volatile boolean disposed;

    public DisposingSubscriber(ReactiveSubscriber downstream, ResourceDisposable resources) {
        this.downstream = downstream;
        this.resources = resources;
    }

    @Override
    public void cancel() {
        // Set first, so isDisposed already reports true while upstream is being cancelled.
        this.disposed = true;
        // Requires onSubscribe to have stored a subscription; before that, upstream is null.
        this.upstream.cancel();
        this.resources.dispose();
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        this.resources.dispose();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
        this.resources.dispose();
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // ypf.validate decides whether the incoming subscription is accepted; only then is it
        // stored and this object handed downstream as its subscription.
        if (ypf.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }
}
