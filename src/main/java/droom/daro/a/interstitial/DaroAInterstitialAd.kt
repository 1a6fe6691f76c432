/*
 * Adapts a loaded Google Mobile Ads interstitial to the DaroInterstitialAd contract. On
 * construction it installs a full-screen callback that converts each event's response info to Daro
 * ad info and forwards it. Clicks and impressions go to both the event-log listener and the
 * optional caller listener. Shown, dismissed and show-failure events go only to the caller
 * listener. A shared companion list keeps the wrapper referenced from shown until dismissal or
 * destroy.
 */
package droom.daro.a.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import droom.daro.a.b30.PaidEventListener
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroInterstitialAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroInterstitialAd

data class DaroAInterstitialAd(
    val ad: InterstitialAd,
    val adListenerForEventLog: DaroAdListener,
) : DaroInterstitialAd() {
    /**
     * Null until setListener is called; events fired before then reach only the event-log listener
     * for clicks and impressions, or no listener at all.
     */
    private var listener: DaroInterstitialAdListener? = null

    init {
        // The callback is set once, at construction, so every show of this ad reports through it;
        // it reads listener at event time, so a listener set later still takes effect.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListenerForEventLog.onAdClicked(ad.responseInfo.toDaroAdInfo())
                listener?.onAdClicked(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdDismissedFullScreenContent() {
                listener?.onDismiss(ad.responseInfo.toDaroAdInfo())
                // Removal matches by data-class equality on ad and adListenerForEventLog, and
                // drops one occurrence per dismissal.
                currentShowingAds.remove(this@DaroAInterstitialAd)
            }

            override fun onAdFailedToShowFullScreenContent(
                adError: AdError
            ) {
                // No list removal happens here because the wrapper is added only in
                // onAdShowedFullScreenContent.
                listener?.onFailedToShow(
                    ad.responseInfo.toDaroAdInfo(),
                    DaroAdDisplayFailError(adError.message)
                )
            }

            override fun onAdImpression() {
                adListenerForEventLog.onAdImpression(ad.responseInfo.toDaroAdInfo())
                listener?.onAdImpression(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdShowedFullScreenContent() {
                listener?.onShown(ad.responseInfo.toDaroAdInfo())
                currentShowingAds.add(this@DaroAInterstitialAd)
            }
        }
    }

    /**
     * Only drops the companion list's reference; the callback installed on the InterstitialAd is
     * left in place.
     */
    override fun destroy() {
        currentShowingAds.remove(this)
    }

    override fun setListener(listener: DaroInterstitialAdListener) {
        this.listener = listener
    }

    override fun setPaidEventListenerInternal(listener: PaidEventListener) {
        // Each paid event's AdValue goes to the shared handler together with the given listener; a
        // later call replaces the previous handler on the ad.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            DaroPaidEventHandlerUtil.handlePaidEvent(adValue, listener)
        }
    }

    override fun show(activity: Activity) {
        // Showing is posted to the UI thread so callers may call show from any thread; on the UI
        // thread, runOnUiThread runs it at once.
        activity.runOnUiThread {
            showAd(this, activity)
        }
    }

    companion object {
        // Holds ads while they are on screen so they are not collected before dismissal
        private val currentShowingAds = ArrayList<DaroAInterstitialAd>()

        private fun showAd(
            ad: DaroAInterstitialAd,
            activity: Activity,
        ) {
            ad.ad.show(activity)
        }
    }
}
