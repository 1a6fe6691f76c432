/*
 * Wraps a loaded NativeAd so the core library can render it, destroy it and attach listeners to
 * it. Rendering passes the binder's layout to DaroANativeAdRenderer and pairs the resulting
 * NativeAdView with this wrapper in a DaroANativeViewAd. The ad listener is not stored here but
 * handed to a callback supplied by the loader. Paid events are forwarded through
 * DaroPaidEventHandlerUtil.
 */
package droom.daro.a.nativead

import android.content.Context
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import droom.daro.a.b30.PaidEventListener
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd

class DaroANativeAd(
    val ad: NativeAd,
    private val setListener: (DaroAdListener) -> Unit,
) : DaroNativeAd() {

    override fun buildViewAdWithBinder(context: Context, adBinder: DaroNativeAdBinder): DaroViewAd =
        DaroANativeViewAd(
            DaroANativeAdRenderer.renderAdmobNativeAd(
                adBinder,
                context,
                ad
            ), this
        )

    override fun destroy() {
        ad.destroy()
    }

    /**
     * In the loader this callback stores the listener in a shared holder that impression and click
     * callbacks read.
     */
    override fun setListener(listener: DaroAdListener) {
        setListener.invoke(listener)
    }

    internal override fun setPaidEventListener(listener: PaidEventListener) {
        setPaidEventListenerInternal(listener)
    }

    override fun setPaidEventListenerInternal(listener: PaidEventListener) {
        // Each paid event from the SDK is passed to the handler together with the given listener.
        ad.setOnPaidEventListener(OnPaidEventListener {
            DaroPaidEventHandlerUtil.handlePaidEvent(
                it,
                listener
            )
        })
    }

}
