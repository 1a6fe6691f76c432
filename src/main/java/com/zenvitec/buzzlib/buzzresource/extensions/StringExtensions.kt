/*
 * Inserts a zero-width joiner between every two adjacent characters that regexKorean matches.
 */
@file:JvmName("String_insertZeroWidthJoinerKt")

package com.zenvitec.buzzlib.buzzresource.extensions

fun String.insertZeroWidthJoiner(): String {
    val zeroWidthJoiner = '\u200D'
    return ZeroWidthJoiner.regexKorean.replace(this, "$1$zeroWidthJoiner")
}
