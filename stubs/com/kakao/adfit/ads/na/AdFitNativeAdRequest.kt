// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. The options of one native ad request, which the stand-in's loader has no use for.
package com.kakao.adfit.ads.na

class AdFitNativeAdRequest private constructor() {
    class Builder {
        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition): Builder = this

        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy): Builder = this

        fun build(): AdFitNativeAdRequest = AdFitNativeAdRequest()
    }
}
