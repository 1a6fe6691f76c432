/*
 * Connects native ads to an ExtauthProviderManager. createExtauthProviderManager builds a manager
 * through ExternalAuthProviderManagerFactory. addExtauthNativeAdOnEventListener attaches a
 * listener that asks that manager for a point-history message on the given view and ad. The
 * manager has to exist before the listener is added, because it is passed in as an argument.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

object BuzzAdBenefitExtauthProvider {
    @JvmStatic
    fun addExtauthNativeAdOnEventListener(
        extauthProviderManager: ExtauthProviderManager,
        nativeAdView: NativeAdView,
        nativeAd: NativeAd
    ) {
        // Impression, reward-request and reward callbacks do nothing; only clicks and
        // participation send the request.
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) = Unit
            override fun onClicked(nativeAd: NativeAd) {
                // A click sends the request only when the ad's action type is for the client; any
                // other click is ignored here.
                if (nativeAd.ad.isActionTypeForClient) {
                    extauthProviderManager.requestPointHistoryMessage(
                        nativeAdView,
                        nativeAd.ad
                    )
                }
            }

            override fun onRewardRequested(nativeAd: NativeAd) = Unit
            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) = Unit
            // Participation sends the request whatever the action type, so a client-action ad that
            // is clicked and then participates can request twice.
            override fun onParticipated(nativeAd: NativeAd) {
                extauthProviderManager.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
            }
        })
    }

    @JvmStatic
    fun createExtauthProviderManager(
        context: Context,
        lifecycle: Lifecycle
    ): ExtauthProviderManager {
        // Each call creates a new factory and a new manager; nothing is cached between calls.
        return ExternalAuthProviderManagerFactory().getProviderManager(context, lifecycle)
    }
}
