/*
 * Defines what each ad network adapter must supply: SDK setup, a debugger, user ID and privacy
 * consent calls for GDPR, CCPA and COPPA, and one loader factory per ad format.
 * buildInternalSingleLoader sends a generic ad unit to the factory that matches its runtime type,
 * so callers need no format-specific code.
 */
package droom.daro.core.mediation

import android.app.Application
import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd

abstract class DaroAdapter {
    abstract val adapterName: String
    abstract val logName: String
    /**
     * Defaults to false; an adapter overrides it to turn the behaviour on.
     */
    open val shouldRefreshWhenImpressionFailed: Boolean
        get() = false

    abstract fun initializeSdk(application: Application, isDebugMode: Boolean)
    abstract fun openDebugger(context: Context)

    abstract fun setUserId(context: Context, userId: String)
    abstract fun grantGdpr(context: Context, consentString: String)
    abstract fun rejectGdpr(context: Context, consentString: String)
    abstract fun grantCCPA(context: Context, consentString: String)
    abstract fun rejectCCPA(context: Context, consentString: String)
    abstract fun grantCOPPA(context: Context)
    abstract fun rejectCOPPA(context: Context)

    abstract fun buildInternalBannerSingleLoader(
        context: Context, adUnit: DaroBannerAdUnit,
    ): InternalSingleAdLoader<DaroViewAd>
    abstract fun buildInternalNativeSingleLoader(
        context: Context, adUnit: DaroNativeAdUnit,
    ): InternalSingleAdLoader<DaroNativeAd>
    abstract fun buildInternalInterstitialSingleLoader(
        context: Context, adUnit: DaroInterstitialAdUnit,
    ): InternalSingleAdLoader<DaroInterstitialAd>
    abstract fun buildInternalRewardedSingleLoader(
        context: Context, adUnit: DaroRewardedAdUnit,
    ): InternalSingleAdLoader<DaroRewardedAd>

    /**
     * Picks the factory by the unit's concrete subtype, so a DaroNativeAdUnit goes to
     * buildInternalNativeSingleLoader. An unknown subtype, or any Exception thrown while a factory
     * builds its loader, yields null. One such Exception is the NullPointerException from
     * InternalSingleAdLoader's init when the unit key is unregistered. Callers must therefore
     * check for null rather than catch errors.
     */
    internal fun buildInternalSingleLoader(context: Context, adUnit: DaroDefaultAdUnit): InternalSingleAdLoader<*>? {
        return try {
            when (adUnit) {
                is DaroBannerAdUnit -> buildInternalBannerSingleLoader(context, adUnit)
                is DaroNativeAdUnit -> buildInternalNativeSingleLoader(context, adUnit)
                is DaroInterstitialAdUnit -> buildInternalInterstitialSingleLoader(context, adUnit)
                is DaroRewardedAdUnit -> buildInternalRewardedSingleLoader(context, adUnit)
                else -> null
            }
        } catch (e: Exception) { null }
    }
}
