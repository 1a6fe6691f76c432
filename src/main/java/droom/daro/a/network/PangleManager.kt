/*
 * Forwards GDPR and CCPA decisions to the Pangle mediation adapter as 1 when granted and 0 when
 * rejected. Consent strings are ignored, and COPPA and init use the SdkManager defaults.
 */
package droom.daro.a.network

import android.content.Context
import com.google.ads.mediation.pangle.PangleMediationAdapter

internal object PangleManager : SdkManager, AdmobMediationHelper {

    override fun grantGdpr(context: Context, consentString: String) {
        PangleMediationAdapter.setGDPRConsent(1)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        PangleMediationAdapter.setGDPRConsent(0)
    }

    override fun grantCcpa(context: Context, consentString: String) {
        // CCPA choices go to the adapter's PA consent setting.
        PangleMediationAdapter.setPAConsent(1)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        PangleMediationAdapter.setPAConsent(0)
    }
}
