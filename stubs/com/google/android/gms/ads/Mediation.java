// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import java.util.Collections;
import java.util.UUID;

/**
 * The stand-in's waterfall: one mediation adapter, named by the system property
 * "gms.ads.mediation.adapter" (the custom event's "parameter" is the ad unit id). Without it, or
 * when the adapter fails, the request ends with "no fill" (code 3). Callbacks arrive on the main
 * thread, as with AdMob.
 */
public final class Mediation {
    public static final String ADAPTER_PROPERTY = "gms.ads.mediation.adapter";
    static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private Mediation() {}

    /** What an ad hears from its mediated ad. */
    public interface Result<A> {
        void loaded(A ad, ResponseInfo info);
        void failed(LoadAdError error);
        default void clicked() {}
        default void impression() {}
        default void opened() {}
        default void closed() {}
        default void failedToShow(AdError error) {}
        default void reward(com.google.android.gms.ads.rewarded.RewardItem item) {}
    }

    /**
     * Adapter initialization gets an empty list of mediation configurations and its outcome is
     * ignored, so MobileAds still reports READY when it fails; AdMob hands each adapter its
     * configured settings.
     */
    static void initialize(Context context) {
        Adapter adapter = adapter();
        if (adapter != null) adapter.initialize(context, new com.google.android.gms.ads.mediation.InitializationCompleteCallback() {
            public void onInitializationSucceeded() {}
            public void onInitializationFailed(String error) {}
        }, Collections.emptyList());
    }

    private static Adapter adapter() {
        String name = System.getProperty(ADAPTER_PROPERTY);
        if (name == null || name.isEmpty()) return null;
        try {
            return (Adapter) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Bundle serverParameters(String adUnitId) {
        Bundle b = new Bundle();
        b.putString("parameter", adUnitId);
        return b;
    }

    private static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, new ResponseInfo(UUID.randomUUID().toString(), null));
    }

    /** Runs one adapter load; the callback the adapter gets forwards to result on the main thread. */
    private static <A, C> MediationAdLoadCallback<A, C> callback(Adapter adapter, Result<A> result, java.util.function.Supplier<C> events, long start) {
        return new MediationAdLoadCallback<A, C>() {
            public C onSuccess(A ad) {
                ResponseInfo info = new ResponseInfo(UUID.randomUUID().toString(), new AdapterResponseInfo(
                    adapter.getClass().getName(), adapter.getClass().getSimpleName(), SystemClock.elapsedRealtime() - start));
                main.post(() -> result.loaded(ad, info));
                return events.get();
            }
            // Every adapter failure, whatever its error, becomes the same no-fill error with code
            // 3, so the adapter's own code and message are lost; in AdMob, a LoadAdError's
            // response info also lists each adapter's response.
            public void onFailure(AdError error) { main.post(() -> result.failed(noFill())); }
            public void onFailure(String error) { main.post(() -> result.failed(noFill())); }
        };
    }

    private static class Events implements MediationBannerAdCallback, MediationInterstitialAdCallback, MediationNativeAdCallback, MediationRewardedAdCallback {
        final Result<?> r;
        Events(Result<?> r) { this.r = r; }
        public void reportAdClicked() { main.post(r::clicked); }
        public void reportAdImpression() { main.post(r::impression); }
        public void onAdOpened() { main.post(r::opened); }
        public void onAdClosed() { main.post(r::closed); }
        /**
         * Left-application events and video start and completion events are dropped and reach no
         * Result.
         */
        public void onAdLeftApplication() {}
        public void onAdFailedToShow(AdError error) { main.post(() -> r.failedToShow(error)); }
        public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem item) { main.post(() -> r.reward(item)); }
        public void onVideoStart() {}
        public void onVideoComplete() {}
    }

    /**
     * The request is never read, so its network extras never reach the adapter's configuration as
     * they would in AdMob; the only server parameter is "parameter", which holds the ad unit id.
     */
    static void loadBanner(Context context, String adUnitId, AdSize size, AdRequest request, Result<MediationBannerAd> result) {
        Adapter adapter = adapter();
        if (adapter == null) { main.post(() -> result.failed(noFill())); return; }
        Events events = new Events(result);
        adapter.loadBannerAd(new MediationBannerAdConfiguration(context, serverParameters(adUnitId), size),
            callback(adapter, result, () -> events, SystemClock.elapsedRealtime()));
    }

    static void loadInterstitial(Context context, String adUnitId, AdRequest request, Result<MediationInterstitialAd> result) {
        Adapter adapter = adapter();
        if (adapter == null) { main.post(() -> result.failed(noFill())); return; }
        Events events = new Events(result);
        adapter.loadInterstitialAd(new MediationInterstitialAdConfiguration(context, serverParameters(adUnitId)),
            callback(adapter, result, () -> events, SystemClock.elapsedRealtime()));
    }

    static void loadRewarded(Context context, String adUnitId, AdRequest request, Result<MediationRewardedAd> result) {
        Adapter adapter = adapter();
        if (adapter == null) { main.post(() -> result.failed(noFill())); return; }
        Events events = new Events(result);
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context, serverParameters(adUnitId)),
            callback(adapter, result, () -> events, SystemClock.elapsedRealtime()));
    }

    static void loadNative(Context context, String adUnitId, AdRequest request, Result<UnifiedNativeAdMapper> result) {
        Adapter adapter = adapter();
        if (adapter == null) { main.post(() -> result.failed(noFill())); return; }
        Events events = new Events(result);
        adapter.loadNativeAd(new MediationNativeAdConfiguration(context, serverParameters(adUnitId)),
            callback(adapter, result, () -> events, SystemClock.elapsedRealtime()));
    }

    static void loadAppOpen(Context context, String adUnitId, AdRequest request, Result<MediationInterstitialAd> result) {
        Adapter adapter = adapter();
        if (adapter == null) { main.post(() -> result.failed(noFill())); return; }
        Events events = new Events(result);
        adapter.loadAppOpenAd(new MediationInterstitialAdConfiguration(context, serverParameters(adUnitId)),
            callback(adapter, result, () -> events, SystemClock.elapsedRealtime()));
    }
}
