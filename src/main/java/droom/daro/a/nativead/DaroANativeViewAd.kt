/*
 * Pairs a rendered NativeAdView with the DaroANativeAd it came from, exposes the view to the core
 * library, and routes destroy, ad listener and paid-event calls through the wrapper.
 */
package droom.daro.a.nativead

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import droom.daro.a.b30.PaidEventListener
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

internal data class DaroANativeViewAd(
    val adView: NativeAdView,
    val daroNativeAd : DaroANativeAd
) : DaroViewAd() {

    override val view: View = adView

    /**
     * Tears down the view first and then the NativeAd it shows.
     */
    override fun destroy() {
        adView.destroy()
        daroNativeAd.destroy()
    }

    override fun setListener(listener: DaroAdListener) {
        daroNativeAd.setListener(listener)
    }

    override fun setPaidEventListenerInternal(listener: PaidEventListener) {
        // Uses the wrapper's internal setter, which attaches the listener to the shared NativeAd.
        daroNativeAd.setPaidEventListener(listener)
    }
}
