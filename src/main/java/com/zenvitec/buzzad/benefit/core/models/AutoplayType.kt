package com.zenvitec.buzzad.benefit.core.models

enum class AutoplayType {
    ENABLED, ON_WIFI, DISABLED;

    companion object {
        /**
         * Unknown or null names fall back to ON_WIFI.
         */
        @JvmStatic
        fun toAutoPlayType(name: String?): AutoplayType =
            values().firstOrNull { it.name == name } ?: ON_WIFI
    }
}
