/*
 * Adapts the bid network to the Google Mobile Ads mediation Adapter contract. The mediation SDK
 * asks it for version numbers, calls initialize with the app context, then calls one load method
 * per ad request. Initialization starts DaroSdk with a key read from the manifest. Each load
 * method hands its configuration and callback to a new format-specific loader, which reports back
 * through that callback.
 */
package droom.daro.a.bid

import android.content.Context
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import droom.daro.ad.adapter.DaroBannerCustomEventLoader
import droom.daro.ad.adapter.DaroInterstitialCustomEventLoader
import droom.daro.ad.adapter.DaroNativeCustomEventLoader
import droom.daro.ad.adapter.DaroSdk
import droom.daro.core.util.ManifestUtils

class DaroCustomEvent : Adapter() {

    override fun getSDKVersionInfo(): VersionInfo {
        val split = "0.3.7".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (split.size >= 3) {
            VersionInfo(
                split[0].toInt(), split[1].toInt(),
                split.getOrNull(3)?.let { split[2].toInt() * 100 + it.toInt() } ?: split[2].toInt()
            )
        } else {
            // Fewer than three parts cannot fill major, minor and patch, so all three are reported
            // as zero.
            VersionInfo(0, 0, 0)
        }
    }

    override fun getVersionInfo(): VersionInfo {
        // Built the same way and from the same string as the SDK version, so both report 0.3.7.
        val split = "0.3.7".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (split.size >= 3) {
            VersionInfo(
                split[0].toInt(), split[1].toInt(),
                split.getOrNull(3)?.let { split[2].toInt() * 100 + it.toInt() } ?: split[2].toInt()
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration?>
    ) {
        // The bid network's key is the app's key, as the SDK reads it from the manifest.
        DaroSdk.init(with(ManifestUtils) { context.getManifestMetaData("APP_KEY") }.orEmpty())
        // Success is reported as soon as DaroSdk.init returns, and nothing here checks its
        // outcome. A missing manifest entry reaches init as an empty string rather than null.
        initializationCompleteCallback.onInitializationSucceeded()
    }

    override fun loadBannerAd(
        configuration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        // Each request gets its own loader built from that request's configuration and callback;
        // interstitial and native requests below follow the same pattern.
        DaroBannerCustomEventLoader(configuration, callback).loadAd()
    }

    override fun loadInterstitialAd(
        configuration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        DaroInterstitialCustomEventLoader(configuration, callback).loadAd()
    }

    override fun loadNativeAd(
        configuration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        DaroNativeCustomEventLoader(configuration, callback).loadAd()
    }

}
