/*
 * Shares one upstream connection among several observers. subscribeActual counts subscribers on a
 * SharedConnection under the instance lock, and it connects the source once the count reaches
 * subscriberCount. cleanupConnection and expireConnection each take the connection they concern
 * and act only if it is still the current one, so a stale connection cannot clear a newer one.
 * When they act, they drop the connection and reset the source, so that the next subscriber builds
 * a fresh SharedConnection.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;

public final class AutoConnectPublisher extends KeyedBase {
    public final Scheduler scheduler;
    public final ConnectableSource source;
    public final int subscriberCount;
    public final long timeout;
    public final TimeUnit unit;
    /**
     * Current shared connection, or null when none is open. It is read and replaced only while
     * holding this object's lock.
     */
    public SharedConnection connection;

    /**
     * Defaults: connect on the very first subscriber, with a zero timeout and no scheduler.
     */
    public AutoConnectPublisher(ConnectableSource source) {
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public AutoConnectPublisher(ConnectableSource source, int n, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.subscriberCount = n;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public final void cleanupConnection(SharedConnection current) {
        synchronized (this) {
            if (this.connection == current) {
                // Cancels any scheduled dispose task before counting down, so it cannot fire
                // against a connection that is still being torn down here.
                Disposable task = current.pendingDispose;
                if (task != null) {
                    task.dispose();
                    current.pendingDispose = null;
                }
                // Decrements the subscriber count. When the last subscriber leaves (count reaches
                // 0), the connection is forgotten and the source reset, so a later subscribe
                // starts over.
                if ((current.subscriberCount -= 1L) == 0L) {
                    this.connection = null;
                    this.source.reset();
                }
            }
        }
    }

    public final void expireConnection(SharedConnection current) {
        synchronized (this) {
            // Acts only on the current connection and only when it has no subscribers. A
            // subscriber that arrived in the meantime keeps the connection alive.
            if (current.subscriberCount == 0 && current == this.connection) {
                this.connection = null;
                Disposable disposable = (Disposable) current.get();
                DisposableHelper.dispose(current);
                // If the connection held no disposable, it is only flagged as disconnected and the
                // source is not reset.
                if (disposable == null) {
                    current.disconnected = true;
                    return;
                }
                this.source.reset();
            }
        }
    }

    @Override
    public final void subscribeActual(Observer child) {
        SharedConnection conn;
        boolean doConnect;
        synchronized (this) {
            conn = this.connection;
            if (conn == null) {
                conn = new SharedConnection(this);
                this.connection = conn;
            }
            long count = conn.subscriberCount;
            // A count of 0 means an idle connection is being reused. Any pending dispose task on
            // it is cancelled so it does not tear down the connection this subscriber joins.
            if (count == 0) {
                Disposable task = conn.pendingDispose;
                if (task != null) {
                    task.dispose();
                }
            }
            long newCount = conn.subscriberCount = count + 1;
            // Connects only on exact equality with the threshold. For example, with
            // subscriberCount 2 the second subscriber triggers connect, and the connected flag
            // stops any later subscriber from connecting again.
            if (!conn.connected && newCount == this.subscriberCount) {
                doConnect = true;
                conn.connected = true;
            } else {
                doConnect = false;
            }
        }
        // Subscribe and connect run outside the lock. Subscribing first means this child is
        // already attached when connect runs.
        this.source.subscribe(new DisposableSubscriber2(child, this, conn));
        if (doConnect) {
            this.source.connect(conn);
        }
    }
}
