/*
 * Receives ad-selection and ad-instance callbacks for one at5 and records each outcome in its
 * fields under the lock object j. State k moves to LOADED, ERROR or CLOSED, and l holds the loaded
 * ad or null. Listeners are notified only after the lock is released.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FiveAdInterstitialListener implements com.five_corp.ad.internal.adselector.b, com.five_corp.ad.internal.hub.ad_instance.b, com.five_corp.ad.internal.hub.ad_instance.j {

    public final at5 adInterstitial;

    public FiveAdInterstitialListener(at5 interstitial) {
        this.adInterstitial = interstitial;
    }

    @Override
    public final void a(w3j selectedAd) {
        at5 interstitial = this.adInterstitial;
        // Built before the lock is taken, from the interstitial's fields plus the selected ad.
        com.five_corp.ad.a_2 load = com.five_corp.ad.a_2.a(interstitial.b, interstitial.c, interstitial.h, interstitial.f, interstitial.g, selectedAd, interstitial.i_2, interstitial.d);
        at5 interstitial2;
        synchronized (this.adInterstitial.j) {
            interstitial2 = this.adInterstitial;
            interstitial2.l = load;
            interstitial2.k = ft5.LOADED;
        }

        // Callbacks run outside the synchronized block, so their code never runs while j is held;
        // a CopyOnWriteArrayList iterator walks a snapshot, so callbacks added or removed
        // meanwhile do not disturb the loop.
        for (com.five_corp.ad.internal.hub.ad_instance.c callback : (CopyOnWriteArrayList<com.five_corp.ad.internal.hub.ad_instance.c>) interstitial2.d.f) {
            callback.b();
        }
    }

    @Override
    public final void b() {
        synchronized (this.adInterstitial.j) {
            this.adInterstitial.k = ft5.ERROR;
        }
    }

    @Override
    public final void a() {
        synchronized (this.adInterstitial.j) {
            this.adInterstitial.l = null;
            this.adInterstitial.k = ft5.CLOSED;
        }
    }

    @Override
    public final void a(wbj errorInfo) {
        at5 interstitial;
        synchronized (this.adInterstitial.j) {
            interstitial = this.adInterstitial;
            interstitial.k = ft5.ERROR;
        }

        lqj listener = interstitial.m;
        // With no listener set, the failure is reported through i_2 instead of being dropped.
        if (listener == null) {
            interstitial.i_2.a(new qli(4, "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
        } else {
            listener.b(interstitial.e, errorInfo);
        }
    }
}
