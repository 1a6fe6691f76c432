package com.zenvitec.buzzresource.extensions

/**
 * Holds the pattern used to insert Zero Width Joiners between Korean characters
 */
object ZeroWidthJoiner {
    /**
     * Regex pattern for matching Korean Hangul syllables
     * Pattern: (Korean character) followed by lookahead for another Korean character
     */
    internal val regexKorean = Regex("([\\uAC00-\\uD7A3])(?=[\\uAC00-\\uD7A3])")
}
