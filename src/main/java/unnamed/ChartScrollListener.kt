package unnamed

import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment

/** Planet chart: at the end of the list, loads the next page while there is one. */
class ChartScrollListener(private val fragment: ChartFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1) && !fragment.loaded && fragment.pageNo < fragment.pageCount) {
            fragment.loaded = true
            fragment.loadChart(fragment.pageNo + 1, fragment.siteId)
        }
    }
}
