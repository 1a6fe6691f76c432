/*
 * Forwards GDPR consent decisions to the InMobi SDK. Each call builds a fresh consent object and
 * hands it to updateGDPRConsent, and the object keeps no state of its own.
 */
package droom.daro.a.network

import android.content.Context

import com.inmobi.sdk.InMobiSdk

import org.json.JSONObject

/**
 * GDPR-applies is always sent as 1: granting sends consent true, rejecting sends consent false,
 * both in one JSONObject.
 */
object InmobiManager : SdkManager, AdmobMediationHelper {

    /**
     * consentString and context are unused here; only the consent-available flag differs from
     * rejectGdpr.
     */
    override fun grantGdpr(context: Context, consentString: String) {
        val consentObject =
            mapOf(
                InMobiSdk.IM_GDPR_CONSENT_AVAILABLE to true, InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES to 1
            )
                .let { JSONObject(it) }
        InMobiSdk.updateGDPRConsent(consentObject)
    }
    override fun rejectGdpr(context: Context, consentString: String) {
        val consentObject =
            mapOf(
                InMobiSdk.IM_GDPR_CONSENT_AVAILABLE to false, InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES to 1
            )
                .let { JSONObject(it) }
        InMobiSdk.updateGDPRConsent(consentObject)
    }
}
