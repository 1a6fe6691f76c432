package unnamed

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The star search list's spacing: the first row starts below the page's header, which lies over the list and scrolls
 * away by up to 180dp (ScrollHeaderStrategy). Written from MyStarSearchPage.
 */
class ResultItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, view.resources.displayMetrics).toInt()
        }
    }
}
