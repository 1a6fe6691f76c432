/*
 * Maps the server's lucky box entry JSON to the LuckyBoxEntry domain model. SerializedName maps
 * the JSON keys to the property names. The title passes through ZeroWidthJoiner's
 * insertZeroWidthJoiner extension, and a missing show_badge becomes false.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzresource.ZeroWidthJoiner
import com.google.gson.annotations.SerializedName

data class LuckyBoxEntryDto(
    @SerializedName(value = "is_participated_today")
    val isParticipatedToday: Boolean,
    @SerializedName(value = "entry_icon_url")
    val enterIconUrl: String,
    @SerializedName(value = "entry_text")
    val enterTitle: String,
    @SerializedName(value = "show_badge")
    val showBadge: Boolean?,
) {
    fun toModel(): LuckyBoxEntry {
        return LuckyBoxEntry(
            isParticipatedToday,
            enterIconUrl,
            with(ZeroWidthJoiner) { enterTitle.insertZeroWidthJoiner() },
            showBadge ?: false,
        )
    }
}
