/*
 * Immutable settings value: an autoplay mode among three choices, plus pcode and category strings.
 */
package com.zenvitec.lib.covi

data class BuzzCoviConfig(
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String,
) {
    enum class AutoPlay { ENABLED, DISABLED, ON_WIFI }
}
