/*
 * Sits between one downstream Observer and a shared ref-counted connection, passing events
 * straight through. The inherited AtomicBoolean lets only the first of dispose, onComplete or
 * onError report back to the parent. When the last subscriber of a connected group disposes, the
 * group disconnects at once or after the parent's timeout. onSubscribe must run before dispose or
 * isDisposed, since both use upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableSubscriber2 extends AtomicBoolean implements Observer, Disposable {
    private static final long serialVersionUID = -7419642935409022375L;
    public final RefConnection group;
    public final Observer downstream;
    public final ObservableRefCount parent;
    public Disposable upstream;

    public DisposableSubscriber2(Observer downstream, ObservableRefCount parent, RefConnection group) {
        this.downstream = downstream;
        this.parent = parent;
        this.group = group;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        if (compareAndSet(false, true)) {
            ObservableRefCount parent = this.parent;
            RefConnection group = this.group;
            SequentialDisposable timer;
            synchronized (parent) {
                RefConnection connection = parent.connection;
                // A group that is no longer the parent's current connection is left alone.
                if (connection == null || connection != group) {
                    return;
                }
                // With two subscribers, the first dispose takes the count from 2 to 1 and returns.
                // Only the dispose that reaches 0 on a connected group goes on.
                if ((group.subscriberCount -= 1L) != 0L || !group.connected) {
                    return;
                }
                if (parent.timeout == 0L) {
                    parent.timeout(group);
                    return;
                }
                // The timer is created and stored in the group while the lock is held, but
                // scheduling happens after the lock is released.
                timer = group.timer = new SequentialDisposable();
            }
            // Disconnect after the configured delay
            timer.replace(parent.scheduler.scheduleDirect(group, parent.timeout, parent.unit));
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.terminated(this.group);
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            this.parent.terminated(this.group);
            this.downstream.onError(th);
            return;
        }
        // Errors after termination go to the global RxJava error handler instead of downstream.
        RxJavaPlugins.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
