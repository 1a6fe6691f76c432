// Stand-in for Google's legacy Consent SDK (com.google.android.ads.consent, not served): the status is kept in the
// app's preferences; nothing asks the consent server, so it stays UNKNOWN until set.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) { return new ConsentInformation(context); }

    public ConsentStatus getConsentStatus() { return ConsentStatus.valueOf(prefs.getString("consent_status", "UNKNOWN")); }

    public void setConsentStatus(ConsentStatus status) { prefs.edit().putString("consent_status", status.name()).apply(); }
}
