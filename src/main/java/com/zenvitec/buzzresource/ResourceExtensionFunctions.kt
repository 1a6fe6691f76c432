/*
 * Converts dp to pixels by display density, and parses color strings, returning the given default
 * when parsing fails.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.graphics.Color
import com.zenvitec.buzzlib.logger.BuzzLog

fun Int.dpToPx(context: Context): Int {
    val density = context.resources.displayMetrics.density
    // Adds 0.5 so truncation rounds: 5 dp at density 1.5 gives 8.
    return (this * density + 0.5f).toInt()
}

fun String.toColorInt(defaultColor: Int): Int {
    return try {
        Color.parseColor(this)
    } catch (ignored: Exception) {
        BuzzLog.e("ResourceExtensionFunctions", "Failed to parse String to ColorInt: $this")
        defaultColor
    }
}
