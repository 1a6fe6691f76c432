package com.zenvitec.entrypoint.domain.model

import java.util.Date

data class EntryPointItem(
    val id: Int,
    val appId: Long,
    val title: String,
    val imageUrl: String,
    val category: EntryCategory,
    val type: EntryType,
    val landing: Landing,
    val startTime: Date,
    val endTime: Date,
    val statusType: Int,
    val displayOrder: Int,
    val extraData: ExtraData? = null
) {
    companion object {
        const val STATUS_ACTIVE = 1

        /**
         * Clock in epoch milliseconds, read on every canShow call. Being a var, it can be
         * replaced.
         */
        internal var timeProvider: () -> Long = { System.currentTimeMillis() }
    }

    val isActive: Boolean
        get() = statusType == STATUS_ACTIVE

    fun canShow(): Boolean {
        // Both bounds are inclusive. For example, with start 1000 and end 2000, it shows at 1000
        // and 2000 but not at 2001.
        return isActive && timeProvider().let { currentTime ->
            startTime.time <= currentTime && endTime.time >= currentTime
        }
    }

    /**
     * Null when the type differs or extraData is absent.
     */
    inline fun convertToNativeOverlayData(): NativeOverlayExtraData? {
        return if (type == EntryType.NATIVE_OVERLAY) {
            extraData?.toNativeOverlayData()
        } else {
            null
        }
    }

    fun convertToFabData(): FabData? {
        return if (type == EntryType.FAB) {
            extraData?.toFabData()
        } else {
            null
        }
    }

    fun convertToCustomData(): CustomData? {
        return if (type == EntryType.CUSTOM) {
            extraData?.toCustomData()
        } else {
            null
        }
    }
}
