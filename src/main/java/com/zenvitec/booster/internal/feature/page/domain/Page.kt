package com.zenvitec.booster.internal.feature.page.domain

/**
 * A page identified by [id] and the [destination] that navigating to it leads to.
 */
data class Page(
    val id: String,
    val destination: Destination
) {
    /**
     * Unknown is never navigated to; PageNavigator only logs an error for it.
     */
    sealed class Destination {
        data class Campaign(val campaignId: String) : Destination()
        data class DeepLink(val url: String) : Destination()
        object Unknown : Destination()
    }
}
