// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. The options of one native ad request; unset ones keep AdFit's defaults.
package com.kakao.adfit.ads.na

class AdFitNativeAdRequest private constructor(
    val adInfoIconPosition: AdFitAdInfoIconPosition,
    val videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy,
) {
    class Builder {
        private var adInfoIconPosition = AdFitAdInfoIconPosition.RIGHT_TOP
        private var videoAutoPlayPolicy = AdFitVideoAutoPlayPolicy.WIFI_ONLY

        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition): Builder = apply { adInfoIconPosition = position }

        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy): Builder = apply { videoAutoPlayPolicy = policy }

        fun build(): AdFitNativeAdRequest = AdFitNativeAdRequest(adInfoIconPosition, videoAutoPlayPolicy)
    }
}
