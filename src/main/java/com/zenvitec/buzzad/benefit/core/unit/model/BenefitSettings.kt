package com.zenvitec.buzzad.benefit.core.unit.model

/**
 * A unit's benefit settings from the server: whether the feed mixes in dynamic banners, after which
 * item the first one goes (bannerFirstPosition) and every how many items the next ones
 * (bannerRatio). The defaults (no banners) apply until the unit's settings are fetched.
 */
data class BenefitSettings(
    val isBannerActive: Boolean = false,
    val bannerFirstPosition: Int = 0,
    val bannerRatio: Int = 0,
)
