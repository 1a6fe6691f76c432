// Stand-in for the Mintegral SDK (not served here): the SDK instance MBridgeSDKFactory gives; it keeps the consent
// and do-not-track status it is given (only the members droom/daro/a/network/MintegralManager calls).
package com.mbridge.msdk.system;

import android.content.Context;

public final class MBridgeSDKImpl {
    private int consentStatus = -1;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) { consentStatus = status; }
    public void setDoNotTrackStatus(Context context, boolean status) { doNotTrack = status; }
}
