// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. A loaded native ad, bound into a layout. The stand-in's loader never loads an ad,
// so nothing makes one here.
package com.kakao.adfit.ads.na

import android.view.View

class AdFitNativeAdBinder internal constructor() {
    interface OnAdClickListener {
        fun onAdClicked(view: View)
    }

    fun setOnAdClickListener(listener: OnAdClickListener?) {
    }

    fun bind(layout: AdFitNativeAdLayout) {
    }

    fun unbind() {
    }
}
