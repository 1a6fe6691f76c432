/*
 * Copies an EventEntity field by field into an EventDto, passing unitId, type, name,
 * createdAtString and attributes, and leaving out the row id.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.mapper

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventDto
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

internal class EventDtoMapper {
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
