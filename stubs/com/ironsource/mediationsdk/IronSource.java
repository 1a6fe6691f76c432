// Stand-in for the ironSource mediation SDK (not served here): only the members droom/daro/a/network/IronSourceManager
// calls; it keeps the consent and meta data it is given and the resumed state.
package com.ironsource.mediationsdk;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    private static Boolean consent;
    private static final Map<String, String> metaData = new HashMap<>();
    private static boolean resumed;

    private IronSource() {}

    public static void setConsent(boolean consent) { IronSource.consent = consent; }
    public static void setMetaData(String key, String value) { metaData.put(key, value); }
    public static void onPause(Activity activity) { resumed = false; }
    public static void onResume(Activity activity) { resumed = true; }
}
