/*
 * Defers an operation on an interstitial ad: when run, it passes the stored ad to one of two
 * static entry points, chosen by the action code.
 */
package unnamed;

import droom.daro.core.model.DaroInterstitialAd;

public final class InterstitialAdRunnable implements Runnable {
    public final int action;
    public final DaroInterstitialAd ad;

    public InterstitialAdRunnable(DaroInterstitialAd ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    @Override
    public final void run() {
        DaroInterstitialAd interstitialAd;
        // Action 0 calls a. Every other value, not just 1, calls b.
        switch (action) {
            case 0:
                interstitialAd = this.ad;
                droom.daro.a.bid.c.b.a(interstitialAd);
                return;
            default:
                interstitialAd = this.ad;
                droom.daro.a.bid.c.b.b(interstitialAd);
        }
    }
}
