/*
 * The view holds at most one loader at a time: the host's onResume, onPause and onDestroy go to
 * it, and its callbacks reach the optional listener.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one banner of the placement in its config: setting a config loads the banner through a
 * BuzzBannerAdLoader, and a loaded banner view replaces the shown one.
 */
class BuzzBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var listener: BuzzBannerViewListener? = null
    private var adLoader: BuzzBannerAdLoader? = null

    /**
     * The listener field is read when each event arrives, so it may be set or replaced after a
     * config.
     */
    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener
    }

    fun setBuzzBannerConfig(config: BuzzBannerConfig) {
        // Each new config replaces the loader, and the old one is destroyed first.
        adLoader?.onDestroy()
        adLoader = BuzzBannerAdLoader(context, config.placementId, config.bannerSize, object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
            override fun onLoaded(adView: View, size: BuzzBanner.BannerSize) {
                // Removes the old banner first, so the frame holds only the newest one.
                removeAllViews()
                addView(adView)
                listener?.onLoaded()
            }

            override fun onFailed(error: AdError) {
                // A failure leaves the banner already shown in place.
                listener?.onFailed(error)
            }

            override fun onClicked() {
                listener?.onClicked()
            }
        }).also { it.requestAd() }
    }

    fun onDestroy() {
        adLoader?.onDestroy()
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun onPause() {
        adLoader?.onPause()
    }
}
