// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. Told the outcome of a banner ad's load and its clicks.
package com.kakao.adfit.ads

interface AdListener {
    fun onAdLoaded()

    fun onAdFailed(errorCode: Int)

    fun onAdClicked()
}
