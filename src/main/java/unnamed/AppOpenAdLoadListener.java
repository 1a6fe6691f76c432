/*
 * Receives the outcome of an app open ad load and forwards it to two callbacks, keeping the newest
 * loaded ad in the manager's shared cachedAd slot. On failure it logs the message and passes the
 * error to onAdFailed. On success it destroys any ad already cached, stores the new one with the
 * current time, and then calls onAdLoaded.
 */
package unnamed;

import droom.daro.logger.AdLogger;
import droom.daro.a.appopen.DaroAppOpenAdManager;
import droom.daro.core.listener.DaroAppOpenAdLoaderListener;
import droom.daro.core.model.DaroAd;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroAppOpenAd;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * App Open Ad 로드 리스너
 */
public final class AppOpenAdLoadListener implements DaroAppOpenAdLoaderListener {
    public final DaroAppOpenAdManager appOpenAdManager;
    public final Function2 onAdLoaded;
    public final Function1 onAdFailed;

    public AppOpenAdLoadListener(
        DaroAppOpenAdManager appOpenAdManager,
        Function2 onAdLoaded,
        Function1 onAdFailed
    ) {
        this.appOpenAdManager = appOpenAdManager;
        this.onAdLoaded = onAdLoaded;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onAdLoadFail(@NotNull DaroAdLoadError error) {
        AdLogger.INSTANCE.d("AppOpenAdManager", "App open ad load failed: " + error.getMessage());
        onAdFailed.invoke(error);
    }

    @Override
    public void onAdLoadSuccess(@NotNull DaroAppOpenAd ad, @NotNull DaroAdInfo adInfo) {
        DaroAppOpenAd appOpenAd = ad;
        // 기존 캐시 정리
        AppOpenAdHolder cachedAd = appOpenAdManager.cachedAd;
        if (cachedAd != null && cachedAd.ad != null) {
            // The replaced ad is destroyed before the slot is overwritten, so it is released
            // rather than dropped while still live.
            cachedAd.ad.destroy();
        }

        // 새 광고 캐시 저장
        appOpenAdManager.cachedAd = new AppOpenAdHolder(appOpenAd, System.currentTimeMillis());
        AdLogger.INSTANCE.d("AppOpenAdManager", "App open ad loaded and cached");
        // The callback runs after the cache is updated, so any code it triggers already finds the
        // new ad stored.
        onAdLoaded.invoke(appOpenAd, adInfo);
    }
}
