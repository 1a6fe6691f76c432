package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.ChartRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment

/**
 * Answer of a planet chart page (getChartData): page 1 replaces the date filters and the rows,
 * later pages append; an empty first page shows the empty view.
 */
class ChartResultObserver(
    private val fragment: ChartFragment,
    private val siteId: String?,
    private val pageNo: Int,
    private val mode: Int
) : Observer<Res<ChartRes>?> {
    override fun onChanged(value: Res<ChartRes>?) {
        fragment.hideProgress()
        fragment.loaded = false
        val result = value?.result
        if (result == null || result.code != "0000") {
            if (pageNo == 1) fragment.updateEmptyView(true, R.string.canceled_broadcast)
            return
        }
        fragment.shouldLoad = false
        fragment.siteId = siteId
        fragment.pageNo = pageNo
        fragment.pageCount = result.lastPage ?: pageNo
        val rows = result.chart ?: arrayListOf()
        if (pageNo == 1) {
            fragment.chartAdapter.filterList = result.filterList
            fragment.chartAdapter.chartList = rows
            fragment.updateEmptyView(rows.isEmpty(), R.string.canceled_broadcast)
        } else {
            fragment.chartAdapter.addChartList(rows)
        }
    }
}
