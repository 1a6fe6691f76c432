/*
 * Tracks whether the device has a network with internet capability and reports changes to one
 * listener. register stores the listener, registers a callback limited to internet-capable
 * networks, then seeds connected from the active network. The callback's onAvailable and onLost
 * update the same flag and call onConnected or onDisconnected. unregister removes the callback and
 * drops the listener.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback callback;
    /**
     * Written by register and by the connectivity callbacks; read through isConnected.
     */
    public boolean connected;
    public NetworkListener listener;

    public NetworkMonitor(Context context) {
        // "connectivity" is the connectivity service name; getClass makes a missing service fail
        // at once with NullPointerException.
        Object obj = context.getSystemService("connectivity");
        obj.getClass();
        this.connectivityManager = (ConnectivityManager) obj;
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(final Network network) {
                network.getClass();
                // Null capabilities count as no internet.
                final NetworkCapabilities nc = getConnectivityManager(NetworkMonitor.this).getNetworkCapabilities(network);
                NetworkMonitor nm = NetworkMonitor.this;
                boolean hasInternet;
                if (nc != null) {
                    hasInternet = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                } else {
                    hasInternet = false;
                }
                setConnected(nm, hasInternet);
                // Fires for every available internet network, so onConnected can arrive more than
                // once while already connected.
                if (( isConnectedOf(NetworkMonitor.this))) {
                    NetworkListener listener = getListener(NetworkMonitor.this);
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            }

            @Override
            public void onLost(final Network network) {
                network.getClass();
                // A lost network clears the flag and reports a disconnect only when no other
                // network with internet capability remains.
                boolean stillUp = false;
                // With Wi-Fi and cellular both up, losing Wi-Fi finds that cellular still has
                // internet, so connected stays true and no disconnect is reported.
                for (Network other : getConnectivityManager(NetworkMonitor.this).getAllNetworks()) {
                    if (other.equals(network)) {
                        continue;
                    }
                    NetworkCapabilities oc = getConnectivityManager(NetworkMonitor.this).getNetworkCapabilities(other);
                    if (oc != null && oc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        stillUp = true;
                        break;
                    }
                }
                setConnected(NetworkMonitor.this, stillUp);
                NetworkListener listener = getListener(NetworkMonitor.this);
                if (!stillUp && listener != null) {
                    listener.onDisconnected();
                }
            }
        };
    }

    public final boolean isConnected() {
        return this.connected;
    }

    /**
     * Static accessors let the anonymous callback reach the monitor's fields.
     */
    public static final boolean isConnectedOf(NetworkMonitor networkMonitor) {
        return networkMonitor.connected;
    }

    public static final ConnectivityManager getConnectivityManager(NetworkMonitor networkMonitor) {
        return networkMonitor.connectivityManager;
    }

    public static final void setConnected(NetworkMonitor networkMonitor, boolean z) {
        networkMonitor.connected = z;
    }

    public static final NetworkListener getListener(NetworkMonitor networkMonitor) {
        return networkMonitor.listener;
    }

    public final void register(NetworkListener networkListener) {
        boolean hasCapability;
        this.listener = networkListener;
        // Only networks that declare internet capability reach the callback.
        NetworkRequest build = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        this.connectivityManager.registerNetworkCallback(build, this.callback);
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        // Null capabilities, such as when there is no active network, leave connected false and
        // send no notification.
        if (networkCapabilities != null) {
            hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            hasCapability = false;
        }
        this.connected = hasCapability;
        if (this.connected && networkListener != null) {
            networkListener.onConnected();
        }
    }

    public final void unregister() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
        // Clearing the listener stops notifications, but connected keeps its last value.
        this.listener = null;
    }

    public static void register$default(NetworkMonitor networkMonitor, NetworkListener networkListener, int mask, Object ignored) {
        // Bit 1 of mask means the listener argument was omitted, so it defaults to null and
        // register only tracks state.
        if ((mask & 1) != 0) {
            networkListener = null;
        }

        networkMonitor.register(networkListener);
    }
}
