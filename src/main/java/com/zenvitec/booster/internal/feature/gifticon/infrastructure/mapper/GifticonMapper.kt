/*
 * Converts remote gifticon DTOs into domain Gifticon values: the date string is parsed and
 * reformatted by the shared date helpers, and the state string is matched to a Gifticon.State
 * case.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

internal class GifticonMapper {
    /**
     * The result follows Gifticon's natural ordering through sorted(), not the order the server
     * sent, so Gifticon has to be Comparable; an empty list gives an empty list.
     */
    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        return gifticonRemoteDtos.map {
            toEntity(it)
        }.sorted()
    }

    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        val date = dto.date.toDateWithoutTimezone().toKoKRRepresentation()
        // Any state string not matched below, including an unexpected server value, becomes
        // Canceled; for example state "downloaded" with a null imageUrl becomes Published("").
        return Gifticon(
            dto.id,
            dto.tagText,
            dto.title,
            date,
            when (dto.state) {
                "expired" -> Gifticon.State.Expired
                "downloaded" -> Gifticon.State.Published(dto.imageUrl ?: "")
                "idle" -> Gifticon.State.Idle
                "used" -> Gifticon.State.Used
                else -> Gifticon.State.Canceled
            }
        )
    }
}
