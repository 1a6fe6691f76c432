package unnamed

import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment
import inc.selsaren.passicon.ui.main.view.StepSelectorView

/** Planet chart header: choosing another chart date reloads page 1 of that date's chart. */
class ChartItemListener(private val fragment: ChartFragment) : StepSelectorView.OnStepSelectedListener {
    override fun onStepSelected(position: Int) {
        val filter = fragment.chartAdapter.filterList?.getOrNull(position) ?: return
        fragment.loadChart(1, filter.rankingSeq)
    }
}
