/*
 * Keeps the native overlay's last close time, last click event and last priority-content cursor in
 * a key-value DataStore, each under its own fixed string key. Each value has a load and a save
 * that must use the same key and type. When nothing is stored, the timestamp reads as 0L and the
 * cursor reads as null. The click event is stored as its payload string and rebuilt from it on
 * load.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository

class NativeOverlayRepositoryImpl(private val dataStore: DataStore) : NativeOverlayRepository {
    /**
     * A missing value reads as 0L, so callers see a close time of zero rather than null.
     */
    override fun loadLastClosedTimestamp(): Long = dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0L

    /**
     * Reads the payload string written by saveLastClickEvent and hands it to fromPayload; when
     * nothing was saved, fromPayload receives null.
     */
    override fun loadLastClickEvent(): PriorityContentClickEvent? = PriorityContentClickEvent.fromPayload(
        dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, String::class.java)
    )

    override fun loadLastPriorityContentCursor(): String? = dataStore.get(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, String::class.java)

    override fun saveLastPriorityContentCursor(cursor: String) = dataStore.set(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, cursor)

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) = dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, clickEvent.payload)

    override fun saveLastClosedTimestamp(timestamp: Long) = dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, timestamp)

    companion object {
        // Values are found by these exact strings, so renaming a key makes anything stored under
        // the old key unreachable through this class.
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
    }
}
