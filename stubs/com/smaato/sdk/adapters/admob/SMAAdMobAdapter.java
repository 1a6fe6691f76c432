// Stand-in for the Smaato AdMob adapter (not served here): only the member droom/daro/a/network/SmaatoManager calls.
package com.smaato.sdk.adapters.admob;

public class SMAAdMobAdapter {
    private static boolean destroyed;

    public static void onDestroy() { destroyed = true; }
}
