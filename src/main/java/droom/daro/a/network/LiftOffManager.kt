/*
 * Maps consent choices onto Vungle's privacy settings. GDPR calls forward the consent string along
 * with the flag, while CCPA calls send only the flag and ignore the string.
 */
package droom.daro.a.network

import android.content.Context

import com.vungle.ads.VunglePrivacySettings

object LiftOffManager : SdkManager, AdmobMediationHelper  {
    override fun grantGdpr(context: Context, consentString: String) {
        VunglePrivacySettings.setGDPRStatus(true, consentString)
    }
    override fun rejectGdpr(context: Context, consentString: String) {
        VunglePrivacySettings.setGDPRStatus(false, consentString)
    }
    override fun grantCcpa(context: Context, consentString: String) {
        // true marks the user as opted in for CCPA, and false as opted out.
        VunglePrivacySettings.setCCPAStatus(true)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        VunglePrivacySettings.setCCPAStatus(false)
    }
}
