// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. Names the views of an AdFitNativeAdView that a native ad's parts go into.
package com.kakao.adfit.ads.na

import android.widget.ImageView
import android.widget.TextView

class AdFitNativeAdLayout private constructor(
    val containerView: AdFitNativeAdView,
    val titleView: TextView?,
    val bodyView: TextView?,
    val profileIconView: ImageView?,
    val profileNameView: TextView?,
    val mediaView: AdFitMediaView?,
) {
    class Builder(private val containerView: AdFitNativeAdView) {
        private var titleView: TextView? = null
        private var bodyView: TextView? = null
        private var profileIconView: ImageView? = null
        private var profileNameView: TextView? = null
        private var mediaView: AdFitMediaView? = null

        fun setTitleView(view: TextView): Builder = apply { titleView = view }

        fun setBodyView(view: TextView): Builder = apply { bodyView = view }

        fun setProfileIconView(view: ImageView): Builder = apply { profileIconView = view }

        fun setProfileNameView(view: TextView): Builder = apply { profileNameView = view }

        fun setMediaView(view: AdFitMediaView): Builder = apply { mediaView = view }

        fun build(): AdFitNativeAdLayout =
            AdFitNativeAdLayout(containerView, titleView, bodyView, profileIconView, profileNameView, mediaView)
    }
}
