/*
 * Holds the whole configuration as one immutable value and offers a fallback instance with the SDK
 * enabled, a 3-second swipe interval, every plugin off and no pages.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val pages: List<Page>,
    val brandColorTheme: BrandColorTheme,
) {
    companion object {
        /**
         * The six values are the first three repeated.
         */
        private val defaultBrandColorTheme = BrandColorTheme(
            "#875DF8",
            "#633BCC",
            "#F1ECFF",
            "#875DF8",
            "#633BCC",
            "#F1ECFF",
        )
        private val defaultPlugins = Plugins(
            point = false,
            externalPoint = ExternalPointPlugin.Disabled,
            isGifticonEnabled = false,
            isCouponEnabled = false,
            isTicketEnabled = false,
        )
        /**
         * Built from the two private defaults above, which companion properties initialize first
         * because they are declared earlier.
         */
        val default = BuzzBoosterConfig(
            sdkEnable = true,
            autoSwipeIntervalMillis = 3_000L,
            plugins = defaultPlugins,
            pages = emptyList(),
            brandColorTheme = defaultBrandColorTheme
        )
    }
}
