package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzresource.R

/**
 * Leaves space below the last item of the list, so the end of the list is not flush with the
 * screen's bottom edge.
 */
class BenefitHubListFooterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = parent.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
        }
    }
}
