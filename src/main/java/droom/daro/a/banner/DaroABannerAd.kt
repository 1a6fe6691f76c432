/*
 * Wraps a loaded AdView as a DaroViewAd. The init block installs its own AdListener so that clicks
 * and impressions go both to the event-log listener and to an optional caller listener set later.
 * Pause, resume and destroy pass straight to the view.
 */
package droom.daro.a.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import droom.daro.a.b30.PaidEventListener
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

internal data class DaroABannerAd(
    override val view: AdView,
    val adListenerForEventLog: DaroAdListener,
) : DaroViewAd() {

    private var listener: DaroAdListener? = null

    init {
        // The view holds only one AdListener, so this replaces the loader's listener. After
        // wrapping, clicks and impressions are logged once here rather than twice.
        view.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Notify that an ad has been clicked.
                view.responseInfo?.toDaroAdInfo()?.let {
                    // Until setListener is called, events are only logged.
                    listener?.onAdClicked(it)
                    adListenerForEventLog.onAdClicked(it)
                }
            }

            override fun onAdImpression() {
                view.responseInfo?.toDaroAdInfo()?.let {
                    listener?.onAdImpression(it)
                    adListenerForEventLog.onAdImpression(it)
                }
            }
        }
    }

    override fun destroy() {
        view.destroy()
    }

    override fun pause() {
        view.pause()
    }

    override fun resume() {
        view.resume()
    }

    override fun setListener(listener: DaroAdListener) {
        this.listener = listener
    }

    /**
     * Each call replaces the view's previous paid-event listener.
     */
    override fun setPaidEventListenerInternal(listener: PaidEventListener) {
        view.setOnPaidEventListener {
            DaroPaidEventHandlerUtil.handlePaidEvent(it, listener)
        }
    }
}
