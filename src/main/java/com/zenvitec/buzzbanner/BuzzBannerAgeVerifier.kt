package com.zenvitec.buzzbanner

/**
 * Tells the banner loaders whether the user's age is verified (age-restricted ads are served only
 * then). BuzzBanner keeps the one set through setBuzzBannerAgeVerifier.
 */
interface BuzzBannerAgeVerifier {
    val isVerified: Boolean
}
