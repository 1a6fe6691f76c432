package com.zenvitec.buzzresource.extensions

import android.graphics.Color
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Converts a color string to an integer color value.
 * If the string cannot be parsed as a valid color, returns the default value.
 * 
 * @param defaultColor The value to return if parsing fails
 * @return The parsed color value or the default value if parsing fails
 */
fun String.toColorInt(defaultColor: Int): Int {
    // Catches every Exception, not only IllegalArgumentException, so any unparsable string is
    // logged and falls back to defaultColor.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        BuzzLog.e("BuzzResource", "Failed to parse String to ColorInt: $this")
        defaultColor
    }
}
