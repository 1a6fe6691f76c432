/*
 * Holds one banner as Gson parses it from the JSON keys named in the annotations, and converts it
 * into the domain Banner.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.google.gson.annotations.SerializedName

data class BannerResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("sub_title")
    val subText: String,
    @SerializedName("first_title")
    val titleFirstText: String,
    @SerializedName("second_title")
    val titleSecondText: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("background_color")
    val backgroundColor: String,
){
    /**
     * A null campaign id, deeplink or destination becomes an empty string, so Banner always gets
     * non-null text there; the other five fields are declared non-null and are copied as they are.
     */
    fun toModel(): Banner {
        return Banner(
            campaignId = campaignId.orEmpty(),
            deeplink = deeplink.orEmpty(),
            destination = destination.orEmpty(),
            subText = subText,
            titleFirstText = titleFirstText,
            titleSecondText = titleSecondText,
            imageUrl = imageUrl,
            backgroundColor = backgroundColor,
        )
    }
}
