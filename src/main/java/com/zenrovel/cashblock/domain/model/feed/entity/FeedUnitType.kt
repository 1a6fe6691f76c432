/*
 * Maps strings to feed unit kinds, ignoring case.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

enum class FeedUnitType(val value: String) {
    NONE(""), FEED("feed"), NATIVE("native");

    fun equals(other: String) = value.equals(other, true)

    companion object {
        // Input matching no value, such as "banner", falls back to NONE.
        fun from(value: String) = values().firstOrNull { it.value.equals(value, true) } ?: NONE
    }
}
