/*
 * The shape Gson fills from the daily reward answer, with SerializedName mapping each snake_case
 * key to a property. page_details_v2 is kept as an untyped JsonObject.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The daily reward page as the server answers it (fields as in DailyRewardApiStub's payloads). */
data class DailyRewardResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetail: PageDetail,
    @SerializedName("page_details_v2") val pageDetailsV2: JsonObject?,
) {
    /**
     * Gson builds these classes without calling their constructors. A key missing from the answer
     * therefore leaves a non-null String or List as null, and an Int or Boolean as 0 or false.
     */
    data class PageDetail(
        @SerializedName("attended_days") val attendedDays: Int,
        @SerializedName("entry_description") val entryDescription: String?,
        @SerializedName("is_attended_today") val isAttendedToday: Boolean,
        @SerializedName("max_attendable_days") val maxAttendableDays: Int,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("reward_callback") val rewardCallback: String?,
        @SerializedName("reward_point_amount") val rewardPointAmount: Int,
        @SerializedName("toast_message") val toastMessage: String?,
        @SerializedName("tooltip_message") val tooltipMessage: String?,
    )
}
