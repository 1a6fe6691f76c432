/*
 * Reads the IAB GPP SID and GPP string from the given SharedPreferences; each getter returns null
 * when its key has not been stored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class GppPreferences {
    public final SharedPreferences prefs;

    public GppPreferences(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    public final String getGppSid() {
        return prefs.getString("IABGPP_GppSID", null);
    }

    public final String getGppString() {
        return prefs.getString("IABGPP_HDR_GppString", null);
    }
}
