package com.zenvitec.buzzvideo.components

import android.content.Context

/**
 * Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 5 px.
 */
fun UiComponent.dpToPx(context: Context, value: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (value * scale + 0.5f).toInt()
}

/**
 * A part of the video view: it adds its view to the container, follows the store while registered
 * and tells the id of its view for the layout constraints.
 */
interface UiComponent {
    fun getContainerId(): Int
    fun registerStore()
    fun releaseStore()
}
