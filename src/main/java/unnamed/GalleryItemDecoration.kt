package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the rows that decorator accepts (by adapter position) a right margin of rightMargin px.
 * Written from GalleryFragment.
 */
class GalleryItemDecoration(
    private val rightMargin: Int,
    private val decorator: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && decorator(position)) outRect.right = rightMargin
    }
}
