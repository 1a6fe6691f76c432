/*
 * Holds one entry-point record as Gson reads it from JSON and turns it into the domain
 * EntryPointItem through map(). The category, entry type and landing type arrive as free-form
 * strings and are matched by name to the domain enums. The two time strings are parsed into Dates,
 * and the optional extra map is wrapped. All other fields pass through unchanged.
 */
package com.zenvitec.entrypoint.data.remote.dto

import com.zenvitec.buzzad.benefit.core.utils.TimeUtils
import com.zenvitec.entrypoint.domain.model.EntryCategory
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.model.EntryType
import com.zenvitec.entrypoint.domain.model.ExtraData
import com.zenvitec.entrypoint.domain.model.Landing
import com.zenvitec.entrypoint.domain.model.LandingType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EntryPointDto(
    @SerializedName("id") val id: Int,
    @SerializedName("app_id") val appId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("entry_category") val entryCategory: String,
    @SerializedName("entry_type") val entryType: String,
    @SerializedName("landing_type") val landingType: String,
    @SerializedName("landing_url") val landingUrl: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("status_type") val statusType: Int,
    @SerializedName("display_order") val displayOrder: Int = 0,
    @SerializedName("extra_data") val extraData: Map<String, Any>? = null,
) {
    // Unmatched or failing enum lookups fall back to UNKNOWN; missing dates fall back to now.
    fun map(): EntryPointItem {
        // The matching trims the string and ignores case, so " fab " selects a constant named FAB
        // if one exists. No match gives UNKNOWN.
        val category = runCatching {
            EntryCategory.values().firstOrNull { it.name.equals(entryCategory.trim(), ignoreCase = true) }
        }.getOrNull() ?: EntryCategory.UNKNOWN

        // This uses the same name matching as the category, so an unrecognised entry_type string
        // maps to EntryType.UNKNOWN rather than failing the whole record.
        val type = runCatching {
            EntryType.values().firstOrNull { it.name.equals(entryType.trim(), ignoreCase = true) }
        }.getOrNull() ?: EntryType.UNKNOWN

        // The landing URL is kept even when the landing type resolves to UNKNOWN, so a caller must
        // check the type before it uses the URL.
        val landing = Landing(
            type = runCatching {
                LandingType.values().firstOrNull { it.name.equals(landingType.trim(), ignoreCase = true) }
            }.getOrNull() ?: LandingType.UNKNOWN,
            url = landingUrl
        )

        // A time that TimeUtils cannot turn into a Date becomes the moment map() runs. A null
        // extra_data stays null and is never an empty ExtraData.
        return EntryPointItem(
            id = id,
            appId = appId,
            title = title,
            imageUrl = imageUrl,
            category = category,
            type = type,
            landing = landing,
            startTime = TimeUtils.toDate(startTime) ?: Date(),
            endTime = TimeUtils.toDate(endTime) ?: Date(),
            statusType = statusType,
            displayOrder = displayOrder,
            extraData = extraData?.let { ExtraData(it) },
        )
    }
}
