// Stand-in for the Verve HyBid SDK (not served here): only the members droom/daro/a/network/VerveManager calls. It
// keeps the app token and test mode; initialising succeeds when an app token is given.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    private static String appToken;
    private static boolean testMode;

    private HyBid() {}

    public static void initialize(String appToken, Application application, InitialisationListener listener) {
        HyBid.appToken = appToken;
        if (listener != null) listener.onInitialisationFinished(appToken != null && !appToken.isEmpty());
    }

    public static void setTestMode(boolean isTestMode) { testMode = isTestMode; }
}
