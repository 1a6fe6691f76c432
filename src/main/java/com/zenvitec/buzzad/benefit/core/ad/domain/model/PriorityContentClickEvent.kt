/*
 * Pairs each priority content click event with the string payload that stands for it.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("click"),
    NATIVE_OVERLAY_CLOSE("close");
    companion object {
        /**
         * Returns null for a null or unknown payload because firstOrNull finds no match; the
         * comparison is case-sensitive.
         */
        fun fromPayload(payload: String?) : PriorityContentClickEvent? {
            return entries.firstOrNull { it.payload == payload }
        }
    }
}
