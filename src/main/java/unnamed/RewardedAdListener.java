/*
 * Holds an ad request and a loader and exposes three callback objects, each built with a reference
 * to this instance, for rewarded-ad loading, reward delivery and content display.
 */
package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdListener extends RewardedAdBase {
    public final AdLoadRequest adRequest;
    public final RewardedAdLoader loadCallbackHolder;

    public RewardedAdListener(AdLoadRequest adRequest, RewardedAdLoader loadCallbackHolder) {

        this.adRequest = adRequest;
        this.loadCallbackHolder = loadCallbackHolder;
    }

    public RewardedAdLoadCallback getAdLoadListener() {
        return adLoadCallback;
    }

    public OnUserEarnedRewardListener getOnUserEarnedRewardListener() {
        return userEarnedRewardCallback;
    }

    /**
     * Field initializers run before the constructor body, so these callbacks receive this while
     * adRequest and loadCallbackHolder are still null; neither field may be read during
     * construction.
     */
    public final RewardedLoadCallback adLoadCallback = new RewardedLoadCallback(this);

    public final RewardEarnedCallback userEarnedRewardCallback = new RewardEarnedCallback(this);

    public final ShowContentCallback showContentCallback = new ShowContentCallback(this);


}
