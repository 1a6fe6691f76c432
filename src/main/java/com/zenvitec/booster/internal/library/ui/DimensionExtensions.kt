package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.TypedValue

/**
 * Converts this value in dp to pixels, as a Float.
 */
fun Int.toPxFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)

/**
 * Converts this value in dp to whole pixels (truncated).
 */
fun Int.toPxInt(context: Context): Int = toPxFloat(context).toInt()
