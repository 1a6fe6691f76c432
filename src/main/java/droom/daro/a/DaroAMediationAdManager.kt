/*
 * Connects this ad network to the DaroAdapter mediation framework. It builds a single-ad loader
 * for each banner, interstitial, native or rewarded unit. It sends every CCPA, COPPA and GDPR
 * grant or reject to each SDK manager in a lazily built list. It starts SDK initialization on an
 * IO coroutine. It stores a user id in private shared preferences, which getUserId reads back.
 */
package droom.daro.a

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.edit
import com.google.android.gms.ads.MobileAds
import droom.daro.a.banner.InternalDaroABannerSingleLoader
import droom.daro.a.interstitial.InternalDaroAInterstitialSingleLoader
import droom.daro.a.nativead.InternalDaroANativeSingleLoader
import droom.daro.a.network.SdkManager
import droom.daro.a.rewarded.InternalDaroARewardeSingleLoader
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.mediation.DaroAdapter
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.a.a.InitializeSdkCoroutine
import droom.daro.mediation.a.a.SdkManagersFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class DaroAMediationAdManager : DaroAdapter() {

    override val logName: String = "admob"

    override val adapterName: String = "daro"

    /**
     * The list is built once, on first access, from SdkManagersFactory.create. Consent calls made
     * before or after initialization therefore reach the same manager instances, in list order.
     */
    internal val sdkManagers: List<SdkManager> by lazy(SdkManagersFactory.create)

    /**
     * Each build method makes a new loader per call, and this class keeps no reference to it.
     */
    override fun buildInternalBannerSingleLoader(
        context: Context,
        adUnit: DaroBannerAdUnit,
    ): InternalSingleAdLoader<DaroViewAd> {
        return InternalDaroABannerSingleLoader(context, adUnit)
    }

    override fun buildInternalInterstitialSingleLoader(
        context: Context,
        adUnit: DaroInterstitialAdUnit,
    ): InternalSingleAdLoader<DaroInterstitialAd> {
        return InternalDaroAInterstitialSingleLoader(context, adUnit)
    }

    override fun buildInternalNativeSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit,
    ): InternalSingleAdLoader<DaroNativeAd> {
        return InternalDaroANativeSingleLoader(context, adUnit)
    }

    override fun buildInternalRewardedSingleLoader(
        context: Context,
        adUnit: DaroRewardedAdUnit,
    ): InternalSingleAdLoader<DaroRewardedAd> {
        return InternalDaroARewardeSingleLoader(context, adUnit)
    }

    /**
     * Each consent method walks the managers in list order. An exception thrown by one manager
     * ends the loop, so the managers after it miss that change.
     */
    override fun grantCCPA(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.grantCcpa(context, consentString)
        }
    }

    override fun grantCOPPA(context: Context) {
        sdkManagers.forEach {
            it.grantCoppa(context)
        }
    }

    override fun grantGdpr(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.grantGdpr(context, consentString)
        }
    }

    override fun initializeSdk(
        application: Application,
        isDebugMode: Boolean
    ) {
        // The scope is created per call and not stored, so nothing here can cancel the run. Each
        // call to initializeSdk launches its own initialization off the main thread.
        CoroutineScope(Dispatchers.IO).launch(
            block = InitializeSdkCoroutine(this, application, isDebugMode, null)
        )
    }

    override fun openDebugger(context: Context) {
        // The completion callback ignores its result, so an inspector failure is silent.
        MobileAds.openAdInspector(context) {
            // no op
        }
    }

    override fun rejectCCPA(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.rejectCcpa(context, consentString)
        }
    }

    override fun rejectCOPPA(context: Context) {
        sdkManagers.forEach {
            it.rejectCoppa(context)
        }
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        sdkManagers.forEach {
            it.rejectGdpr(context, consentString)
        }
    }

    override fun setUserId(context: Context, userId: String) {
        // The edit block applies asynchronously and replaces any earlier id. The in-memory
        // preferences are updated at once, so a later getUserId in the same process sees the new
        // value.
        context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE).edit {
            putString(PREF_USER_ID_KEY, userId)
        }
    }

    companion object {

        private const val PREF_USER_ID = "DARO_USER_ID"
        private const val PREF_USER_ID_KEY = "user_id"

        /**
         * Returns null until setUserId has stored a value under this file and key.
         */
        internal fun getUserId(context: Context): String? {
            return context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)
                .getString(PREF_USER_ID_KEY, null)
        }
    }
}
