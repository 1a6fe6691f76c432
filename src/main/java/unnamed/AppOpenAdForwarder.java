/*
 * Relays the callbacks of one app open ad to the listener held by its DaroAppOpenAdManager,
 * keeping the manager's showing flag and cached ad in step. onShown sets the flag, while a failure
 * to show or a dismissal clears it. Dismissal also drops the cached entry if it still holds this
 * ad, and it starts the next preload when autoPreload is on.
 */
package unnamed;

import droom.daro.logger.AdLogger;
import droom.daro.a.appopen.DaroAppOpenAdManager;
import droom.daro.core.listener.DaroAdListener;
import droom.daro.core.listener.DaroAppOpenAdListener;
import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAppOpenAd;

import java.util.Objects;

public final class AppOpenAdForwarder implements DaroAppOpenAdListener {
    public final DaroAppOpenAd ad;
    public final DaroAppOpenAdManager manager;

    public AppOpenAdForwarder(DaroAppOpenAdManager manager, DaroAppOpenAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public final void onAdImpression(DaroAdInfo daroAdInfo) {
        Objects.requireNonNull(daroAdInfo);
        // Each callback reads manager.adListener again, so a listener that was replaced or cleared
        // takes effect at once. A null listener turns the call into a no-op once the argument
        // passes its null check.
        final DaroAdListener listener = manager.adListener;
        if (listener != null)
            listener.onAdImpression(daroAdInfo);
    }

    @Override
    public final void onAdClicked(DaroAdInfo daroAdInfo) {
        Objects.requireNonNull(daroAdInfo);
        final DaroAdListener listener = manager.adListener;
        if (listener != null)
            listener.onAdClicked(daroAdInfo);
    }

    @Override
    public final void onShown(DaroAdInfo daroAdInfo) {
        Objects.requireNonNull(daroAdInfo);
        AdLogger.INSTANCE.d("AppOpenAdManager", "App open ad shown");

        manager._isShowing = true;

        final DaroAppOpenAdListener listener = manager.adListener;
        if (listener != null)
            listener.onShown(daroAdInfo);
    }

    @Override
    public final void onFailedToShow(DaroAdInfo daroAdInfo, DaroAdDisplayFailError error) {
        Objects.requireNonNull(daroAdInfo);
        Objects.requireNonNull(error);
        AdLogger.INSTANCE.d("AppOpenAdManager", "App open ad failed to show: " + error.getMessage());

        manager._isShowing = false;

        final DaroAppOpenAdListener listener = manager.adListener;
        if (listener != null) {
            // The listener gets a new error built from the message alone, not the original error
            // object.
            listener.onFailedToShow(daroAdInfo, new DaroAdDisplayFailError(error.getMessage()));
        }
    }

    @Override
    public final void onDismiss(DaroAdInfo daroAdInfo) {
        Objects.requireNonNull(daroAdInfo);
        AdLogger.INSTANCE.d("AppOpenAdManager", "App open ad dismissed");

        manager._isShowing = false;

        final AppOpenAdHolder cachedAd = manager.cachedAd;
        // Comparing by identity keeps a newer ad, already cached by the manager, from being
        // cleared when an older ad is dismissed.
        if (cachedAd != null && cachedAd.ad == ad)
            manager.cachedAd = null;

        final DaroAppOpenAdListener listener = manager.adListener;
        if (listener != null)
            listener.onDismiss(daroAdInfo);

        if (manager.autoPreload)
            manager.preload();
    }
}
