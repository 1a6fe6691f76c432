/*
 * Draws a ring progress indicator: a track ring with a round-capped arc starting at the top, or a
 * spinning gradient ring at full progress. Progress is stored as an angle. onSizeChanged sets the
 * size, bounds and gradient, and a looping animator feeds the rotation that onDraw applies.
 */
package com.zenvitec.booster.internal.library.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

internal class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E7EB")
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private var progressColor: Int = 0
    private var progressBackgroundColor: Int = 0

    private val arcBounds = RectF()
    private var size = 0f

    private var progress = 0f
    private val startAngle = -90f
    private val sweepAngle = 360f
    private val maxProgress = 100

    private var rotation = 0f

    /**
     * One full turn per second, repeating forever, and each frame stores the angle and redraws
     * until the animator is cancelled.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener(::onAnimationUpdate)
    }

    private fun progressToAngle(progress: Float): Float {
        // Converts percent to degrees at 3.6 per point, so 25 gives 90 and 100 gives 360.
        return (sweepAngle / maxProgress) * progress
    }

    private fun updateGradient() {
        // The shader fixes its colour and extent when it is created, so it is rebuilt after either
        // changes.
        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            size,
            size / 2,
            progressColor,
            Color.parseColor("#E7F0FE"),
            Shader.TileMode.CLAMP
        )
    }

    private fun drawArc(progress: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(arcBounds, startAngle, progress, false, paint)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        rotation = animation.animatedValue as Float
        invalidate()
    }

    private fun updateArcBounds() {
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // square: size 100 with width 10 gives bounds 5 to 95.
        val strokeWidthHalf = backgroundPaint.strokeWidth / 2
        arcBounds.set(
            strokeWidthHalf,
            strokeWidthHalf,
            size - strokeWidthHalf,
            size - strokeWidthHalf
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the repeating animator so it no longer invalidates a detached view.
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // An exact match with 360 means full progress: the animator starts once, and the canvas is
        // turned about the centre before the gradient ring is drawn.
        if (progress == sweepAngle) {
            if (!animator.isRunning) {
                animator.start()
            }
            canvas.rotate(rotation, size / 2, size / 2)
            drawArc(progress, canvas, gradientPaint)
        } else {
            drawArc(sweepAngle, canvas, backgroundPaint)
            drawArc(progress, canvas, progressPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The ring is drawn in the top-left square whose side is the smaller dimension.
        size = minOf(w, h).toFloat()
        updateArcBounds()
        updateGradient()
    }

    fun setProgress(progress: Float) {
        this.progress = progressToAngle(progress)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        this.progressColor = color
        progressPaint.color = color
        updateGradient()
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        this.progressBackgroundColor = color
        backgroundPaint.color = color
        updateGradient()
        invalidate()
    }

    /**
     * All three paints share one width, and the bounds are recomputed because their inset depends
     * on it. Until this is called the width is 0, which draws a hairline.
     */
    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        gradientPaint.strokeWidth = width
        updateArcBounds()
        invalidate()
    }

    companion object
}
