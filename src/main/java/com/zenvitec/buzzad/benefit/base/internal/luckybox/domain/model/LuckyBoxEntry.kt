/*
 * Holds the data shown at the lucky box entry point.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

data class LuckyBoxEntry(
    val isParticipatedToday: Boolean,
    val enterIconUrl: String,
    val enterTitle: String,
    val isAlertBadge: Boolean,
)
