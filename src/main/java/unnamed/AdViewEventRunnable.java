/*
 * Wraps one ad-view listener callback so it can run later. The constructor captures a flag, a
 * listener, an ad and an event type, and run passes the first three to one of two static methods
 * in com.applovin.impl.q2.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewEventRunnable implements Runnable {

    /**
     * Zero selects q2.r when run executes; every other value, including negatives, falls to q2.q.
     */
    public final int eventType;

    public final boolean flag;

    public final MaxAdViewAdListener listener;

    public final MaxAd ad;

    public AdViewEventRunnable(boolean z, MaxAdViewAdListener maxAdViewAdListener, MaxAd maxAd, int i) {
        this.eventType = i;
        this.flag = z;
        this.listener = maxAdViewAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.eventType) {
            case 0:
                com.applovin.impl.q2.r(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.q2.q(this.flag, this.listener, this.ad);
                return;
        }
    }
}
