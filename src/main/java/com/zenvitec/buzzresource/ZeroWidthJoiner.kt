package com.zenvitec.buzzresource

object ZeroWidthJoiner {
    /**
     * The lookahead leaves the next syllable unconsumed, so every adjacent pair matches. Only
     * precomposed Hangul syllables count.
     */
    private val syllablePattern = Regex("([가-힣])(?=[가-힣])")

    /**
     * Inserts Zero-Width Joiner (ZWJ) to prevent Korean text from breaking at syllable boundaries.
     * Example: "가나다라" -> "가‍나‍다‍라"
     */
    fun String.insertZeroWidthJoiner(): String {
        // No joiner follows the final syllable.
        return replace(syllablePattern, "$1\u200d")
    }
}
