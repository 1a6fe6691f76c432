package unnamed

import androidx.fragment.app.FragmentActivity
import droom.daro.core.model.DaroRewardedAd

/**
 * Case 18 of the merged DispatchTask (StoreFreeFragment's rewarded video, run once the loading dialog is gone): no ad
 * shows the load-failure toast, a loaded ad is shown on the UI thread through showRewardAd, which credits what it
 * pays.
 */
class StoreFreeRewardedAdShowAction(
    private val ad: DaroRewardedAd?,
    private val destActivity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        if (ad == null) {
            LightPopupAds.showAdLoadFailToast()
        } else {
            // UI 스레드에서 실행
            destActivity.runOnUiThread {
                destActivity.showRewardAd(
                    rewardAd = ad,
                )
            }
        }
    }
}
