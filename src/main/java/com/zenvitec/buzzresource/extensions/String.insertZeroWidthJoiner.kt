package com.zenvitec.buzzresource.extensions

/**
 * Inserts a Zero Width Joiner (U+200D) character after each Korean character
 * that is followed by another Korean character.
 * 
 * @return String with zero width joiners inserted between adjacent Korean characters
 */
fun String.insertZeroWidthJoiner(): String {
    // The lookahead leaves the next syllable unconsumed, so "가나다" becomes 가, ZWJ, 나, ZWJ, 다, with
    // none after the last syllable.
    return replace(ZeroWidthJoiner.regexKorean, "$1\u200D")
}
