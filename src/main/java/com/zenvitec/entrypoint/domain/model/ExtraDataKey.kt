/*
 * Shared keys sit at top level, while keys used only by custom, FAB and native overlay entries sit
 * in nested objects.
 */
package com.zenvitec.entrypoint.domain.model

/**
 * extraData 에서 자주 사용하는 key 들입니다.
 */
object ExtraDataKey {
    const val IS_ADDITIONAL_PARAMS = "is_additional_params"
    const val TEXT = "text"
    const val BACKGROUND_COLOR = "background_color"
    const val TEXT_COLOR = "text_color"
    const val IS_ACTIVE = "is_active"

    object Custom {
        const val IDENTIFIER = "identifier"
    }

    object Fab {
        const val TOOLTIP = "tooltip"
        const val MESSAGE = "message"
    }

    object NativeOverlay {
        const val INTERVAL_SEC = "interval_sec"
        const val FILTERED_REVENUE_TYPES = "filtered_revenue_types"
    }
}
