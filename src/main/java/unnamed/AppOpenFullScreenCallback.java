/*
 * Relays one AdMobAppOpenAd's full-screen events, each with the ad's info. Clicks and impressions
 * go to the ad's adListener first, then to its listener if one is set; shown, dismissed and
 * failed-to-show go only to that optional listener.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;

/** AdMobAppOpenAd's full-screen events, passed to the event log listener and the app's listener. */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    private final AdMobAppOpenAd appOpenAd;

    public AppOpenFullScreenCallback(AdMobAppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    /**
     * Read again on each event rather than stored, so each call gets what getAdInfo returns at
     * that moment.
     */
    private DaroAdInfo info() {
        return appOpenAd.getAdInfo();
    }

    @Override
    public void onAdClicked() {
        appOpenAd.adListener.onAdClicked(info());
        if (appOpenAd.listener != null) appOpenAd.listener.onAdClicked(info());
    }

    @Override
    public void onAdImpression() {
        appOpenAd.adListener.onAdImpression(info());
        if (appOpenAd.listener != null) appOpenAd.listener.onAdImpression(info());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The ad stays in the shared instances set from show until dismiss; a failed show never
        // adds it, so that path removes nothing.
        AdMobAppOpenAd.instances.add(appOpenAd);
        if (appOpenAd.listener != null) appOpenAd.listener.onShown(info());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobAppOpenAd.instances.remove(appOpenAd);
        if (appOpenAd.listener != null) appOpenAd.listener.onDismiss(info());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (appOpenAd.listener != null) appOpenAd.listener.onFailedToShow(info(), new DaroAdDisplayFailError(error.getMessage()));
    }
}
