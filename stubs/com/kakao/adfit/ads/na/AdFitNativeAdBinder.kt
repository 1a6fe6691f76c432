// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. A loaded native ad, bound into a layout. The stand-in's loader never loads an ad,
// so nothing makes one here.
package com.kakao.adfit.ads.na

import android.view.View

class AdFitNativeAdBinder internal constructor() {
    interface OnAdClickListener {
        fun onAdClicked(view: View)
    }

    private var onAdClickListener: OnAdClickListener? = null

    /** The layout the ad is bound into, or null while unbound. */
    var layout: AdFitNativeAdLayout? = null
        private set

    fun setOnAdClickListener(listener: OnAdClickListener?) {
        onAdClickListener = listener
    }

    fun bind(layout: AdFitNativeAdLayout) {
        this.layout = layout
        layout.containerView.setOnClickListener { view -> onAdClickListener?.onAdClicked(view) }
    }

    fun unbind() {
        layout?.containerView?.setOnClickListener(null)
        layout = null
    }
}
