/*
 * Turns AdMob's app-open load result into the Daro load listener's calls: a loaded ad is wrapped
 * in AdMobAppOpenAd with the event-log listener and passed on with its response info mapped to a
 * DaroAdInfo, and a failure is mapped to a Daro load error.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import droom.daro.a.mapper.DaroAdInfoMapperKt;
import droom.daro.a.mapper.DaroAdLoadErrorMapperKt;
import droom.daro.core.listener.DaroAdListener;
import droom.daro.core.listener.DaroAdLoadListener;
import droom.daro.core.model.DaroAppOpenAd;

/** GoogleAppOpenAdLoader's AdMob callback: wraps a loaded ad in AdMobAppOpenAd for the Daro loader. */
public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final DaroAdLoadListener<? super DaroAppOpenAd> listener;
    private final DaroAdListener adListenerForEventLog;

    /**
     * The event-log listener is not called here; it is only handed to each wrapped ad.
     */
    public AppOpenAdLoadCallback(DaroAdLoadListener<? super DaroAppOpenAd> listener, DaroAdListener adListenerForEventLog) {
        this.listener = listener;
        this.adListenerForEventLog = adListenerForEventLog;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        listener.onAdLoadSuccess(new AdMobAppOpenAd(ad, adListenerForEventLog), DaroAdInfoMapperKt.toDaroAdInfo(ad.getResponseInfo()));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdLoadFail(DaroAdLoadErrorMapperKt.toDaroLoadError(error));
    }
}
