// Stand-in for the InMobi SDK (not served here): only the members droom/daro/a/network/InmobiManager calls; it keeps
// the GDPR consent object it is given.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_GDPR_APPLIES = "gdpr";

    private static JSONObject gdprConsent;

    private InMobiSdk() {}

    public static void updateGDPRConsent(JSONObject consentObject) { gdprConsent = consentObject; }
}
