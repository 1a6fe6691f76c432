package inc.selsaren.passicon.util.helper

import androidx.fragment.app.FragmentActivity
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroRewardedAd

/**
 * The app's charging path for what a Daro rewarded video pays: ADHelper caps the reward at the day's
 * remaining free charge (checkPointCharge) and credits it as a reward ad (pointGainV2). It plays no ad
 * and has no offerwall; showRewardAd sets it as the shown ad's listener.
 */
class DaroRewardADHelper(owner: FragmentActivity) : ADHelper(owner), DaroRewardedAdListener {

    override fun onEarnedReward(adInfo: DaroAdInfo, rewardItem: DaroRewardedAd.DaroRewardedItem) {
        getAvailableChargingPoint(null, rewardItem.amount, true)
    }

    override fun checkChargingPoint(callback: IChargingCallback?, point: Int, isAd: Boolean) {
        chargingPoint(callback, point, isAd)
    }

    override fun checkInitialized(): Boolean = true

    override fun playNonRewardAd(callback: IChargingCallback?) {}

    override fun playRewardAd(callback: IChargingCallback?) {}

    override fun startOfferwall(callback: IOfferwallShowCallback?) {}

    override fun onShown(adInfo: DaroAdInfo) {}

    override fun onDismiss(adInfo: DaroAdInfo) {}

    override fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError) {}
}
