package com.zenvitec.buzzad.benefit.presentation.media

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/**
 * Binds a native ad's creative to its media view; a click on the media lands on the ad through
 * the campaign interactor and is reported to the reward listener. An ad with a reward left then
 * asks the server for it: a landing ad's reward goes to the reward listener (requested, then
 * success or failure), an action ad's conversion to the conversion listener.
 */
class MediaPresenter(
    private val view: MediaContract.View,
    private val nativeAd: NativeAd,
    private val campaignInteractor: CampaignInteractor,
    private val authManager: AuthManager,
    private val packageName: String,
    private val rewardEventListener: RewardEventListener,
    private val conversionEventListener: ConversionTracker.OnConversionEventListener,
) : MediaContract.Presenter {

    override fun onBind() {
        view.setCreative(nativeAd.ad.creative)
    }

    override fun onClick() {
        if (!campaignInteractor.landing(nativeAd.unitId, nativeAd.ad)) {
            return
        }
        rewardEventListener.onClicked()
        val checkUrl = nativeAd.ad.conversionCheckUrl
        if (checkUrl == null || nativeAd.availableReward <= 0) {
            return
        }
        val isActionType = nativeAd.ad.isActionTypeForClient
        if (!isActionType) {
            rewardEventListener.onRequested()
        }
        val main = Handler(Looper.getMainLooper())
        campaignInteractor.requestConversionCheck(checkUrl, object : EventRequestListener {
            override fun onSuccess() {
                main.post {
                    if (isActionType) {
                        conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Success)
                    } else {
                        rewardEventListener.onSuccess()
                    }
                }
            }

            override fun onFailure(error: RewardError) {
                main.post {
                    if (isActionType) {
                        conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Failure)
                    } else {
                        rewardEventListener.onFailure(RewardResult.getNativeAdRewardResultFromException(error))
                    }
                }
            }
        })
    }
}
