/*
 * Each draw rebuilds a clipping path from the current bounds and fills it through a vertical
 * gradient whose two stops are the same color, so the fill is flat. Alpha and color filters passed
 * in are ignored, and opacity is reported as translucent.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Drawable that draws a solid color background that is rounded on the top-left and top-right corners only
 */
internal class UpperCornerRoundDrawable(
    private val backgroundColor: Int,
    private val cornerRadius: Float
) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = Path()

    override fun draw(canvas: Canvas) {
        val bounds: Rect = bounds
        val rect: RectF = RectF(bounds)

        path.reset()
        // Radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // only the first four values round any corner.
        path.addRoundRect(
            rect,
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )

        // Restoring to this saved count keeps the clip from affecting later drawing on the same
        // canvas.
        val saveCount: Int = canvas.save()
        canvas.clipPath(path)

        val lg: LinearGradient = LinearGradient(
            0.0f,
            0.0f,
            0.0f,
            bounds.height().toFloat(),
            intArrayOf(backgroundColor, backgroundColor),
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = lg

        canvas.drawRect(rect, paint)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
