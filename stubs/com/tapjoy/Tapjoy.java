// Stand-in for the Tapjoy offerwall SDK (com.tapjoy, not served): the SDK is never connected in this build
// (see unnamed.OfferwallManager), so it holds no user token; only the member the app calls.
package com.tapjoy;

public final class Tapjoy {
    private static String userToken;

    private Tapjoy() {
    }

    /** The token of the connected user, or null while the SDK is not connected. */
    public static String getUserToken() {
        return userToken;
    }
}
