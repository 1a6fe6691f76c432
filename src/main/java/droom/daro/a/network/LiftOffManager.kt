package droom.daro.a.network

import android.content.Context

import droom.daro.a.du.PrivacyStatus

object LiftOffManager : SdkManager, AdmobMediationHelper  {
    /**
     * Only GDPR passes the consent string along. In both calls, true means granted.
     */
    override fun grantGdpr(context: Context, consentString: String) {
        PrivacyStatus.setGDPRStatus(true, consentString)
    }
    override fun rejectGdpr(context: Context, consentString: String) {
        PrivacyStatus.setGDPRStatus(false, consentString)
    }
    /**
     * The CCPA setter takes just the boolean.
     */
    override fun grantCcpa(context: Context, consentString: String) {
        PrivacyStatus.setCCPAStatus(true)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        PrivacyStatus.setCCPAStatus(false)
    }
}
