package unnamed

import androidx.fragment.app.FragmentActivity
import droom.daro.core.model.DaroRewardedAd

/**
 * Case 18 of the merged DispatchTask (StoreFreeFragment's rewarded video, run once the loading dialog is gone): no ad
 * shows the load-failure toast, a loaded ad is shown on the UI thread. The merged case called a showRewardAd
 * extension absent from the tree; the ad is shown directly as StoreFreeFragment's case 16 of the merged
 * SwitchRunnable2 does (ad.show(activity)).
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
                ad.show(destActivity)
            }
        }
    }
}
