/*
 * Parses a token scheme name into BEARER or BASIC without regard to case, and falls back to NONE
 * instead of null for any other string.
 */
package com.zenrovel.cashblock.domain.model.basement.entity

enum class BlockTokenType(val value: String) {
    BASIC("basic"),
    BEARER("bearer"),
    NONE("none");

    companion object {
        fun from(value: String) = when {
            value.equals(BEARER.value, ignoreCase = true) -> BEARER
            value.equals(BASIC.value, ignoreCase = true) -> BASIC
            else -> NONE
        }
    }
}
