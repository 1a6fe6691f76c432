/*
 * Turns connectivity callbacks into lcd tasks posted to the owner's handler, so the follow-up work
 * runs on that handler's thread. Availability, loss and changes in the validated capability post
 * lcd with 0. Unblocking and repeated validated reports post lcd with 1.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * initialized stays false until the first capability callback, so that callback always takes
     * the change path and records lastHasCapability.
     */
    public boolean initialized;
    public boolean lastHasCapability;
    public final RequirementsWatcher owner;

    public NetworkStateCallback(RequirementsWatcher requirementsWatcher) {
        this.owner = requirementsWatcher;
    }

    @Override
    public void onAvailable(Network network) {
        this.owner.handler.post(new lcd(this, 0));
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean z) {
        if (!z) {
            this.owner.handler.post(new lcd(this, 1));
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean initialized = this.initialized;
        RequirementsWatcher owner = this.owner;
        // Example: a first validated report posts 0, validated again posts 1, and then not
        // validated posts 0. A repeated not-validated report posts nothing.
        if (initialized && this.lastHasCapability == hasCapability) {
            if (hasCapability) {
                owner.handler.post(new lcd(this, 1));
            }
            return;
        }
        this.initialized = true;
        this.lastHasCapability = hasCapability;
        owner.handler.post(new lcd(this, 0));
    }

    @Override
    public void onLost(Network network) {
        this.owner.handler.post(new lcd(this, 0));
    }
}
