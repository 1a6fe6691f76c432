// Stand-in for the Liftoff Monetize (Vungle) SDK (not served here): only the members
// droom/daro/a/network/LiftOffManager calls; it keeps the privacy settings it is given.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprOptIn;
    private static String gdprMessageVersion;
    private static Boolean ccpaOptIn;

    private VunglePrivacySettings() {}

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprOptIn = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) { ccpaOptIn = optIn; }
}
