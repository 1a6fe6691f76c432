// Stand-in for the Amazon APS SDK (not served): only the members AmazonAdapter and AmazonManager call; it keeps the settings it is given.
package com.amazon.device.ads;

import android.content.Context;

/**
 * Only stores the key and settings statically; getInstance ignores its context, where the APS SDK
 * initializes itself.
 */
public final class AdRegistration {
    public enum ConsentStatus { EXPLICIT_YES, EXPLICIT_NO }

    private static String appId;
    private static String[] mraidVersions;
    private static MRAIDPolicy mraidPolicy;
    private static boolean testing;
    private static ConsentStatus consentStatus;
    private static DTBAdNetworkInfo adNetworkInfo;

    private AdRegistration() {}

    public static AdRegistration getInstance(String appKey, Context context) {
        appId = appKey;
        return new AdRegistration();
    }

    public static boolean isInitialized() { return appId != null; }
    public static void setMRAIDSupportedVersions(String[] versions) { mraidVersions = versions; }
    public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }
    public static void enableTesting(boolean enabled) { testing = enabled; }
    public static void setAdNetworkInfo(DTBAdNetworkInfo info) { adNetworkInfo = info; }
    public static void setConsentStatus(ConsentStatus status) { consentStatus = status; }
    public static ConsentStatus getConsentStatus() { return consentStatus; }
}
