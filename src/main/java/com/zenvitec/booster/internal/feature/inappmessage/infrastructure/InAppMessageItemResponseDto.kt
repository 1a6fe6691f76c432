/*
 * Holds one in-app message item as parsed from JSON, with Gson binding each field to its
 * SerializedName key, and converts it to the domain InAppMessage.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.google.gson.annotations.SerializedName

data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deepLink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("image_url")
    val imageUrl: String,
) {
    /**
     * Null campaign id, deep link or destination becomes an empty string, so the domain model gets
     * no nulls in those fields.
     */
    fun toModel(): InAppMessage {
        return InAppMessage(
            campaignId = campaignId ?: "",
            deepLink = deepLink ?: "",
            destination = destination ?: "",
            imageUrl = imageUrl,
        )
    }
}
