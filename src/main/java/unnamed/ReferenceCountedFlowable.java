/*
 * Flowable that shares one connection to a connectable source across subscribers. It connects once
 * the subscriber count reaches a threshold. Subscribe, release and dispose all read and change the
 * single current connection under this object's lock. The source is reset when that connection is
 * torn down, so a later subscriber starts a new one.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;

public final class ReferenceCountedFlowable extends Flowable {
    /**
     * The only mutable shared state; it is read and written only inside synchronized blocks.
     */
    public RefCountConnection connection;
    public final ConnectableSource source;
    public final int subscriberThreshold;
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public ReferenceCountedFlowable(ConnectableSource source) {
        // Defaults: connect at the first subscriber, zero timeout, and no scheduler.
        this(source, 1, 0, TimeUnit.NANOSECONDS, null);
    }

    public ReferenceCountedFlowable(ConnectableSource source, int subscriberThreshold, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.subscriberThreshold = subscriberThreshold;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Only the current connection is changed; a stale connection passed in is ignored.
     */
    public final void releaseConnection(RefCountConnection connection) {
        synchronized (this) {
            if (this.connection == connection) {
                final Disposable disposable = connection.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    connection.disposable = null;
                }

                // Dropping to zero clears the current connection and resets the source, so the
                // next subscriber builds a fresh one.
                if (--connection.subscriberCount == 0) {
                    this.connection = null;
                    this.source.reset();
                }
            }
        }
    }

    /**
     * Runs only when no subscribers remain and the connection is still current; otherwise it does
     * nothing.
     */
    public final void disposeConnection(RefCountConnection connection) {
        Disposable flusingDisposable = null;
        synchronized (this) {
            if (connection.subscriberCount == 0 && connection == this.connection) {
                this.connection = null;

                // The connection itself holds a Disposable. What it held before disposal decides
                // between marking it disposed and resetting the source.
                flusingDisposable = (Disposable) connection.get();

                DisposableHelper.dispose(connection);
                // With nothing held there is nothing to reset, so the connection is only flagged
                // as disposed.
                if (flusingDisposable == null) {
                    connection.disposed = true;
                } else {
                    this.source.reset();
                }
            }
        }
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber subscriber) {
        RefCountConnection connection;
        int needToConnect;

        synchronized (this) {
            connection = this.connection;
            if (connection == null) {
                connection = new RefCountConnection(this);
                this.connection = connection;
            }

            // A returning first subscriber cancels any pending disposable on the connection, so it
            // is kept rather than torn down.
            if (connection.subscriberCount == 0) {
                final Disposable d = connection.disposable;
                if (d != null) {
                    d.dispose();
                }
            }

            // Example with threshold 2: the first subscriber makes the count 1 and does not
            // connect; the second makes it 2 and connects; a third finds connected true and does
            // not connect again.
            final long subscriberCount = connection.subscriberCount + 1;
            connection.subscriberCount = subscriberCount;
            if (connection.connected == false && subscriberCount == this.subscriberThreshold) {
                needToConnect = 1;
                connection.connected = true;
            } else {
                needToConnect = 0;
            }
        }
        // Subscribing and connecting happen outside the lock. The subscriber is attached before
        // connect, so it does not miss items sent on connection.
        this.source.subscribe(new RefCountSubscriber(subscriber, this, connection));
        if (needToConnect != 0) {
            this.source.connect(connection);
        }
    }
}
