/*
 * Gson DTO for a point balance response, converted to Point by toModel.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

internal data class PointResponseDto(
    @SerializedName(value = "amount")
    private val amount: Int,
    @SerializedName(value = "point_unit")
    private val unit: String,
    @SerializedName(value = "description")
    private val description: String,
    @SerializedName(value = "icon_url")
    private val iconUrl: String,
) {
    fun toModel(): Point =
        Point(
            amount,
            unit,
            description,
            iconUrl,
        )
}
