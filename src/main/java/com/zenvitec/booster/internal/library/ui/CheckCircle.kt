/*
 * Draws a filled circle with an outline and a check mark, all scaled to the view's size. setColor
 * changes only the fill colour and requests a redraw; the outline and check keep the stroke paint.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

internal class CheckCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

    private val strokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#F3F4F6")
        }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the width minus 3 px, so the 3 px stroke stays inside the view.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - 3f, fillPaint)
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - 3f, strokePaint)
        // The check runs on a 20-step grid from (5,11) to (8,14) to (15,7). A 40 px view gives
        // (10,22), (16,28) and (30,14).
        canvas.drawLine(
            width / 20f * 5,
            height / 20f * 11,
            width / 20f * 8,
            height / 20f * 14,
            strokePaint,
        )
        canvas.drawLine(
            width / 20f * 8,
            height / 20f * 14,
            width / 20f * 15,
            height / 20f * 7,
            strokePaint,
        )
    }

    fun setColor(
        @ColorInt color: Int,
    ) {
        fillPaint.color = color
        invalidate()
    }

    companion object
}
