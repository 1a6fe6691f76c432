package com.zenvitec.buzzbanner

/**
 * Used until the app sets its own verifier: no age has been verified.
 */
class DefaultBuzzBannerAgeVerifier : BuzzBannerAgeVerifier {
    override val isVerified: Boolean
        get() = false
}
