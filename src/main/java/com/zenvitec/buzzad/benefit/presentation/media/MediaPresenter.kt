package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * Binds a native ad's creative to its media view; a click on the media lands on the ad through
 * the campaign interactor and is reported to the reward listener.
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
        if (campaignInteractor.landing(nativeAd.unitId, nativeAd.ad)) {
            rewardEventListener.onClicked()
        }
    }
}
