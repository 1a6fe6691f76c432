/*
 * Sets up the Amazon APS SDK behind AdMob mediation and supplies the per-request bundles that
 * route slots to APSAdMobCustomEvent. init reads the app id from manifest metadata and configures
 * AdRegistration. Once configuration is done it raises a flag that every consent method checks, so
 * consent calls made before then are dropped. buildAdRequest calls getExtraBundle for each ad
 * request. The CCPA and GDPR methods write the same single consent status, so the last call wins.
 */
package droom.daro.a.network

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.MRAIDPolicy

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.util.ManifestUtils

internal object AmazonManager : SdkManager, AdmobMediationHelper {
    /**
     * Only init sets this to true, and nothing resets it.
     */
    private var initialized = false

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        val apsAppId = with(ManifestUtils) { context.getManifestMetaData("APS_APP_ID") }

        // A missing or empty id returns false before anything is configured, so the flag stays
        // false and later consent calls do nothing.
        if (apsAppId.isNullOrEmpty()) return false

        // The app id is registered first, and the calls that follow configure that registration.
        AdRegistration.getInstance(apsAppId, context)
        // Declares AdMob as the mediating network, which matches the custom-event bundles built in
        // getExtraBundle.
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.ADMOB))
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        AdRegistration.enableTesting(isTestMode)

        // The flag is raised before the SDK reports its state, so consent calls are forwarded even
        // when isInitialized returns false.
        initialized = true
        return AdRegistration.isInitialized()
    }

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

    override fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<*>, Bundle>? {
        // A unit with an empty APS slot UUID, or of any other type, yields null, so buildAdRequest
        // adds no Amazon extras for it.
        val bundle: Bundle? = when (adUnit) {
            is DaroBannerAdUnit -> {
                val apsSlotUUID = adUnit.getApsSlotUUID(context)
                if (apsSlotUUID.isNotEmpty()) {
                    // The banner bundle takes the unit's own dimensions; for example, a 320 by 50
                    // banner passes 320 and 50.
                    DTBAdUtil.createAdMobBannerRequestBundle(
                        apsSlotUUID,
                        adUnit.bannerSize.width,
                        adUnit.bannerSize.height
                    )
                } else {
                    null
                }
            }
            is DaroRewardedAdUnit -> {
                val apsSlotUUID = adUnit.getApsSlotUUID(context)
                if (apsSlotUUID.isNotEmpty()) {
                    // Rewarded units reuse the interstitial request bundle, the same as the branch
                    // below.
                    DTBAdUtil.createAdMobInterstitialRequestBundle(apsSlotUUID)
                } else {
                    null
                }
            }
            is DaroInterstitialAdUnit -> {
                val apsSlotUUID = adUnit.getApsSlotUUID(context)
                if (apsSlotUUID.isNotEmpty()) {
                    DTBAdUtil.createAdMobInterstitialRequestBundle(apsSlotUUID)
                } else {
                    null
                }
            }

            else -> null
        }

        // The bundle is keyed by the APS custom event class, which buildAdRequest casts to
        // MediationExtrasReceiver.
        return bundle?.let { Pair(APSAdMobCustomEvent::class.java, it) }
    }

    override fun grantCcpa(context: Context, consentString: String) {
        if (!initialized) return

        // CCPA grant and GDPR grant both write EXPLICIT_YES, so the two cannot be told apart
        // afterwards.
        AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        if (!initialized) return

        AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_NO)
    }

    override fun grantGdpr(context: Context, consentString: String) {
        if (!initialized) return

        AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        if (!initialized) return

        AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_NO)
    }
}
