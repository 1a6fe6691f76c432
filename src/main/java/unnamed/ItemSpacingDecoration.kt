package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts the given space (px) around every item of a list; one value spaces all four sides. */
class ItemSpacingDecoration(
    private val left: Int,
    private val top: Int = left,
    private val right: Int = left,
    private val bottom: Int = top,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
