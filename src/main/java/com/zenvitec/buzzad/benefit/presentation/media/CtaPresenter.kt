package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzCtaView

/**
 * Renders a native ad's call-to-action in the state of the ad: participated, being checked
 * (clicked, the action still to be confirmed), open with the points still to get, or open.
 */
class CtaPresenter(private val ctaView: BuzzCtaView) {

    fun bind(nativeAd: NativeAd) {
        val callToAction = nativeAd.ad.callToAction ?: ""
        when {
            nativeAd.isParticipated -> ctaView.renderViewParticipatedState(callToAction)
            nativeAd.isClicked && nativeAd.ad.isActionTypeForClient -> ctaView.renderViewParticipatingState(callToAction)
            nativeAd.availableReward > 0 -> ctaView.renderViewRewardAvailableState(callToAction, nativeAd.availableReward)
            else -> ctaView.renderViewRewardNotAvailableState(callToAction)
        }
    }
}
