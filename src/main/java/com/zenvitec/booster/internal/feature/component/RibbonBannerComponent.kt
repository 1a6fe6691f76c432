/*
 * Holds one ribbon banner's placement, texts, optional navigation values and style variant.
 */
package com.zenvitec.booster.internal.feature.component

data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type
) {

    enum class Type {
        BANNER_EMPHASIS, BUTTON_EMPHASIS, UNKNOWN
    }

    /**
     * location is the value reported with click events as the banner's position.
     */
    enum class Position(val location: String) {
        TOP("top"),
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown")
    }
}
