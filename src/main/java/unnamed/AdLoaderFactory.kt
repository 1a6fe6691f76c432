/*
 * Abstract base for an ad network adapter: subclasses supply SDK initialization, a debugger, mute
 * control, GDPR, CCPA and COPPA consent, a user id and one loader builder per ad format.
 * buildInternalSingleLoader picks the builder by the concrete type of a DaroDefaultAdUnit. Callers
 * can therefore build any format through one method, and they get null instead of an exception
 * when building fails.
 */
package unnamed

import android.app.Application
import android.content.Context

import droom.daro.SDKConfig
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroNativeAdChoicePlacement

abstract class AdLoaderFactory {
    abstract val adapterName: String
    abstract val logName: String

    open val shouldRefreshWhenImpressionFailed: Boolean = false

    abstract fun initializeSdk(application: Application, droomSdkConfig: SDKConfig)

    abstract fun openDebugger(currentActivity: Context)

    abstract fun setAppMuted(isMuted: Boolean)

    abstract fun grantGdpr(context: Context, limitAd: String)

    abstract fun rejectGdpr(context: Context, limitAd: String)

    abstract fun grantCCPA(context: Context, limitAd: String)

    abstract fun rejectCCPA(context: Context, limitAd: String)

    abstract fun grantCOPPA(context: Context)

    abstract fun rejectCOPPA(context: Context)

    abstract fun setUserId(context: Context, userId: String)

    abstract fun buildInternalBannerSingleLoader(
        context: Context,
        bannerAdUnit: DaroBannerAdUnit
    ): InternalSingleAdLoader<*>

    abstract fun createRewardedAdLoader(
        context: Context,
        rewardedAdUnit: DaroRewardedAdUnit
    ): InternalSingleAdLoader<*>

    abstract fun buildInternalInterstitialSingleLoader(
        context: Context,
        interstitialAdUnit: DaroInterstitialAdUnit
    ): InternalSingleAdLoader<*>

    /**
     * Overrides inherit this placement default, and buildInternalSingleLoader passes no placement,
     * so native loaders built through it always use BOTTOM_RIGHT.
     */
    abstract fun buildInternalNativeSingleLoader(
        context: Context,
        nativeAdUnit: DaroNativeAdUnit,
        choicePlacement: DaroNativeAdChoicePlacement = DaroNativeAdChoicePlacement.BOTTOM_RIGHT
    ): InternalSingleAdLoader<*>

    abstract fun buildAppOpenAdLoader(
        context: Context,
        appOpenAdUnit: DaroAppOpenAdUnit,
    ): InternalSingleAdLoader<*>

    internal fun buildInternalSingleLoader(
        context: Context,
        adUnit: DaroDefaultAdUnit
    ): InternalSingleAdLoader<*>? = try {
        // The when has no else branch and its value is the result, so it compiles only while these
        // five branches cover every DaroDefaultAdUnit type; a new ad unit type needs a branch
        // here.
        when (adUnit) {
            is DaroBannerAdUnit -> buildInternalBannerSingleLoader(context, adUnit)
            is DaroNativeAdUnit -> buildInternalNativeSingleLoader(context, adUnit)
            is DaroInterstitialAdUnit -> buildInternalInterstitialSingleLoader(context, adUnit)
            is DaroAppOpenAdUnit -> buildAppOpenAdLoader(context, adUnit)
            is DaroRewardedAdUnit -> createRewardedAdLoader(context, adUnit)
        }
    } catch (e: Exception) {
        // Any Exception from a builder becomes null, with nothing logged; Errors are not caught
        // and still propagate.
        null
    }
}
