/*
 * Forwards consent decisions to DT Exchange through InneractiveAdManager. Initialization and
 * extras use the inherited defaults. Both CCPA methods pass the caller's string unchanged, so the
 * granted or rejected choice reaches the SDK only through consentString. GDPR calls set a boolean
 * flag and also pass along the consent string.
 */
package droom.daro.a.network

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.fyber.inneractive.sdk.external.InneractiveAdManager

import droom.daro.core.adunit.DaroAdUnit

internal object DTExchangeManager : SdkManager, AdmobMediationHelper {
    /**
     * This only delegates to the SdkManager default and makes no DT Exchange call.
     */
    override suspend fun init(context: Context, isTestMode: Boolean): Boolean = super.init(context, isTestMode)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    override fun grantCcpa(context: Context, consentString: String) {
        // Grant and reject are identical here; only the contents of consentString differ.
        InneractiveAdManager.setUSPrivacyString(consentString)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        InneractiveAdManager.setUSPrivacyString(consentString)
    }

    override fun grantGdpr(context: Context, consentString: String) {
        // The boolean is set before the consent string, and rejectGdpr uses the same order with
        // false.
        InneractiveAdManager.setGdprConsent(true)
        InneractiveAdManager.setGdprConsentString(consentString)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        InneractiveAdManager.setGdprConsent(false)
        InneractiveAdManager.setGdprConsentString(consentString)
    }

    /**
     * The inherited default returns null, so buildAdRequest adds no DT Exchange extras.
     */
    override fun getExtraBundle(context: Context, unit: DaroAdUnit): Pair<Class<*>, Bundle>? =
        super.getExtraBundle(context, unit)
}
