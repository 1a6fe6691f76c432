/*
 * Maps a string flag to a visibility state: only exact "true" and "false" match, and anything else
 * becomes UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.privacy.data

enum class PrivacyPolicyUiState {
    VISIBLE,
    INVISIBLE,
    UNKNOWN;

    companion object {
        fun map(value: String): PrivacyPolicyUiState {
            return when (value) {
                "true" -> VISIBLE
                "false" -> INVISIBLE
                else -> UNKNOWN
            }
        }
    }
}
