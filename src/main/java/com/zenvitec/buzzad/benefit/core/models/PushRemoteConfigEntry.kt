/*
 * Describes one push entry read by Gson. hour parses the text before the colon in
 * scheduleHourMinute, so "09:30" gives 9.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName as JsonKey

data class PushRemoteConfigEntry(
    @field:JsonKey("title")
    val title: String,
    @field:JsonKey("description")
    val description: String,
    @field:JsonKey("icon")
    val icon: String?,
    @field:JsonKey("schedule_hour_minute")
    val scheduleHourMinute: String
) {
    val hour: Int
        get() {
            return try {
                // With no colon, the whole string is parsed, so "7" gives 7; text that is not a
                // number gives -1.
                scheduleHourMinute.substringBefore(":").toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
}
