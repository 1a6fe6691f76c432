/*
 * Enumerates the eight kinds of entry, with UNKNOWN as its own value.
 */
package com.zenvitec.entrypoint.domain.model

enum class EntryType {
    NATIVE_OVERLAY,
    FAB,
    BANNER,
    POPUP,
    BOTTOM_SHEET,
    CUSTOM,
    ICON,
    UNKNOWN,
}
