package inc.selsaren.passicon.util.helper

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroRewardedAd
import inc.selsaren.passicon.R
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

/**
 * The app's charging path for what a Daro rewarded video pays: ADHelper caps the reward at the day's
 * remaining free charge (checkPointCharge) and credits it as a reward ad (pointGainV2). It plays no ad
 * and has no offerwall; showRewardAd sets it as the shown ad's listener.
 */
class DaroRewardADHelper(owner: FragmentActivity) : ADHelper(owner), DaroRewardedAdListener {

    override fun onEarnedReward(adInfo: DaroAdInfo, rewardItem: DaroRewardedAd.DaroRewardedItem) {
        getAvailableChargingPoint(resultMessage, rewardItem.amount, true)
    }

    /** Tells the charge's result as the store's paid charge does: the charged-jelly toast, or the refusal's message. */
    private val resultMessage = object : IChargingCallback {
        override fun onChargingSuccess(type: IChargingCallback.Type, point: Int) {
            Toast.makeText(owner, R.string.complete_charging_jelly, Toast.LENGTH_LONG).show()
        }

        override fun onFailed(result: ResultError) {
            MessageDialogFragment.showWhenResumed(owner, result.message ?: owner.getString(R.string.default_error_info),
                positiveButton = owner.getString(R.string.btn_ok))
        }

        override fun onAdClosed() {}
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
