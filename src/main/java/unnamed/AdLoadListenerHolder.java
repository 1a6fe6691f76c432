/*
 * Bundles a request wrapper and an interstitial loader with two callback objects that are each
 * given this holder, so both callbacks reach the same request and loader.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadListenerHolder extends AdListenerBase {
    /**
     * Field initializers run before the constructor body, so adRequest and loader are still null
     * while these two callbacks are being built.
     */
    public final InterstitialLoadListener adLoadListener = new InterstitialLoadListener(this);
    public final FullScreenCallback callback = new FullScreenCallback(this);
    public final AdRequestWrapper adRequest;
    public final InterstitialAdLoader loader;

    public AdLoadListenerHolder(AdRequestWrapper request, InterstitialAdLoader loader) {
        this.adRequest = request;
        this.loader = loader;
    }

    public InterstitialAdLoadCallback getAdLoadListener() {
        return this.adLoadListener;
    }
}
