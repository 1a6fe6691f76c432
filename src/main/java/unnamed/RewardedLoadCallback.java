/*
 * Passes Google Mobile Ads rewarded-ad load results to a RewardedAdListener. A failure sends the
 * error code and text to its ad request. A success notifies the request, attaches the listener's
 * content callback, stores the ad in its holder, and then notifies the optional full-screen
 * callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdListener rewardedListener;

    public RewardedLoadCallback(
            RewardedAdListener rewardedListener
    ) {
        this.rewardedListener = rewardedListener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Sends the numeric code together with the error's full toString text.
        this.rewardedListener.adRequest.onAdFailedToLoad(
                loadAdError.getCode(), loadAdError.toString());
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        RewardedAdListener rewardedListener = this.rewardedListener;
        // The ad request hears of the load before the ad is wired and stored in the holder. The
        // full-screen callback runs last, after the ad is stored.
        rewardedListener.adRequest.onAdLoaded();
        rewardedAd.setFullScreenContentCallback(rewardedListener.showContentCallback);
        rewardedListener.loadCallbackHolder.setGmaAd(rewardedAd);
        FullScreenAdCallback fullScreenAdCallback = rewardedListener.fullScreenCallback;
        // The full-screen callback is optional and is skipped when absent.
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdLoaded();
        }
    }
}
