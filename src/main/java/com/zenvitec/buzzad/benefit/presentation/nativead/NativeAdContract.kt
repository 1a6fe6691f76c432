package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * The native ad view and its presenter: the view shows one NativeAd; the presenter is told when
 * the ad was participated.
 */
interface NativeAdContract {
    interface View

    interface Presenter {
        fun onParticipated()
    }
}
