/*
 * Wraps a loaded Google Mobile Ads rewarded ad as a DaroRewardedAd and forwards its full-screen
 * events to an app listener, with impressions and clicks also sent to an event-log listener. The
 * SDK callback is installed at construction, so events are routed from the start, and each event
 * goes to whichever listener was last set. show() builds server-side verification options from the
 * stored custom data and the adapter's user ID, then shows the ad on the UI thread. Each earned
 * reward is mapped to a DaroRewardedItem, and the ad stays in a shared list from being shown until
 * it is dismissed or destroyed.
 */
package droom.daro.a.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import droom.daro.a.DaroAdapterImpl
import droom.daro.a.b30.PaidEventListener
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroRewardedAd
import unnamed.DaroCoreSDK

internal data class DaroARewardedAd(
    val ad: RewardedAd,
    val adListenerForEventLog: DaroAdListener
) : DaroRewardedAd() {

    /**
     * Stays null until setListener; every forward uses ?., so events that fire before then are
     * dropped.
     */
    private var listener: DaroRewardedAdListener? = null
    /**
     * Only show() reads this, so setCustomData must be called before show() to reach the
     * verification options.
     */
    private var customData: String? = null

    init {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                listener?.onShown(ad.responseInfo.toDaroAdInfo())
                // The ad is added only after onShown returns; dismissal or destroy() removes it,
                // and removing an ad that is not in the list does nothing.
                currentShowingAds.add(this@DaroARewardedAd)
            }

            override fun onAdDismissedFullScreenContent() {
                listener?.onDismiss(ad.responseInfo.toDaroAdInfo())
                currentShowingAds.remove(this@DaroARewardedAd)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                listener?.onFailedToShow(
                    ad.responseInfo.toDaroAdInfo(),
                    DaroAdDisplayFailError(
                        adError.message
                    )
                )
            }

            override fun onAdImpression() {
                // The event-log listener is non-null, so it gets every impression, and it gets it
                // before the app listener.
                adListenerForEventLog.onAdImpression(
                    ad.responseInfo.toDaroAdInfo()
                )
                listener?.onAdImpression(
                    ad.responseInfo.toDaroAdInfo()
                )
            }

            override fun onAdClicked() {
                adListenerForEventLog.onAdClicked(
                    ad.responseInfo.toDaroAdInfo()
                )
                listener?.onAdClicked(
                    ad.responseInfo.toDaroAdInfo()
                )
            }
        }
    }

    override fun destroy() {
        currentShowingAds.remove(this)
    }

    override fun setCustomData(customData: String) {
        this.customData = customData
    }

    /**
     * Replaces any earlier paid listener on the SDK ad, and each AdValue is passed with the given
     * listener to DaroPaidEventHandlerUtil.
     */
    override fun setPaidEventListenerInternal(listener: PaidEventListener) {
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            DaroPaidEventHandlerUtil.handlePaidEvent(adValue, listener)
        }
    }

    override fun show(activity: Activity) {
        // The registered adapter must be a DaroAdapterImpl, or this cast throws.
        val userId = (DaroCoreSDK.getDaroAdapter() as DaroAdapterImpl).getUserId(activity)
        val ssv = ServerSideVerificationOptions.Builder()
            .apply {
                // Null or empty values skip the setter; for example, empty custom data leaves that
                // option unset on the builder.
                if (!customData.isNullOrEmpty()) {
                    setCustomData(customData!!)
                }
            }
            .apply {
                if (!userId.isNullOrEmpty()) {
                    setUserId(userId)
                }
            }.build()
        // The options are set before show so that they apply to this showing's reward
        // verification.
        ad.setServerSideVerificationOptions(ssv)
        // Posting to the UI thread lets show() be called from any thread, but it may return before
        // the ad appears.
        activity.runOnUiThread {
            ad.show(activity) { rewardItem ->
                onUserEarnedReward(rewardItem)
            }
        }
    }

    /**
     * Keeps the SDK reward's amount and type unchanged and reports them with the ad info of the
     * same response.
     */
    private fun onUserEarnedReward(rewardItem: RewardItem) {
        listener?.onEarnedReward(
            ad.responseInfo.toDaroAdInfo(),
            DaroRewardedItem(
                rewardItem.amount,
                rewardItem.type
            )
        )
    }

    override fun setListener(listener: DaroRewardedAdListener) {
        this.listener = listener
    }

    companion object {
        /**
         * This list is shared by all instances and holds each ad from onAdShowedFullScreenContent
         * until dismissal or destroy().
         */
        private val currentShowingAds = mutableListOf<DaroARewardedAd>()
    }
}
