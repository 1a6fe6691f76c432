/*
 * Describes a banner carousel component: each banner has an image URL and a destination-name map
 * used when it is clicked.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageBannerComponent(
    val items: List<ImageBanner>
) : CampaignComponent {
    data class ImageBanner(
        val imageUrl: String,
        val destinationMap: Map<String, String>
    )
}
