/*
 * Turns a drawable into a bitmap, reusing a bitmap drawable's own bitmap and otherwise drawing
 * into a new bitmap of intrinsic size.
 */
package com.zenvitec.buzzresource

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }

    return Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888
    ).also {
        val canvas = Canvas(it)
        // Otherwise the drawable would draw at whatever bounds it last had.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
    }
}
