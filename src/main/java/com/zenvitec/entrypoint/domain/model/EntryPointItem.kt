/*
 * Models one entry point and decides whether it is visible now: it shows only when its status is
 * active and the timeProvider clock falls inside its start and end times. Convert functions check
 * the item's type, then decode ExtraData keys into FabData, NativeOverlayExtraData or CustomData.
 */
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
         * Shared through the companion; replacing it within the module changes the clock every
         * canShow call reads.
         */
        internal var timeProvider: () -> Long = { System.currentTimeMillis() }
    }

    val isActive: Boolean
        get() = statusType == STATUS_ACTIVE

    /**
     * Both bounds are inclusive: with start 1000 and end 2000 milliseconds, a time of 2000 shows
     * but 2001 does not.
     */
    fun canShow(): Boolean {
        return isActive && timeProvider().let { currentTime ->
            startTime.time <= currentTime && endTime.time >= currentTime
        }
    }

    /**
     * Null unless the type is NATIVE_OVERLAY and extra data exists; the FAB and CUSTOM converters
     * follow the same rule.
     */
    fun convertToNativeOverlayData(): NativeOverlayExtraData? {
        return if (type == EntryType.NATIVE_OVERLAY) {
            extraData?.toNativeOverlayData()
        } else {
            null
        }
    }

    internal fun convertToFabData(): FabData? {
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

/**
 * True only when the stored flag is true; missing extra data or a missing value reads as false.
 */
val EntryPointItem.isAdditionalParams: Boolean
    get() = extraData?.getBooleanOrNull(ExtraDataKey.IS_ADDITIONAL_PARAMS) == true

/**
 * 아래 함수들은 내부 도메인에서만 사용합니다.
 */
internal fun ExtraData.toCustomData(): CustomData =
    CustomData(
        identifier = getStringOrNull(ExtraDataKey.Custom.IDENTIFIER),
    )

internal fun ExtraData.toFabData(): FabData? {
    val tooltipMap = getNestedMap(ExtraDataKey.Fab.TOOLTIP)
    val tooltip =
        tooltipMap?.let {
            FabTooltip(
                text = it.findStringValue(ExtraDataKey.TEXT),
                backgroundColor = it.findStringValue(ExtraDataKey.BACKGROUND_COLOR),
                textColor = it.findStringValue(ExtraDataKey.TEXT_COLOR),
            )
        }
    val messageMap = getNestedMap(ExtraDataKey.Fab.MESSAGE)
    val message =
        messageMap?.let {
            Message(
                text = it.findStringValue(ExtraDataKey.TEXT),
                backgroundColor = it.findStringValue(ExtraDataKey.BACKGROUND_COLOR),
                textColor = it.findStringValue(ExtraDataKey.TEXT_COLOR),
                isActive = it[ExtraDataKey.IS_ACTIVE] as? Boolean ?: false,
            )
        }
    // Null when neither the tooltip nor the message map exists; a present map with no matching
    // keys still yields an object.
    return if (tooltip != null || message != null) {
        FabData(tooltip = tooltip, message = message)
    } else {
        null
    }
}

internal fun ExtraData.toNativeOverlayData(): NativeOverlayExtraData =
    NativeOverlayExtraData(
        intervalSec = getIntOrNull(ExtraDataKey.NativeOverlay.INTERVAL_SEC),
        filteredRevenueTypes = getStringArrayOrNull(ExtraDataKey.NativeOverlay.FILTERED_REVENUE_TYPES),
    )

/**
 * A value of another type yields null instead of throwing.
 */
private fun Map<String, Any?>.findStringValue(key: String): String? = this[key] as? String
