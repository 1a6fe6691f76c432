/*
 * RelativeLayout that paints a circular progress icon straight onto its canvas; the two ImageViews
 * serve to resolve drawables, which are then drawn by hand. init must run first to style the child
 * views and the text paint. onLayout then sizes the progress ring and caches both icon drawables,
 * and setProgressPopIconParams stores the current state and requests a redraw. onDraw paints
 * nothing until params exist, then draws either a full ring with the reward icon once progress
 * reaches max, or the ring at current progress with centered text, or the default icon when the
 * text is empty.
 */
package com.zenvitec.buzzad.benefit.pop.popmenu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.theme.RewardIconView
import com.zenvitec.buzzresource.BuzzCircleProgressView

class ProgressPopIconView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Pixel sizes from dimension resources: iconSize is the whole square, imageSize the centered
     * icon, fontSize the text size.
     */
    private val iconSize
            = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_size)
    private val fontSize
            = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_font_size)
    private val imageSize
            = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_image_size)

    /**
     * The text is anchored at the icon's center; the paint's CENTER alignment centers it
     * horizontally, and drawDefaultState adjusts the baseline vertically.
     */
    private val textX = iconSize / 2
    private val textY = iconSize / 2

    private val rewardIconView = RewardIconView(context)
    private val defaultIconView = ImageView(context)
    private val progressView = BuzzCircleProgressView(context)

    /**
     * Assigned in onLayout from the image views, so drawing relies on at least one layout pass
     * having happened.
     */
    private lateinit var drawableRewardIcon: Drawable
    private lateinit var drawableDefaultIcon: Drawable

    private val textPaint = Paint()

    /**
     * Stays null until setProgressPopIconParams is called; onDraw draws nothing while it is null.
     */
    private var progressParams: ProgressPopIconParams? = null

    /**
     * Sets progress to maxProgress so the ring is always full here, e.g. 12 of 10 still renders as
     * 10 of 10.
     */
    private fun drawRewardState(canvas: Canvas, progressPopIconParams: ProgressPopIconParams) {
        progressView.setProgressSettings(0, progressPopIconParams.maxProgress)
        progressView.setProgress(progressPopIconParams.maxProgress)
        progressView.draw(canvas)
        drawIcon(drawableRewardIcon, canvas)
    }

    /**
     * Centers the drawable inside the icon square: with iconSize 48 and imageSize 24 the offset is
     * 12 on both axes.
     */
    private fun drawIcon(drawable: Drawable, canvas: Canvas) {
        drawable.setBounds(0, 0, imageSize, imageSize)
        val offsetFloat = (iconSize - imageSize) / 2f

        canvas.apply {
            save()
            translate(offsetFloat, offsetFloat)
            drawable.draw(canvas)
            translate(-offsetFloat, -offsetFloat)
            restore()
        }
    }

    /**
     * The ring shows actual progress; non-empty text takes the place of the default icon.
     */
    private fun drawDefaultState(canvas: Canvas, progressPopIconParams: ProgressPopIconParams) {
        progressView.setProgressSettings(0, progressPopIconParams.maxProgress)
        progressView.setProgress(progressPopIconParams.progress)
        progressView.draw(canvas)

        if (progressPopIconParams.text.isEmpty()) {
            drawIcon(drawableDefaultIcon, canvas)
        } else {
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // to center the glyphs, e.g. ascent -20 and descent 6 put the baseline 7 px below
            // textY.
            canvas.drawText(progressPopIconParams.text, textX.toFloat(),
                    textY - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint)
        }
    }

    /**
     * One LayoutParams instance is shared by both image views, giving each an imageSize square.
     */
    fun init(progressPopIconConfig: ProgressPopIconConfig) {
        val imageLayoutParams = LayoutParams(imageSize, imageSize)

        rewardIconView.layoutParams = imageLayoutParams
        progressPopIconConfig.rewardIconResId?.apply {
            rewardIconView.setImageResource(this)
        }

        defaultIconView.apply {
            layoutParams = imageLayoutParams
            setImageResource(progressPopIconConfig.defaultIconResId)
            setColorFilter(progressPopIconConfig.defaultIconTintColor)
        }

        progressView.apply {
            setProgressBackgroundColor(progressPopIconConfig.backgroundColor)
            setProgressColor(progressPopIconConfig.progressColor, progressPopIconConfig.progressGuideColor)
        }

        progressPopIconConfig.defaultText

        textPaint.apply {
            color = progressPopIconConfig.textColor
            // Bold text, anti-aliased and sized from fontSize, colored from the config.
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true
            textSize = fontSize.toFloat()
            textAlign = Paint.Align.CENTER
        }
        // A ViewGroup skips onDraw unless this is cleared, and the ring, text and icon are drawn there.
        setWillNotDraw(false)
    }

    /**
     * super.onDraw runs only when params are set; with a null canvas the state drawing is skipped
     * but super is still called.
     */
    override fun onDraw(canvas: Canvas?) {
        progressParams?.apply {
            if (canvas != null) {
                if (this.isRewardable()) {
                    drawRewardState(canvas, this)
                } else {
                    drawDefaultState(canvas, this)
                }
            }

            super.onDraw(canvas)
        }
    }

    /**
     * The ring is sized by hand to an iconSize square at the origin so its draw fills the icon,
     * and the drawables are re-read on every layout so they track any image set in init.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        progressView.layout(0, 0, iconSize, iconSize)
        drawableRewardIcon = rewardIconView.drawable
        drawableDefaultIcon = defaultIconView.drawable
    }

    /**
     * invalidate schedules onDraw, which picks the reward or default state from these params.
     */
    fun setProgressPopIconParams(progressPopIconParams: ProgressPopIconParams) {
        progressParams = progressPopIconParams
        invalidate()
    }
}
