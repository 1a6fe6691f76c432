// Stand-in for the AppLovin SDK / AdMob AppLovin adapter (not served): only the members ApplovinAdapterManager calls.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    public static void setHasUserConsent(boolean consent) { hasUserConsent = consent; }
    public static boolean hasUserConsent() { return hasUserConsent; }
    public static void setDoNotSell(boolean value) { doNotSell = value; }
    public static boolean isDoNotSell() { return doNotSell; }
}
