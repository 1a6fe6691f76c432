package com.zenvitec.buzzlib.insight.internal.data.model.event

import unnamed.dhe

/**
 * createdAt and attributes are text here, while EventEntity holds createdAt as epoch milliseconds.
 */
data class EventDto(
    @dhe("unit_id")
    val unitId: Long?,
    @dhe("type")
    val type: String?,
    @dhe("name")
    val name: String?,
    @dhe("created_at")
    val createdAt: String,
    @dhe("attributes")
    val attributes: String?
)
