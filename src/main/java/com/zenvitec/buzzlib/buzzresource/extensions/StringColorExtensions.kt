@file:JvmName("String_toColorIntKt")

package com.zenvitec.buzzlib.buzzresource.extensions

import android.graphics.Color

import androidx.annotation.ColorInt

import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Parses a String to a color or return a Default Color
 */
fun String.toColorInt(
    @ColorInt defaultColor: Int,
): Int {
    return try {
        // parseColor throws on unknown names or malformed hex; any exception is logged and
        // defaultColor returned.
        Color.parseColor(this)
    } catch (e: Exception) {
        BuzzLog.e("BuzzResource", "Failed to parse String to ColorInt: $this")
        defaultColor
    }
}
