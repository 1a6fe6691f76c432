// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

/**
 * Initialises at once. Ads come from the mediation adapter that the system property
 * "gms.ads.mediation.adapter" names (this machine's stand-in for the AdMob console's mediation
 * setting); without one every request answers "no fill".
 */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private static InitializationStatus status;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    public static void initialize(Context context) { initialize(context, null); }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        status = () -> Collections.singletonMap(MobileAds.class.getName(), new AdapterStatus() {
            public State getInitializationState() { return State.READY; }
            public String getDescription() { return ""; }
            public int getLatency() { return 0; }
        });
        Mediation.initialize(context);
        if (listener != null) listener.onInitializationComplete(status);
    }

    public static InitializationStatus getInitializationStatus() { return status; }
    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }
    public static void setAppMuted(boolean muted) { appMuted = muted; }
    public static boolean isAppMuted() { return appMuted; }
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available.", ERROR_DOMAIN));
    }
}
