/*
 * Adapts the AdFit native click callback to SdkAdClickListener, passing the clicked view through
 * unchanged.
 */
package com.zenvitec.adnadloader.adfit

import android.view.View
import com.zenvitec.adnadloader.SdkAdClickListener
import com.kakao.adfit.ads.na.AdFitNativeAdBinder

class AdFitAdClickListener(private val listener: SdkAdClickListener) : AdFitNativeAdBinder.OnAdClickListener {
    override fun onAdClicked(clickedView: View) {
        listener.onAdClicked(clickedView)
    }
}
