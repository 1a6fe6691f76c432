/*
 * Sends GDPR and CCPA choices to the Mintegral SDK instance fetched from MBridgeSDKFactory on
 * every call. The consent string is ignored, and only the context is passed through.
 */
package droom.daro.a.network

import android.content.Context

import com.mbridge.msdk.out.MBridgeSDKFactory

object MintegralManager : SdkManager, AdmobMediationHelper {
    override fun grantGdpr(context: Context, consentString: String) {
        // GDPR consent is an integer, with 1 meaning granted and 0 meaning rejected.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, 1)
    }
    override fun rejectGdpr(context: Context, consentString: String) {
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, 0)
    }
    override fun grantCcpa(context: Context, consentString: String) {
        // CCPA is inverted into a do-not-track flag, so granting sets false and rejecting sets
        // true.
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(context, false)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(context, true);
    }
}
