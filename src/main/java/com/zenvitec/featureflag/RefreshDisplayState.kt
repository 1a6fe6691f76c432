package com.zenvitec.featureflag

/**
 * SDK가 요청을 시작하기전 기다릴 시간
 */
internal enum class RefreshDisplayState(val delayTimeMs: Long) {
    ALL_ZERO(0),
    /**
     * Wait 1,000 ms, one second, before requesting.
     */
    ALL_ONE(1_000);

    companion object {
        /**
         * Safe conversion from string to enum, ignoring case
         * Returns DEFAULT if string matches no entry
         */
        fun fromString(value: String): RefreshDisplayState {
            // "all_one" matches ALL_ONE.
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DEFAULT
        }

        /**
         * ALL_ZERO waits 0 ms.
         */
        val DEFAULT = ALL_ZERO
    }
}
