/*
 * Carries the JSON body for a lucky box reward call; the SerializedName annotations map each
 * property to its snake_case field for Gson.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.google.gson.annotations.SerializedName

data class LuckyBoxRewardRequest(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("device_id") val deviceId: Long,
    @SerializedName("publisher_user_id") val publisherUserId: String,
    @SerializedName("unit_id") val unitId: Long,
    @SerializedName("participation_day_index") val participationDayIndex: Int
)
