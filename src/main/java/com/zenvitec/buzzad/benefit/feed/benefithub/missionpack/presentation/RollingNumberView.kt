/*
 * Draws an integer as a right-aligned row of bold digits and, when the value changes, rolls each
 * digit place like an odometer over one second. Setting number starts a fresh animator whose
 * frames call invalidate. onDraw reads the animator's progress with the old and new values to
 * place each digit, and onMeasure sizes the view from the digit count.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenvitec.buzzresource.R

class RollingNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 40f,
            resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(
            ResourcesCompat.getFont(
                context, R.font.zenvitec_default_font_bold
            ), Typeface.BOLD
        )
        isAntiAlias = true
    }
    /**
     * Spans from y 0 down to the font's descent, going from transparent to the text colour, so a
     * digit leaving through the top fades out.
     */
    private val topGradient = LinearGradient(
        0f, 0f, 0f, paint.fontMetrics.descent, ContextCompat.getColor(
            context,
            R.color.zenvitec_transparent_color
        ),
        ContextCompat.getColor(
            context, R.color.zenvitec_benefit_hub_background_bold
        ), Shader.TileMode.CLAMP
    )
    /**
     * Lazy because it depends on height, which is known only after layout; it mirrors the top
     * gradient at the bottom edge for the incoming digit.
     */
    private val bottomGradient by lazy {
        LinearGradient(
            0f, (height - paint.fontMetrics.descent), 0f, height.toFloat(),
            ContextCompat.getColor(
                context, R.color.zenvitec_benefit_hub_background_bold
            ), ContextCompat.getColor(
                context, R.color.zenvitec_transparent_color
            ), Shader.TileMode.CLAMP
        )
    }

    private var previousNumber: Int = 0
    var number: Int = 0
        set(value) {
            if (field == value) {
                return
            }
            animator.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    invalidate()
                }
                start()
            }
            // The old value is kept so onDraw can roll from it, and requestLayout lets the width
            // follow a change in digit count.
            previousNumber = field
            field = value
            requestLayout()
        }
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        val numberWidth = paint.measureText("0")

        if (!animator.isRunning) {
            // Digits are drawn from the right: place i is centred at width - (i + 0.5) * digit
            // width, and y puts the text's vertical centre at the view's centre.
            number.toString().reversed().forEachIndexed { index, char ->
                val x = width - (index + 0.5f) * numberWidth
                val y = height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
                canvas.drawText(char.toString(), x, y, paint)
            }
            return
        }

        val animatedValue = animator.animatedValue as Float

        number.toString().reversed().forEachIndexed { placeDigit, char ->
            val numberInDigit = number / 10.toBigInteger().pow(placeDigit).toInt()
            val previousNumberInDigit = previousNumber / 10.toBigInteger().pow(placeDigit).toInt()
            val floatNumberInDigit = previousNumberInDigit + animatedValue * (numberInDigit - previousNumberInDigit)
            val intNumberInDigit = floatNumberInDigit.toInt()
            val digitNumberInDigit = intNumberInDigit % 10
            // At progress 0.6 the tens value in that example is 121.4, which is digit 1 with 0.4
            // of its roll done. That digit has moved 40% of the way up, while digit 2 rises from
            // below.
            val digitAnimationValue = floatNumberInDigit - intNumberInDigit

            val x = width - (placeDigit + 0.5f) * numberWidth

            // First number
            paint.shader = topGradient
            val topY = (height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2) * (1 - digitAnimationValue)
            canvas.drawText(digitNumberInDigit.toString(), x, topY, paint)

            // Second number
            paint.shader = bottomGradient
            val bottomY =
                (height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2) * (2 - digitAnimationValue)
            canvas.drawText(((digitNumberInDigit + 1) % 10).toString(), x, bottomY, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the width of one "0", truncated to whole pixels, for each digit of the current
        // value; the parent's measure specs are not consulted.
        val width = number.toString().fold(0) { acc, _ ->
            acc + paint.measureText("0").toInt()
        }
        val height = (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt()
        setMeasuredDimension(width, height)
    }
}
