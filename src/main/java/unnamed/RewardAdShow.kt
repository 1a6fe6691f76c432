package unnamed

import androidx.fragment.app.FragmentActivity
import droom.daro.core.model.DaroRewardedAd
import inc.selsaren.passicon.util.helper.DaroRewardADHelper

/** Shows a loaded rewarded video; what it pays is credited through the app's charging path (DaroRewardADHelper). */
fun FragmentActivity.showRewardAd(rewardAd: DaroRewardedAd) {
    rewardAd.setListener(DaroRewardADHelper(this))
    rewardAd.show(this)
}
