package com.zenvitec.buzzvideo.components

import android.content.Context

/**
 * Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 5 px.
 */
fun UiComponent.dpToPx(context: Context, value: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (value * scale + 0.5f).toInt()
}
