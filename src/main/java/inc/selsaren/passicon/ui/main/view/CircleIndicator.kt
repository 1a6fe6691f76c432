/*
 * Shows a row of rounded dots in which one dot is drawn wide and in the active color while the
 * rest stay narrow and in the inactive color. createDotPanel clears the layout and builds one
 * child view per item, each with its own ShapeDrawable background and its own copy of the size
 * params. selectDot then animates every existing child toward the wide active look or the narrow
 * inactive look, changing width through layout params and color through the drawable's paint.
 * createDotPanel must run before selectDot, since animateDot casts each child's background to
 * ShapeDrawable.
 */
package inc.selsaren.passicon.ui.main.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import inc.selsaren.passicon.extensions.dp

class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inactiveColor = Color.parseColor("#E4E4E6") // 미선택 색상
    private val activeColor = Color.parseColor("#A578FF") // 선택 색상

    /**
     * These two params are templates: each dot gets its own copy, so the per-frame width changes
     * never touch them, and animateDot can read its target widths from them.
     */
    private val selectedParams = LayoutParams(20.dp.toInt(), 6.dp.toInt()).apply {
        marginEnd = 3.dp.toInt()
        marginStart = 3.dp.toInt()
    }

    private val normalParams = LayoutParams(6.dp.toInt(), 6.dp.toInt()).apply {
        marginEnd = 3.dp.toInt()
        marginStart = 3.dp.toInt()
    }

    /**
     * Animates both the width and the color over 300 ms. For example, a narrow dot that becomes
     * selected grows from 6dp to 20dp while its color blends from its current paint color to
     * activeColor.
     */
    private fun animateDot(view: View, isSelected: Boolean) {
        // 목표 크기 설정
        val startWidth = view.layoutParams.width
        val endWidth = if (isSelected) selectedParams.width else normalParams.width

        // Only the width is compared, so a dot that is already at its target width also keeps its
        // current color.
        if (startWidth == endWidth) return // 이미 목표 크기인 경우 애니메이션 불필요

        // 크기 애니메이션
        val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth).apply {
            duration = 300 // 애니메이션 지속 시간 (ms)
            addUpdateListener { animator -> updateDotWidth(view, animator) }
        }

        // The start color is read from the live paint, so a dot that is partway through an earlier
        // animation blends from the color it shows now.
        val startColor = (view.background as ShapeDrawable).paint.color
        val endColor = if (isSelected) activeColor else inactiveColor

        // 색상 애니메이션
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            duration = 300
            addUpdateListener { animator -> updateDotColor(view, animator) }
        }

        // 애니메이션 시작
        widthAnimator.start()
        colorAnimator.start()
    }

    /**
     * Reassigning layoutParams is what makes the view request a new layout; changing the width
     * field alone would not resize it.
     */
    private fun updateDotWidth(view: View, valueAnimator: ValueAnimator) {
        val animatedWidth = valueAnimator.animatedValue as Int
        val params = view.layoutParams
        params.width = animatedWidth
        view.layoutParams = params

    }

    /**
     * Changing the paint color does not redraw the view on its own, so invalidate forces the dot
     * to be drawn again with the new color.
     */
    private fun updateDotColor(view: View, animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        val background = view.background as ShapeDrawable
        background.paint.color = color
        view.invalidate()
    }

    /**
     * With a count below 2 the panel is left empty after clearing. A position outside 0 until
     * count leaves every dot narrow and inactive.
     */
    fun createDotPanel(count: Int, position: Int) {
        removeAllViews()

        if (count < 2) return

        for (i in 0 until count) {
            val view = View(context)

            if (i == position) {
                view.background = ShapeDrawable(
                    RoundRectShape(
                        FloatArray(8) { 3.dp }, // 각 모서리의 라운드 크기를 설정
                        null,
                        null
                    )
                ).apply {
                    paint.color = activeColor // 배경색 설정
                    paint.style = Paint.Style.FILL // 배경을 채우는 스타일
                }
                view.layoutParams = LayoutParams(selectedParams)
            } else {
                view.background = ShapeDrawable(
                    RoundRectShape(
                        FloatArray(8) { 3.dp }, // 각 모서리의 라운드 크기를 설정
                        null,
                        null
                    )
                ).apply {
                    paint.color = inactiveColor // 배경색 설정
                    paint.style = Paint.Style.FILL // 배경을 채우는 스타일
                }
                view.layoutParams = LayoutParams(normalParams)
            }
            addView(view)

        }
    }

    /**
     * Every child is animated on each call, so the previously selected dot shrinks back. A
     * position that matches no index makes all dots go inactive.
     */
    fun selectDot(position: Int) {
        children.forEachIndexed { index, view ->
            if (index == position) {
                animateDot(view, true)
            } else {
                animateDot(view, false)
            }
        }
    }

}
