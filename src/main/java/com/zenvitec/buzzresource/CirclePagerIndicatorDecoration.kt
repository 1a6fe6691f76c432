package com.zenvitec.buzzresource

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal, one-page-per-item RecyclerView (with a PagerSnapHelper): one
 * circle per item, the current page's in colorActive, the others in colorInactive. The list gets
 * room for the dots below its items.
 */
class CirclePagerIndicatorDecoration(
    @ColorInt private val colorActive: Int,
    @ColorInt private val colorInactive: Int,
) : RecyclerView.ItemDecoration() {
    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (density * 24).toInt()
    private val dotDiameter = density * 6
    private val dotSpacing = density * 6
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val totalWidth = dotDiameter * itemCount + dotSpacing * (itemCount - 1)
        val startX = (parent.width - totalWidth) / 2f
        val centerY = parent.height - indicatorHeight / 2f
        val radius = dotDiameter / 2f
        val activePosition = currentPage(parent)

        for (i in 0 until itemCount) {
            paint.color = if (i == activePosition) colorActive else colorInactive
            c.drawCircle(startX + radius + i * (dotDiameter + dotSpacing), centerY, radius, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }

    /**
     * The first visible page, or the next one once the first is scrolled more than halfway out.
     */
    private fun currentPage(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return 0
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return 0
        val firstView = layoutManager.findViewByPosition(first) ?: return first
        return if (firstView.right < firstView.width / 2) first + 1 else first
    }
}
