/*
 * Gson DTO for one redemption history item, converted into the domain model by toModel.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

internal data class PointRedemptionHistoryResponseDto(
    @SerializedName(value = "id")
    private val id: Int,
    @SerializedName(value = "point_amount")
    private val pointAmount: Int,
    @SerializedName(value = "date")
    private val date: String,
    @SerializedName(value = "title")
    private val title: String,
    @SerializedName(value = "description")
    private val body: String,
) {
    fun toModel(): PointRedemptionHistory =
        PointRedemptionHistory(
            id = id,
            title = title,
            description = body,
            date = date.toDateWithoutTimezone(),
            pointAmount = pointAmount,
        )
}
