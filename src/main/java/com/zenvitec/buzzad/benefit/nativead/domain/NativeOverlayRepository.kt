package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

/**
 * What the native overlay remembers between shows: when it was last closed, the last click event
 * and the cursor of the last priority content.
 */
interface NativeOverlayRepository {
    fun loadLastClosedTimestamp(): Long
    fun loadLastClickEvent(): PriorityContentClickEvent?
    fun loadLastPriorityContentCursor(): String?
    fun saveLastPriorityContentCursor(cursor: String)
    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)
    fun saveLastClosedTimestamp(timestamp: Long)
}
