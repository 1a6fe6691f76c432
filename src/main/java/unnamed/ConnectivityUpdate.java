/*
 * Applies a connectivity value to a monitor on the main thread and notifies its listener only when
 * the value changes.
 */
package unnamed;

public final class ConnectivityUpdate implements Runnable {
    public final ConnectivityOwner owner;
    public final boolean connected;

    public ConnectivityUpdate(ConnectivityOwner connectivityOwner, boolean z) {
        this.owner = connectivityOwner;
        this.connected = z;
    }

    @Override
    public void run() {
        // isConnected is read and written here without locking, which relies on running on the
        // main thread.
        ThreadUtil.assertMainThread();
        ConnectivityMonitor connectivityMonitor = this.owner.monitor;
        // The old value is read before it is overwritten, so repeated reports do not fire the
        // listener. For example, false to true notifies, but true to true does not.
        boolean z = connectivityMonitor.isConnected;
        boolean z2 = this.connected;
        connectivityMonitor.isConnected = z2;
        if (z != z2) {
            connectivityMonitor.listener.onConnectivityChanged(z2);
        }
    }
}
