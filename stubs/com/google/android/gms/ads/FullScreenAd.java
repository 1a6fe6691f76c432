// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/** What the stand-in's interstitial, rewarded and app-open ads share: callbacks and show. */
public abstract class FullScreenAd {
    private String adUnitId;
    private ResponseInfo responseInfo;
    private Consumer<Activity> show;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    protected OnUserEarnedRewardListener rewardListener;

    protected final void set(String adUnitId, ResponseInfo info, Consumer<Activity> show) { this.adUnitId = adUnitId; responseInfo = info; this.show = show; }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    /**
     * This stub only stores the listener: Mediation here has no paid event to pass to it, while
     * AdMob calls it when the ad earns revenue.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void show(Activity activity) { show.accept(activity); }

    /** Result whose events go to the ad's FullScreenContentCallback once it is made. */
    protected static <A> Mediation.Result<A> result(Consumer<FullScreenAd> loaded, Consumer<LoadAdError> failed, BiFunction<A, ResponseInfo, FullScreenAd> make) {
        return new Mediation.Result<A>() {
            FullScreenAd ad;
            public void loaded(A mediated, ResponseInfo info) { ad = make.apply(mediated, info); loaded.accept(ad); }
            public void failed(LoadAdError error) { failed.accept(error); }
            private FullScreenContentCallback cb() { return ad == null ? null : ad.fullScreenContentCallback; }
            public void clicked() { if (cb() != null) cb().onAdClicked(); }
            public void impression() { if (cb() != null) cb().onAdImpression(); }
            public void opened() { if (cb() != null) cb().onAdShowedFullScreenContent(); }
            public void closed() { if (cb() != null) cb().onAdDismissedFullScreenContent(); }
            public void failedToShow(AdError error) { if (cb() != null) cb().onAdFailedToShowFullScreenContent(error); }
            public void reward(RewardItem item) { if (ad != null && ad.rewardListener != null) ad.rewardListener.onUserEarnedReward(item); }
        };
    }

    public static void loadInterstitial(Context context, String adUnitId, AdRequest request, Consumer<FullScreenAd> loaded, Consumer<LoadAdError> failed, BiFunction<MediationInterstitialAd, ResponseInfo, FullScreenAd> make) {
        Mediation.loadInterstitial(context, adUnitId, request, result(loaded, failed, make));
    }

    public static void loadRewarded(Context context, String adUnitId, AdRequest request, Consumer<FullScreenAd> loaded, Consumer<LoadAdError> failed, BiFunction<MediationRewardedAd, ResponseInfo, FullScreenAd> make) {
        Mediation.loadRewarded(context, adUnitId, request, result(loaded, failed, make));
    }

    public static void loadAppOpen(Context context, String adUnitId, AdRequest request, Consumer<FullScreenAd> loaded, Consumer<LoadAdError> failed, BiFunction<MediationInterstitialAd, ResponseInfo, FullScreenAd> make) {
        Mediation.loadAppOpen(context, adUnitId, request, result(loaded, failed, make));
    }
}
