// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;
import java.util.List;

public abstract class Adapter {
    public abstract VersionInfo getSDKVersionInfo();
    public abstract VersionInfo getVersionInfo();
    public abstract void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations);

    /**
     * Code 7 and the domain match the Mobile Ads SDK, but the SDK's message names the adapter's
     * class instead of the ad format.
     */
    private static AdError unsupported(String format) {
        return new AdError(7, format + " ads are not supported by this adapter.", "com.google.android.gms.ads");
    }
    public void loadBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) { callback.onFailure(unsupported("Banner")); }
    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) { callback.onFailure(unsupported("Interstitial")); }
    public void loadRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) { callback.onFailure(unsupported("Rewarded")); }
    /** An app-open ad: a full-screen ad, shown through the interstitial's types here. */
    public void loadAppOpenAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) { callback.onFailure(unsupported("App open")); }
    public void loadNativeAd(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) { callback.onFailure(unsupported("Native")); }
}
