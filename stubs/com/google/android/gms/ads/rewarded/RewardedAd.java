// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd extends FullScreenAd {
    private ServerSideVerificationOptions serverSideVerificationOptions;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        FullScreenAd.loadRewarded(context, adUnitId, request, ad -> callback.onAdLoaded((RewardedAd) ad), callback::onAdFailedToLoad,
            (mediated, info) -> new RewardedAd() { { set(adUnitId, info, a -> mediated.showAd(a)); } });
    }

    /**
     * In this stub the options are only stored and nothing reads them back, whereas the real ad
     * passes them on to server-side reward verification.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { serverSideVerificationOptions = options; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        show(activity);
    }
}
