/*
 * Handles the result of a landing-reward event request for a native ad. Both outcomes first call
 * LandingRewardManager.a with the manager and its c field, and then notify the RewardEventListener
 * if there is one. On success it also works out whether the reward was full and hands that flag to
 * a LandingRewardAdUpdater, which runs over the pool's ads for this ad's id.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class LandingRewardListener implements EventRequestListener {
   public final LandingRewardManager rewardManager;
   public final NativeAd nativeAd;
   public final RewardEventListener rewardEventListener;

   public LandingRewardListener(LandingRewardManager rewardManager, NativeAd nativeAd, RewardEventListener rewardEventListener) {
      this.rewardManager = rewardManager;
      this.nativeAd = nativeAd;
      this.rewardEventListener = rewardEventListener;
   }

   @Override
   public void onFailure(RewardError rewardError) {
      LandingRewardManager.a(this.rewardManager, this.rewardManager.c);
      if (this.rewardEventListener != null) {
         // The RewardError is turned into a BuzzRewardResult before it is reported; with no
         // listener the failure goes nowhere.
         this.rewardEventListener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromExceptionForJava(rewardError));
      }
   }

   @Override
   public void onSuccess() {
      LandingRewardManager.a(this.rewardManager, this.rewardManager.c);
      Event event = this.nativeAd.getAd().getEvent(Event.Type.LANDING);
      // The reward is full only when a landing event with a reward exists and the available reward
      // equals its receivable amount exactly: available 10 against receivable 10 gives true, and 5
      // against 10 gives false.
      boolean isFullReward = event != null && event.getReward() != null
            && this.nativeAd.getAvailableReward() == event.getReward().getReceivableAmount();

      NativeAdPool.getInstance().iterateAds(this.nativeAd.getAd().getId(), new LandingRewardAdUpdater(isFullReward));
      RewardEventListener listener = this.rewardEventListener;
      if (listener != null) {
         listener.onSuccess();
      }

   }
}
