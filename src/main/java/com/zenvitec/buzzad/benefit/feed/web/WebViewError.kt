/*
 * Maps WebView failure codes and names to enum constants, and any lookup that matches nothing
 * resolves to UNKNOWN (-1).
 */
package com.zenvitec.buzzad.benefit.feed.web

internal enum class WebViewError(val errorCode: Int) {
    INVALID_URL(1000),
    RENDER_PROCESS_CRASH(2000),
    RENDER_PROCESS_KILLED_BY_SYSTEM(2001),
    RENDER_PROCESS_GONE(2002),
    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Both lookup maps are built from entries on first use and then reused.
         */
        private val errorNameMap: Map<String, WebViewError> by lazy {
            entries.associateBy { it.name }
        }

        private val errorCodeMap: Map<Int, WebViewError> by lazy {
            entries.associateBy { it.errorCode }
        }

        fun fromErrorCode(errorCode: Int): WebViewError {
            return errorCodeMap[errorCode] ?: UNKNOWN
        }

        fun fromErrorName(errorName: String): WebViewError {
            // The name is uppercased first, so "invalid_url" resolves to INVALID_URL.
            return errorNameMap[errorName.uppercase()] ?: UNKNOWN
        }
    }
}
