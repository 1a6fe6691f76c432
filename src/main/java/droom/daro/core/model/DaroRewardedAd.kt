/*
 * Rewarded ad whose subclasses must implement show(activity) and setCustomData.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroRewardedAdListener

abstract class DaroRewardedAd : DaroAd<DaroRewardedAdListener>() {
    /**
     * Reward described by an amount and a type string.
     */
    data class DaroRewardedItem(
        val amount: Int,
        val type: String,
    )

    abstract fun show(activity: Activity)
    abstract fun setCustomData(customData: String)
}
