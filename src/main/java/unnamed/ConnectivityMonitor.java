/*
 * Tracks whether a default network exists. register first records whether an active network is
 * present, then registers networkCallback as the default-network callback, and unregister removes
 * it. The ConnectivityManager is fetched from the provider on each use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.util.Log;

/**
 * Tracks the default network through a {@link ConnectivityOwner} network callback.
 */
public final class ConnectivityMonitor implements ConnectivityRegistration {
  public final ValueSupplier connectivityManagerProvider;
  public final ConnectivityListener listener;
  /**
   * Built with a reference to this monitor; the same instance must be passed to both register and
   * unregister.
   */
  public final ConnectivityOwner networkCallback = new ConnectivityOwner(this);

  public boolean isConnected;

  public ConnectivityMonitor(ValueSupplier connectivityManagerProvider,
      ConnectivityListener listener) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.listener = listener;
  }

  @SuppressLint("MissingPermission")
  @Override
  public boolean register() {
    // A null active network gives false. The snapshot is taken before registration, so it stands
    // even if registration fails.
    isConnected = ((ConnectivityManager) connectivityManagerProvider.get()).getActiveNetwork() != null;
    try {
      ((ConnectivityManager) connectivityManagerProvider.get()).registerDefaultNetworkCallback(networkCallback);
      return true;
    } catch (RuntimeException e) {
      if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
        Log.w("ConnectivityMonitor", "Failed to register callback", e);
      }
      return false;
    }
  }

  @Override
  public void unregister() {
    ((ConnectivityManager) connectivityManagerProvider.get()).unregisterNetworkCallback(networkCallback);
  }
}
