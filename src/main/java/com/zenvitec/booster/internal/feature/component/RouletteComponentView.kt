/*
 * Draws a prize wheel of two alternating slice colors with per-slice title and body text, a center
 * dot, a fixed triangle marker at the top and, once participated, a dimmed overlay with a
 * completion label. renderView is the entry point: it checks the component type, sizes the layout
 * params, applies brand colors through setters that each invalidate, loads the items, then either
 * spins toward the result slice or marks the view participated. A ValueAnimator writes
 * rotationAngle on each frame, and onDraw rotates the canvas by it. The participated flag blocks
 * every later spin.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import kotlin.math.cos
import kotlin.math.sin

class RouletteComponentView : View, ComponentView {
    companion object {
        /**
         * The item count must stay within these bounds; drawRoulette throws during drawing
         * otherwise.
         */
        const val ROULETTE_MAX_SIZE = 8
        const val ROULETTE_MIN_SIZE = 2
        const val DEFAULT_ROULETTE_SIZE = 6
        /**
         * Declared Long because this literal is above Int.MAX_VALUE, so it needs toInt() where it
         * is used; the other masks fit in Int. ANDing a color with a mask keeps its RGB bits, and
         * an opaque color's alpha becomes the mask's top byte.
         */
        const val OPACITY_60: Long = 0x99FFFFFF
        const val OPACITY_30 = 0x4DFFFFFF
        const val OPACITY_20 = 0x33FFFFFF
        const val OPACITY_15 = 0x26FFFFFF

        const val PADDING_IN_DP = 15
        const val PADDING_FOR_MARKER_IN_DP = 10
        const val OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP = 20
        const val DEFAULT_CENTER_POINTER_RADIUS_IN_DP = 6
        const val TEXT_BASE_LINE_PADDING = 15
        const val LONG_REWARD_TEXT_TEXT_SIZE_IN_SP = 11
        const val REWARD_TYPE_TEXT_SIZE_IN_SP = 14
        const val REWARD_TEXT_TEXT_SIZE_IN_SP = 16
        const val PARTICIPATED_TEXT_SIZE_IN_SP = 16
        const val TOP_MARKER_LENGTH_IN_DP = 20
        /**
         * The spin lasts 3000 ms and adds 8 full turns before settling on the target slice.
         */
        const val ROTATE_ROULETTE_DURATION: Long = 3000
        const val ROTATE_ROULETTE_ROTATION_COUNT = 8

        const val PARTICIPATED_STRING = "이벤트 참여 완료"

        const val ROULETTE_BOARD_SIZE_IN_DP = 280
    }

    /**
     * Called from the animator's end callback after a spin finishes.
     */
    interface RotateListener {
        fun onRotateEnd()
    }

    /**
     * Recomputed from the view size on every onDraw and shared by all draw helpers.
     */
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Wheel rotation in degrees, written only by updateRotation and used as the start of the next
     * spin.
     */
    private var rotationAngle = 0f
    private var participated = false
    private var rotateAnimator: ValueAnimator? = null
    private var rouletteItems: List<RouletteComponent.RouletteItem> = listOf()
    /**
     * Holds exactly two colors, seeded in init; slices pick index i % 2 and setArcColor replaces
     * only index 0.
     */
    private var arcColors: MutableList<Int> = arrayListOf()

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors needed for code and
     * XML inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private val borderPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_brand_secondary_variant)
        style = Paint.Style.STROKE
        strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context)
        isAntiAlias = true
    }

    private val innerCirclePaint = Paint().apply {
        color = (ContextCompat.getColor(context, R.color.bst_brand_secondary) and OPACITY_20)
        style = Paint.Style.STROKE
        strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context) / 2f
        isAntiAlias = true
    }

    private val arcPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val centerCirclePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_brand_primary)
        isAntiAlias = true
    }

    private val titlePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_text_default)
        textSize = REWARD_TYPE_TEXT_SIZE_IN_SP.toPxFloat(context)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private val bodyPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_text_default)
        textSize = REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        isAntiAlias = true
    }

    private val topMarkerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bst_brand_primary)
        style = Paint.Style.FILL_AND_STROKE
        // A raw pixel width rather than dp; with the round join it rounds the marker's corners.
        strokeWidth = 20f
        isAntiAlias = true
        strokeJoin = Paint.Join.ROUND
    }

    private val participatedTextPaint = Paint().apply {
        color = Color.WHITE
        textSize = PARTICIPATED_TEXT_SIZE_IN_SP.toPxFloat(context)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        typeface = Typeface.DEFAULT_BOLD
    }

    private val dimmerPaint = Paint().apply {
        color = (ContextCompat.getColor(context, R.color.bst_dimmer_lighter) and OPACITY_60.toInt())
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context) / 2f
        isAntiAlias = true
    }

    private val rouletteBounds: RectF = RectF()
    /**
     * Follows the item count once setRouletteDataList runs.
     */
    private var rouletteSize: Int = DEFAULT_ROULETTE_SIZE

    private fun markParticipated() {
        participated = true
        invalidate()
    }

    private fun startRotation(toDegrees: Float, rotateListener: RotateListener?) {
        // A request made while a spin is running is dropped, together with its listener.
        if (rotateAnimator?.isRunning == true) {
            return
        }

        // Starting from the angle reduced modulo 360 keeps values small; after a spin ending at
        // 2730, the next one starts at 210.
        rotateAnimator = ValueAnimator.ofFloat(rotationAngle % 360, toDegrees).apply {
            duration = ROTATE_ROULETTE_DURATION
            addUpdateListener { updateRotation(it) }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // ignore
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        rotateListener?.onRotateEnd()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Removes every listener from the animator, including the update listener.
                        removeAllListeners()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // ignore
                    }
                }
            )
        }
        rotateAnimator?.start()
    }

    private fun rotateToIndex(index: Int, rotateListener: RotateListener?) {
        if (participated) {
            return
        }

        // Computed in Int arithmetic. The target is 8 turns minus slice (index + 1) plus half a
        // slice; for 6 items and index 2, that gives 2880 - 180 + 30 = 2730. In drawRoulette that
        // puts the slice's midpoint at -90 + 2730 + 150 = 2790, which is -90 mod 360, directly
        // under the marker.
        val startAngle = 360 / rouletteSize
        startRotation(
            (ROTATE_ROULETTE_ROTATION_COUNT * 360).toFloat() - (startAngle * (index + 1)) + (startAngle / 2),
            rotateListener,
        )
    }

    private fun drawCenterCircle(canvas: Canvas) {
        canvas.drawCircle(
            centerX,
            centerY,
            DEFAULT_CENTER_POINTER_RADIUS_IN_DP.toPxFloat(context),
            centerCirclePaint,
        )
    }

    private fun setRewardTextSize(paint: Paint, text: String) {
        // The length counts the whole body, newlines included, so any body over 5 characters drops
        // to the smaller size.
        paint.textSize = if (text.length > 5) {
            LONG_REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
        } else {
            REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
        }
    }

    private fun updateRotation(valueAnimator: ValueAnimator) {
        rotationAngle = valueAnimator.animatedValue as Float
        invalidate()
    }

    private fun drawParticipatedOverlay(canvas: Canvas) {
        // Uses the same radius as the inner ring, so the dimmer covers the slices but not the
        // outer border.
        canvas.drawCircle(
            centerX,
            centerY,
            (rouletteBounds.right - rouletteBounds.left) / 2f - PADDING_IN_DP.toPxFloat(context),
            dimmerPaint,
        )
        // Draws the baseline half the marker padding (5dp) below the center so the label sits
        // roughly centered.
        canvas.drawText(
            PARTICIPATED_STRING,
            centerX,
            centerY + PADDING_FOR_MARKER_IN_DP.toPxFloat(context) / 2f,
            participatedTextPaint,
        )
    }

    private fun drawRoulette(canvas: Canvas) {
        if (rouletteSize !in ROULETTE_MIN_SIZE..ROULETTE_MAX_SIZE) {
            throw IndexOutOfBoundsException("size out of roulette")
        }

        val sweepAngle = 360f / rouletteSize
        // Half the wheel radius, so slice text is anchored midway between the center and the rim.
        val radius = (rouletteBounds.right - rouletteBounds.left) / 2 / 2

        // Canvas angle 0 points to the right, so the -90 offset makes slice 0 start at the top
        // before the spin is added.
        canvas.rotate(
            -90f + rotationAngle,
            centerX,
            centerY,
        )

        val borderWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context)

        // Inset by half the border stroke, because the border circle is centered on the bounds
        // edge; this makes the slices end at the stroke's inner edge.
        val arcRect = RectF(
            rouletteBounds.left + borderWidth / 2,
            rouletteBounds.top + borderWidth / 2,
            rouletteBounds.right - borderWidth / 2,
            rouletteBounds.bottom - borderWidth / 2,
        )

        for (i in 0 until rouletteSize) {
            arcPaint.color = arcColors[i % 2]

            val startAngle = i * sweepAngle
            canvas.drawArc(
                arcRect,
                startAngle,
                sweepAngle,
                true,
                arcPaint,
            )

            val bodyText = rouletteItems[i].body
            // Each line of a multi-line body is drawn on its own, stacked by the paint's line
            // height.
            val bodyTextLines = bodyText.split("\n")

            // Text anchor at the slice's mid-angle, at the half-radius distance from the center.
            val innerX = (centerX + radius * cos((startAngle + sweepAngle / 2f) * Math.PI / 180)).toFloat()
            val innerY = (centerY + radius * sin((startAngle + sweepAngle / 2f) * Math.PI / 180)).toFloat()
            setRewardTextSize(bodyPaint, rouletteItems[i].body)
            // Rotating by mid-angle + 90 about the anchor turns the text's up direction to point
            // away from the center, so the title lands outward of the body.
            canvas.rotate(startAngle + 90 + (sweepAngle / 2f), innerX, innerY)

            // centerY + radius * sin(mid) equals innerY, so body lines start 15 px below the
            // anchor and stack downward.
            bodyTextLines.forEachIndexed { index, s ->
                canvas.drawText(
                    s,
                    innerX,
                    centerY + TEXT_BASE_LINE_PADDING + (bodyPaint.descent() - bodyPaint.ascent()) * index + (radius * sin((startAngle + sweepAngle / 2f) * Math.PI / 180)).toFloat(),
                    bodyPaint,
                )
            }

            // The title baseline sits one body line height minus 15 px above the anchor, on the
            // outer side.
            canvas.drawText(
                rouletteItems[i].title,
                innerX,
                centerY - (bodyPaint.descent() - bodyPaint.ascent() - TEXT_BASE_LINE_PADDING) + (radius * sin((startAngle + sweepAngle / 2f) * Math.PI / 180)).toFloat(),
                titlePaint,
            )

            // Undoes this slice's text rotation so the next slice starts from the wheel's frame.
            canvas.rotate(-(startAngle + 90 + (sweepAngle / 2f)), innerX, innerY)
        }

        // Undoes the wheel rotation so the rings, marker and overlay are drawn in screen
        // coordinates and do not spin.
        canvas.rotate(90 - rotationAngle, centerX, centerY)

        canvas.drawCircle(
            centerX,
            centerY,
            (rouletteBounds.right - rouletteBounds.left) / 2f,
            borderPaint,
        )

        canvas.drawCircle(
            centerX,
            centerY,
            (rouletteBounds.right - rouletteBounds.left) / 2f - PADDING_IN_DP.toPxFloat(context),
            innerCirclePaint,
        )
    }

    /**
     * Downward triangle 20dp wide and 20dp tall; its top edge sits 10dp above the wheel bounds,
     * which is 5dp from the view top given the 15dp padding.
     */
    private fun drawTopMarker(canvas: Canvas) {
        val topOuterPadding = rouletteBounds.top - PADDING_FOR_MARKER_IN_DP.toPxFloat(context)

        val point1 = PointF(
            centerX - TOP_MARKER_LENGTH_IN_DP.toPxFloat(context) / 2f,
            topOuterPadding,
        )
        val point2 = PointF(
            centerX + TOP_MARKER_LENGTH_IN_DP.toPxFloat(context) / 2f,
            topOuterPadding,
        )

        val point3 = PointF(centerX, topOuterPadding + TOP_MARKER_LENGTH_IN_DP.toPxFloat(context))
        val path = Path()
        path.reset()
        path.moveTo(point1.x, point1.y)
        path.lineTo(point2.x, point2.y)
        path.lineTo(point3.x, point3.y)
        path.lineTo(point1.x, point1.y)
        path.close()

        canvas.drawPath(path, topMarkerPaint)
    }

    /**
     * Only the first alternating color follows the brand; the second stays as the resource color
     * set in init.
     */
    private fun setArcColor(color: Int) {
        arcColors[0] = color and OPACITY_30
        invalidate()
    }

    private fun setCenterCircleColor(color: Int) {
        centerCirclePaint.color = color
        invalidate()
    }

    private fun setInnerCircleColor(color: Int) {
        innerCirclePaint.color = color and OPACITY_20
        invalidate()
    }

    private fun setRouletteBorderLineColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    private fun setRouletteDataList(rouletteDataList: List<RouletteComponent.RouletteItem>) {
        rouletteItems = rouletteDataList
        // The size is not validated here; an out-of-range list fails at the next draw.
        rouletteSize = rouletteItems.size
        invalidate()
    }

    private fun setTopMarkerColor(color: Int) {
        topMarkerPaint.color = color
        invalidate()
    }

    /**
     * Runs after arcColors is initialized above it, and must seed both entries before setArcColor
     * writes index 0.
     */
    init {
        val primaryColor = ContextCompat.getColor(context, R.color.bst_brand_primary)
        arcColors.add(primaryColor and OPACITY_15)
        arcColors.add(ContextCompat.getColor(context, R.color.bst_roulette_arc))
    }

    /**
     * Cancels a running spin so the animator stops invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.cancel()
        }
    }

    /**
     * The bounds are the view size minus 15dp on each side, so a 280dp view gives a 250dp wheel
     * centered in it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rouletteLeft = PADDING_IN_DP.toPxFloat(context)
        val rouletteRight = width - PADDING_IN_DP.toPxFloat(context)
        val rouletteTop = PADDING_IN_DP.toPxFloat(context)
        val rouletteBottom = height - PADDING_IN_DP.toPxFloat(context)

        rouletteBounds.set(
            rouletteLeft,
            rouletteTop,
            rouletteRight,
            rouletteBottom,
        )

        centerX = (rouletteBounds.left + rouletteBounds.right) / 2f
        centerY = (rouletteBounds.top + rouletteBounds.bottom) / 2f

        // Order matters: the marker and center dot are drawn over the slices, and the overlay is
        // drawn over everything.
        drawRoulette(canvas)
        drawCenterCircle(canvas)
        drawTopMarker(canvas)

        if (participated) {
            drawParticipatedOverlay(canvas)
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws before any state is changed.
        if (component !is RouletteComponent) {
            throw Exception("RouletteView needs RouletteComponent")
        }

        // Passed-in params are forced to a 280dp square. Null params leave the current params unchanged.
        layoutParams?.let {
            it.width = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
            it.height = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
        }
        // The params are assigned after resizing so the view picks up the 280dp size.
        if (layoutParams != null) this.layoutParams = layoutParams

        // One primary color drives the first slice color, the marker and the center dot; secondary
        // colors go to the inner ring and the border.
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        setArcColor(primaryColor)
        setTopMarkerColor(primaryColor)
        setCenterCircleColor(primaryColor)
        setInnerCircleColor(brandColorTheme.getSecondaryColor(context))

        setRouletteDataList(component.items)
        setRouletteBorderLineColor(brandColorTheme.getSecondaryVariantColor(context))

        when (component.state) {
            // A spin starts only when a result index is present, but the start event is tracked
            // either way.
            RouletteComponent.State.RUNNING -> {
                component.resultIndex?.let {
                    rotateToIndex(
                        it,
                        RouletteRotateListener(component, actionListener)
                    )
                }
                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_START)
            }

            // Marking participated draws the overlay and makes later rotateToIndex calls return
            // early.
            RouletteComponent.State.DONE -> {
                markParticipated()
                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_END)
            }

            else -> {}
        }
    }
}
