/*
 * Implements the banner wrapper by delegating to one BuzzBanner module instance, converting sizes
 * and configs between mediator and module types at each boundary.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

class IntegratedBuzzBanner : BuzzBannerWrapper {
    private val banner = BuzzBanner()

    override val isInitialized: Boolean
        get() = banner.isInitialized()

    override val isIntegrated: Boolean
        get() = true

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        banner.setBuzzBannerAgeVerifier(buzzBannerAgeVerifier)
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return banner.defaultBuzzBannerConfig != null
    }

    /**
     * Null when the module has no default config; otherwise the module's default size converted to
     * the mediator enum.
     */
    override val defaultBuzzBannerSize: BuzzBannerWrapper.BannerSize?
        get() {
            return banner.defaultBuzzBannerConfig?.let {
                BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(banner.defaultBuzzBannerConfig?.bannerSize)
            }
        }

    override val defaultBuzzBannerConfig: BuzzBannerConfig?
        get() {
            return BuzzBannerConfig.map(banner.defaultBuzzBannerConfig)
        }

    override fun init(appId: String, appSecret: String, context: Context) {
        banner.init(appId, appSecret, context)
    }

    /**
     * Because the parameter is non-null, map returns a non-null config, so this always stores one.
     */
    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        val config = BuzzBannerConfig.map(buzzBannerConfig)
        banner.defaultBuzzBannerConfig = config
    }
}
