/*
 * Pairs a weakly held qwa listener with the executor and vwa monitor that serve it.
 * callOnNetworkTypeChanged posts a DrawerRefreshTask, built from this object and 12, to the
 * executor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakNetworkCallback {
    public final WeakReference<qwa> listener;
    public final Executor executor;
    public final vwa networkMonitor;

    public WeakNetworkCallback(vwa networkMonitor, qwa listener, Executor executor) {
        this.networkMonitor = networkMonitor;
        // A weak reference lets the listener be garbage-collected without unregistering. After
        // that, canBeRemoved returns true.
        this.listener = new WeakReference<>(listener);
        this.executor = executor;
    }

    public void callOnNetworkTypeChanged() {
        DrawerRefreshTask drawerRefreshTask = new DrawerRefreshTask(this, 12);
        this.executor.execute(drawerRefreshTask);
    }

    public boolean canBeRemoved() {
        return this.listener.get() == null;
    }
}
