/*
 * Wraps a choice between two MaxAdViewImpl callbacks in a Runnable, so the chosen callback runs
 * later with the view and ad captured now.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.y2;

/**
 * Runs one of two ad view callbacks for an ad, chosen by the action code.
 */
public final class AdViewRunnable implements Runnable {
    public final int action;
    public final MaxAdViewImpl adView;
    public final y2 ad;

    public AdViewRunnable(MaxAdViewImpl adView, y2 ad, int action) {
        this.action = action;
        this.adView = adView;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int action = this.action;
        y2 ad = this.ad;
        MaxAdViewImpl adView = this.adView;
        // Action 0 runs m; any other value, not only 1, runs n.
        switch (action) {
            case 0:
                MaxAdViewImpl.m(adView, ad);
                return;
            default:
                MaxAdViewImpl.n(adView, ad);
                return;
        }
    }
}
