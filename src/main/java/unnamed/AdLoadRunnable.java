/*
 * Defers an ad load to the thread that runs it: run wraps this runnable in a
 * PlacementAdLoadedListener and hands that to the loader's loadAd.
 */
package unnamed;

public final class AdLoadRunnable implements Runnable {

    public final AdLoaderAdapter adConfig;

    public final AdLoader loader;

    public final AdBidInfo listener;

    public AdLoadRunnable(AdLoaderAdapter adConfig, AdLoader loader, AdBidInfo listener) {
        this.adConfig = adConfig;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        PlacementAdLoadedListener adLoadedListener = new PlacementAdLoadedListener(this);
        loader.loadAd(adLoadedListener);
    }
}
