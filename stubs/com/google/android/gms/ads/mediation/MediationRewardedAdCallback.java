// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);
    void onUserEarnedReward(RewardItem item);
    void onVideoStart();
    void onVideoComplete();
}
