/*
 * Creates one AdRequestHandler for the given placement key and shares it with the delegate and
 * with every banner, interstitial and rewarded ad this adapter loads. Each load method builds its
 * ad object on the calling thread, then hands a runnable to UiThreadUtils so the load itself runs
 * on the UI thread. adSettings and adDelegate are inherited from BaseAdLoaderAdapter, and this
 * constructor sets adDelegate.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdLoaderAdapter extends BaseAdLoaderAdapter {

    public final AdRequestHandler adRequestHandler;

    public AdLoaderAdapter(AdapterConfig config, String placementKey) {
        super(config);

        // Built once per adapter, so repeated loads for this placement reuse the same handler.
        adRequestHandler = new AdRequestHandler(
                new AdPlacement(placementKey)
        );
        adDelegate = new AdHandlerDelegate(adRequestHandler);
    }

    @Override
    public void loadBannerAd(Context context, RelativeLayout layout, AdBidInfo adBidInfo, int placementWidth, int placementHeight, BannerAdLoadListener adLoaderListener) {
        final BannerAd bannerAd = new BannerAd(
                context,
                layout,
                adRequestHandler,
                adBidInfo,
                placementWidth,
                placementHeight,
                adSettings,
                adLoaderListener
        );

        // The banner runnable gets only the ad, while the interstitial and rewarded runnables also
        // receive this adapter and the bid info.
        UiThreadUtils.runOnUiThread(new BannerLoadRunnable(bannerAd));
    }

    @Override
    public void loadInterstitialAd(Context context, AdBidInfo adBidInfo, InterstitialAdLoadListener adLoadListener) {
        final InterstitialAd interstitialAdLoader = new InterstitialAd(
                context,
                this.adRequestHandler,
                adBidInfo,
                adSettings,
                adLoadListener
        );
        UiThreadUtils.runOnUiThread(new InterstitialLoadRunnable(this, interstitialAdLoader, adBidInfo));
    }

    @Override
    public void loadRewardedAd(Context context, AdBidInfo adBidInfo, RewardedAdLoadListener adLoadListener) {
        final RewardedAd rewardedAdLoader = new RewardedAd(
                context,
                adRequestHandler,
                adBidInfo,
                adSettings,
                adLoadListener
        );
        UiThreadUtils.runOnUiThread(new AdLoadRunnable(this, rewardedAdLoader, adBidInfo));
    }
}
