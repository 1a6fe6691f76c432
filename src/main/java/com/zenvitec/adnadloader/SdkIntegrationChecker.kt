package com.zenvitec.adnadloader

/**
 * Tells whether an ad network's SDK is in the app (its classes can be found).
 */
class SdkIntegrationChecker {
    fun hasAdFitIntegrated(): Boolean = hasClass("com.kakao.adfit.ads.na.AdFitNativeAdLoader")

    fun hasOutbrainIntegrated(): Boolean = hasClass("com.outbrain.OBSDK.Outbrain")

    private fun hasClass(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
