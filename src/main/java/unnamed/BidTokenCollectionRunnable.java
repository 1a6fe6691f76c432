/*
 * Packages a bid-token collection result and an AppLovin listener as a Runnable to be run later.
 * run() picks one of two static helpers by callbackType: 0 routes to q2.N and any other value to
 * q2.A, each given the listener and the string.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCollectionRunnable implements Runnable {
    public final int callbackType;
    public final AppLovinBidTokenCollectionListener listener;
    public final String result;

    public BidTokenCollectionRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.callbackType = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.result = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.callbackType;
        String str = this.result;
        AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener = this.listener;
        switch (i) {
            case 0:
                com.applovin.impl.q2.N(appLovinBidTokenCollectionListener, str);
                return;
            // Any nonzero callbackType lands here, not just 1.
            default:
                com.applovin.impl.q2.A(appLovinBidTokenCollectionListener, str);
                return;
        }
    }
}
