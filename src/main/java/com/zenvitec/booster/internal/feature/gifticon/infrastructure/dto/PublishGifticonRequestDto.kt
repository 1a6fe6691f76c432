/*
 * Gson request body that carries a single gifticon id under the JSON key gifticon_id.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class PublishGifticonRequestDto(
    @SerializedName("gifticon_id")
    val gifticonId: String,
)
