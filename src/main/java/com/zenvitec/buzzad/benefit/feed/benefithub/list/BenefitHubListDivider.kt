/*
 * Draws a thin line under each list item but the last. getItemOffsets reserves the line's height
 * under the item, and onDraw paints into that space; both use hasDividerBelow, so they pick the
 * same items.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1 dp hairline between neighbouring items of the list (none after the last one).
 */
class BenefitHubListDivider : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = DIVIDER_COLOR }

    /**
     * Whole pixels from the density, at least 1: density 2.75 gives 2, and density 0.75 gives 0,
     * which is raised to 1.
     */
    private fun height(parent: RecyclerView): Int = parent.resources.displayMetrics.density.toInt().coerceAtLeast(1)

    private fun hasDividerBelow(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get neither space nor line.
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(view, parent, state)) outRect.bottom = height(parent)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerBelow(child, parent, state)) continue
            // child.bottom leaves out the decoration offset, so the line starts where the reserved
            // space starts.
            val top = child.bottom.toFloat()
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height(parent), paint)
        }
    }

    companion object {
        private const val DIVIDER_COLOR = 0x14000000
    }
}
