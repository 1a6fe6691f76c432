/*
 * Maps priority content entry types to a string payload; NATIVE_OVERLAY, the only value, carries
 * "native".
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

enum class PriorityContentEntryType(val payload: String) {
    NATIVE_OVERLAY("native")
}
