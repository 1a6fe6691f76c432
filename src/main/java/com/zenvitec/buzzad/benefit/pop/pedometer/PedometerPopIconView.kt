/*
 * Circular pop icon drawn by hand in onDraw. It draws either a progress ring with the formatted
 * step count centred, or, when a milestone is reached but not rewarded, a full ring with the
 * reward coin centred. The ring view and coin image are never added as children: the ring is laid
 * out in onLayout and drawn onto the canvas, and only the coin's drawable is used.
 * setPedometerPopIconParams applies the config's colours and icon and invalidates; until then
 * nothing custom is drawn.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.util.toFormattedNumberString
import com.zenvitec.buzzad.benefit.presentation.theme.RewardIconView
import com.zenvitec.buzzresource.BuzzCircleProgressView

class PedometerPopIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val iconSize: Int = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_size)
    private val fontSize: Int = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_font_size)
    private val iconImageSize: Int = context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_image_size)

    /**
     * Matches the centre of the ring, which onLayout places at 0..iconSize.
     */
    private val centerX: Int = iconSize / 2
    private val centerY: Int = iconSize / 2
    private lateinit var coinIconDrawable: Drawable

    /**
     * Used only as a holder for the coin drawable; its layout params set the coin size and it is
     * never shown itself.
     */
    private val imageViewIcon: ImageView = RewardIconView(context)
    private val progressView: BuzzCircleProgressView = BuzzCircleProgressView(context)
    private val textPaint: Paint = Paint()
    /**
     * onDraw skips all custom drawing while this is null.
     */
    private var pedometerPopIconParams: PedometerPopIconParams? = null


    init {
        val layoutParams = LayoutParams(iconImageSize, iconImageSize)
        imageViewIcon.layoutParams = layoutParams
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.isAntiAlias = true
        textPaint.textSize = fontSize.toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        // A ViewGroup skips onDraw unless this is cleared, and the ring, text and coin are drawn there.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The ring is not a child, so it gets no layout pass of its own; this gives it the full
        // icon square.
        progressView.layout(0, 0, iconSize, iconSize)
        // Captured on every layout and on each new reward icon. drawRewardIcon before either would
        // throw, because the field is lateinit.
        coinIconDrawable = imageViewIcon.drawable
    }

    private fun applyConfig(pedometerConfig: PedometerConfig) {
        // A null resource id keeps whatever image the icon view already has. A new image is taken
        // at once, as no layout may follow to capture it.
        pedometerConfig.popIconRewardIconResId?.also {
            imageViewIcon.setImageResource(it)
            coinIconDrawable = imageViewIcon.drawable
        }
        progressView.setProgressBackgroundColor(pedometerConfig.popIconBackgroundColor)
        progressView.setProgressColor(pedometerConfig.popIconProgressColor, pedometerConfig.popIconProgressGuideColor)
        textPaint.color = pedometerConfig.popIconTextColor
    }

    fun setPedometerPopIconParams(pedometerPopIconParams: PedometerPopIconParams) {
        this.pedometerPopIconParams = pedometerPopIconParams
        applyConfig(pedometerPopIconParams.pedometerConfig)
        invalidate()
    }

    /**
     * Steps and milestones are read again on each draw, so a new step count appears only after
     * something invalidates this view. The custom drawing comes before super.onDraw.
     */
    override fun onDraw(canvas: Canvas?) {
        val pedometerPopIconParams = pedometerPopIconParams
        if (pedometerPopIconParams != null && canvas != null) {
            if (pedometerPopIconParams.isRewardable) {
                drawRewardIcon(canvas, pedometerPopIconParams)
            } else {
                drawProgressWithText(canvas, pedometerPopIconParams)
            }
        }
        super.onDraw(canvas)
    }

    private fun drawProgressWithText(canvas: Canvas, pedometerPopIconParams: PedometerPopIconParams) {
        // The range is set again on every draw because the same ring view is shared with
        // drawRewardIcon.
        progressView.setProgressSettings(0, pedometerPopIconParams.maxProgress)
        progressView.setProgress(pedometerPopIconParams.getProgress())
        progressView.draw(canvas)
        // The baseline is shifted by half of ascent plus descent so the glyphs sit centred. For
        // example, ascent −30 and descent 8 give −11, so the baseline is at centerY + 11.
        canvas.drawText(
            pedometerPopIconParams.step.toFormattedNumberString(),
            centerX.toFloat(),
            centerY - ((textPaint.descent() + textPaint.ascent()) / 2),
            textPaint
        )
    }

    private fun drawRewardIcon(canvas: Canvas, pedometerPopIconParams: PedometerPopIconParams) {
        progressView.setProgressSettings(0, pedometerPopIconParams.maxProgress)
        // The ring is drawn full whenever a reward is waiting, whatever the step count.
        progressView.setProgress(pedometerPopIconParams.maxProgress)
        progressView.draw(canvas)
        coinIconDrawable.setBounds(0, 0, iconImageSize, iconImageSize)
        // Centres the coin inside the ring. For example, an icon of 60 and an image of 40 give an
        // offset of 10 on each side.
        val offset = (iconSize - iconImageSize) / 2F
        canvas.save()
        canvas.translate(offset, offset)
        coinIconDrawable.draw(canvas)
        canvas.translate(-offset, -offset)
        canvas.restore()
    }
}
