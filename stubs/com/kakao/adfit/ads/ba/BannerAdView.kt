// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. AdFit's server can't be reached from here, so every load ends in "no ad": the
// listener's onAdFailed with AdFit's no-fill code (302), on the main thread. The view shows nothing.
package com.kakao.adfit.ads.ba

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kakao.adfit.ads.AdListener

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var adListener: AdListener? = null

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun setClientId(clientId: String?) {
    }

    fun setTestMode(testMode: Boolean) {
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailed(NO_AD) }
    }

    fun pause() {
    }

    fun resume() {
    }

    fun destroy() {
        adListener = null
        removeAllViews()
    }

    private companion object {
        const val NO_AD = 302
    }
}
