@file:JvmName("Int_dpToPxKt")

package com.zenvitec.buzzlib.buzzresource.extensions

import android.content.Context

/**
 * Converts this value in dp to pixels, rounded to the nearest pixel.
 */
fun Int.dpToPx(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest, e.g. 10 dp at density 1.5 gives 15.5, so 15.
    return (this * scale + 0.5f).toInt()
}
