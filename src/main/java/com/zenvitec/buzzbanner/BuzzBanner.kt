/*
 * Stores the app credentials and the age verifier in companion state that every BuzzBanner
 * instance shares, so calling init on any instance configures the whole process. Ad loaders read
 * these values when they are built. The overload that takes a context also builds the adcash SDK
 * after recording the credentials, and BannerSize mirrors the library's banner sizes.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import com.zenrovel.adcash.ADCashSDK
import com.zenrovel.adcash.BannerAdSize

class BuzzBanner {
    var defaultBuzzBannerConfig: BuzzBannerConfig? = null

    fun init(appId: String, appSecret: String, context: Context) {
        init(appId, appSecret)
        ADCashSDK.Builder(context, appId, appSecret).build()
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        BuzzBanner.ageVerifier = buzzBannerAgeVerifier
    }

    fun init(appId: String, appSecret: String) {
        Companion.appId = appId
        Companion.appSecret = appSecret
        // Nothing here sets initialized back to false. A second init overwrites the stored id and
        // secret.
        initialized = true
    }

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC;

        companion object {
            fun convertToZenrovelSize(bannerSize: BannerSize): BannerAdSize {
                return when (bannerSize) {
                    W320XH50 -> BannerAdSize.W320XH50
                    W320XH100 -> BannerAdSize.W320XH100
                    DYNAMIC -> BannerAdSize.DYNAMIC
                }
            }

            fun convertToBuzzSize(bannerAdSize: BannerAdSize): BannerSize {
                // Library sizes other than these three fall back to W320XH50.
                return when (bannerAdSize) {
                    BannerAdSize.W320XH50 -> W320XH50
                    BannerAdSize.W320XH100 -> W320XH100
                    BannerAdSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }

    companion object {
        internal var ageVerifier: BuzzBannerAgeVerifier = DefaultBuzzBannerAgeVerifier()

        var appId: String? = null
            private set
        var appSecret: String? = null
            private set
        var initialized = false
            private set
    }
}
