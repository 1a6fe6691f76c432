/*
 * Rewarded ad display callbacks, adding a reward notification to the shown, dismissed and
 * failed-to-show events; these must all be implemented.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroRewardedAd

interface DaroRewardedAdListener : DaroAdListener {
    fun onShown(adInfo: DaroAdInfo)
    fun onDismiss(adInfo: DaroAdInfo)
    /**
     * Passes the earned reward item together with the ad's info.
     */
    fun onEarnedReward(adInfo: DaroAdInfo, rewardItem: DaroRewardedAd.DaroRewardedItem)
    fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError)
}
