// Stand-in for the Tapjoy SDK (see Tapjoy).
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
