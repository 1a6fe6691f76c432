/*
 * A static wrapper that returns the ConnectivityManager's active network, or null when the
 * platform reports no default network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NetworkUtils {
    @Nullable
    public static final Network getActiveNetworkCompat(@NotNull ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
