/*
 * Callback that receives a new network type as an int.
 */
package unnamed;

public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
