/*
 * Overlay settings whose fields all default to companion constants, so OverlayConfig() gives the
 * overlay off, entry 0, a 60-second interval and no off revenue types.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

data class OverlayConfig(
    val entryId: Int = DEFAULT_ENTRY_ID,
    val isEnabled: Boolean = DEFAULT_ENABLED,
    val displayIntervalSec: Int = DEFAULT_DISPLAY_INTERVAL_SEC,
    val offRevenueTypes: List<String> = DEFAULT_OFF_REVENUE_TYPES
) {
    companion object {
        const val DEFAULT_ENTRY_ID = 0
        const val DEFAULT_ENABLED = false
        const val DEFAULT_DISPLAY_INTERVAL_SEC = 60
        val DEFAULT_OFF_REVENUE_TYPES = listOf<String>()
    }
}
