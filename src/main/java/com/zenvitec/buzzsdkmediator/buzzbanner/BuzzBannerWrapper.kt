/*
 * Abstracts the optional BuzzBanner module behind one interface, with an integrated and an
 * unintegrated implementation. BannerSize mirrors the module's size enum, and its companion
 * converts between the two. The interface's own companion reports whether the module's classes can
 * be loaded.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzlib.logger.BuzzLog

interface BuzzBannerWrapper {
    fun init(appId: String, appSecret: String, context: Context)

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)

    val defaultBuzzBannerSize: BannerSize?

    val defaultBuzzBannerConfig: BuzzBannerConfig?

    val isInitialized: Boolean

    /**
     * Instance property, separate from the companion's runtime probe; both implementations return
     * a fixed value.
     */
    val isIntegrated: Boolean

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)

    fun hasDefaultBuzzBannerConfig(): Boolean

    enum class BannerSize {
        W320XH50, W320XH100, DYNAMIC;

        companion object {
            fun convertToBuzzBannerModuleSize(bannerSize: BannerSize): BuzzBanner.BannerSize {
                return when (bannerSize) {
                    W320XH50 -> BuzzBanner.BannerSize.W320XH50
                    W320XH100 -> BuzzBanner.BannerSize.W320XH100
                    DYNAMIC -> BuzzBanner.BannerSize.DYNAMIC
                }
            }

            /**
             * Accepts null; any value other than W320XH100 or DYNAMIC, including null, becomes
             * W320XH50.
             */
            fun convertToBuzzSdkMediatorSize(bannerAdSize: BuzzBanner.BannerSize?): BannerSize {
                return when (bannerAdSize) {
                    BuzzBanner.BannerSize.W320XH100 -> W320XH100
                    BuzzBanner.BannerSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }

    companion object {
        private const val TAG = "BuzzBannerWrapper"

        // The BuzzBanner module is optional; probe for its classes at runtime.
        val isIntegrated: Boolean
            get() {
                // Both the banner class and the config class must resolve. Any Throwable from
                // either lookup yields false, and the probe runs again on every read.
                try {
                    Class.forName(BuzzBanner::class.java.name)
                    Class.forName(com.zenvitec.buzzbanner.BuzzBannerConfig::class.java.name)
                } catch (e: Throwable) {
                    BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
                    return false
                }
                return true
            }
    }
}
