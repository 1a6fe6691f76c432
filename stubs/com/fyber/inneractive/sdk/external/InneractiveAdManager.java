// Stand-in for the DT Exchange (Fyber Marketplace) SDK (not served here): only the members
// droom/daro/a/network/DTExchangeManager calls; it keeps the privacy settings it is given.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static String usPrivacyString;
    private static Boolean gdprConsent;
    private static String gdprConsentString;

    private InneractiveAdManager() {}

    public static void setUSPrivacyString(String privacyString) { usPrivacyString = privacyString; }
    public static void setGdprConsent(boolean consent) { gdprConsent = consent; }
    public static void setGdprConsentString(String consentString) { gdprConsentString = consentString; }
}
