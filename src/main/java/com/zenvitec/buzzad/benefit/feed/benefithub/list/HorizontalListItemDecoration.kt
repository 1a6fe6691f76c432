package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal list, in dp: itemsSpacingDp between neighbouring items, outSpace before
 * the first item and after the last one.
 */
class HorizontalListItemDecoration(
    private val itemsSpacingDp: Int = 0,
    private val outSpace: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = ((if (position == 0) outSpace else itemsSpacingDp) * density).toInt()
        if (position == state.itemCount - 1) outRect.right = (outSpace * density).toInt()
    }
}
