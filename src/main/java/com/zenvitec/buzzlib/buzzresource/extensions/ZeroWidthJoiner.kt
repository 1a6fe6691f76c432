package com.zenvitec.buzzlib.buzzresource.extensions

/**
 * Singleton class to avoid initialise regex every time this is invoked
 * */
object ZeroWidthJoiner {
    /**
     * The lookahead leaves the next syllable unconsumed, so three syllables in a row get two
     * joiners.
     */
    internal val regexKorean = Regex("([\\uAC00-\\uD7A3])(?=[\\uAC00-\\uD7A3])")
}
