package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

/**
 * How a native ad view asks its view model for the next ad (BuzzNativeAdView.refreshIfPossible).
 */
internal interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}
