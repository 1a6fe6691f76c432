// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. Names the views of an AdFitNativeAdView that a native ad's parts go into.
package com.kakao.adfit.ads.na

import android.widget.ImageView
import android.widget.TextView

class AdFitNativeAdLayout private constructor() {
    class Builder(containerView: AdFitNativeAdView) {
        fun setTitleView(view: TextView): Builder = this

        fun setBodyView(view: TextView): Builder = this

        fun setProfileIconView(view: ImageView): Builder = this

        fun setProfileNameView(view: TextView): Builder = this

        fun setMediaView(view: AdFitMediaView): Builder = this

        fun build(): AdFitNativeAdLayout = AdFitNativeAdLayout()
    }
}
