/*
 * Draws a translucent white band, tilted 16 degrees, that sweeps across the view from left to
 * right. startShimmer runs one 840 ms pass and then, while the view is attached, posts restartTask
 * to run the next pass 2000 ms later, so one cycle takes about 2840 ms. stopShimmer cancels both
 * the running pass and any pending restart.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import inc.selsaren.passicon.extensions.dp
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class SkeletonShimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val shimmerWidth = 70.dp
    /**
     * The alpha goes 0, 116, 178, 116, 0 across the evenly spaced stops, so the band is brightest
     * in the middle and fades to transparent at both edges.
     */
    private val shimmerColors = intArrayOf(
        ColorUtils.setAlphaComponent(Color.WHITE, 0),
        ColorUtils.setAlphaComponent(Color.WHITE, 116),
        ColorUtils.setAlphaComponent(Color.WHITE, 178),
        ColorUtils.setAlphaComponent(Color.WHITE, 116),
        ColorUtils.setAlphaComponent(Color.WHITE, 0)
    )
    private val shimmerStops = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)

    private val gradientEndY: Float
    private val gradientOffsetX: Float

    init {
        // 16도 기울어진 그라데이션의 끝점 계산
        val baseHeight = 36.dp.toDouble()
        val radians = Math.toRadians(16.0)
        val tangent = tan(radians)
        // At density 1, tan 16° ≈ 0.2867, so 70 − 0.2867·36 ≈ 59.68, and times cos ≈ 0.9613 gives
        // about 57.37. The rise is 57.37·0.2756 ≈ 15.81, so gradientEndY ≈ 51.81 and
        // gradientOffsetX ≈ 15.81/0.2867 ≈ 55.14. All values scale with the dp conversion.
        val projected = cos(radians) * (shimmerWidth - tangent * baseHeight)
        val rise = sin(radians) * projected
        gradientEndY = (baseHeight + rise).toFloat()
        gradientOffsetX = (rise / tan(radians)).toFloat()
    }

    private var shimmerOffset = 0f
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The gradient is rebuilt on every frame so it moves with shimmerOffset. CLAMP keeps the
        // transparent end colours outside the gradient line.
        paint.shader = LinearGradient(
            shimmerOffset, height.toFloat(),
            shimmerOffset + gradientOffsetX, gradientEndY,
            shimmerColors, shimmerStops, Shader.TileMode.CLAMP
        )

        // 그리기
        canvas.drawRect(shimmerOffset, 0f, shimmerOffset + shimmerWidth, height.toFloat(), paint)
    }

    fun startShimmer() {
        // Cancelling an animator still calls onAnimationEnd, which may post restartTask. Removing
        // the callbacks right after the cancel drops that post, so only one cycle stays active.
        // stopShimmer relies on the same order.
        animator?.cancel()
        removeCallbacks(restartTask)
        // The range starts and ends one band width off screen. width is read when the call is
        // made, so before layout it is 0 and the sweep covers only −70dp to 70dp.
        val shimmerAnim = ValueAnimator.ofFloat(-shimmerWidth, width + shimmerWidth).apply {
            duration = 840
            repeatCount = 0
            interpolator = LinearInterpolator()
            addUpdateListener {
                shimmerOffset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isAttachedToWindow) {
                        postDelayed(restartTask, 2000)
                    }
                }
            })
        }
        shimmerAnim.start()
        this.animator = shimmerAnim
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
        removeCallbacks(restartTask)
    }

    /**
     * This property is set during construction, so it already exists whenever startShimmer or
     * stopShimmer can be called from outside.
     */
    private val restartTask = Runnable {
        startShimmer()
    }
}
