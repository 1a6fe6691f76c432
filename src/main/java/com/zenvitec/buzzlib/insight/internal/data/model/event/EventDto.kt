/*
 * Gson wire form of an event with snake_case JSON keys. createdAt and attributes are carried as
 * strings.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.event

import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName("unit_id")
    val unitId: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("attributes")
    val attributes: String?
)
