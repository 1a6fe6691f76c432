/*
 * Used when the BuzzBanner module is absent: each setter ignores its input and each query returns
 * null or false. Callers therefore see no default config and a banner that is neither initialized
 * nor integrated.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

class UnintegratedBuzzBanner : BuzzBannerWrapper {
    override fun init(appId: String, appSecret: String, context: Context) {
    }

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
    }

    override val defaultBuzzBannerSize: BuzzBannerWrapper.BannerSize?
        get() = null

    override val defaultBuzzBannerConfig: BuzzBannerConfig?
        get() = null

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return false
    }

    override val isInitialized: Boolean
        get() = false
    override val isIntegrated: Boolean
        get() = false
}
