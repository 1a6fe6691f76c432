/*
 * Converts a stored event entity into the transfer object sent upstream, copying unit id, type,
 * name, creation time string and attributes in that order.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

internal class EventDtoMapper{
    fun transform(eventEntity: EventEntity): EventDto {
        return EventDto(
            eventEntity.unitId,
            eventEntity.type,
            eventEntity.name,
            eventEntity.createdAtString,
            eventEntity.attributes
        )
    }

}
