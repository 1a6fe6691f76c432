/*
 * Shows one chart type in a paged RecyclerView list and fetches pages of 50 rows from ApiClient.
 * The chart type comes from the "chart_type" argument written by newInstance, and onResume fetches
 * page 1 while shouldLoad is true. Each fetch shows progress and passes its result to a
 * ChartResultObserver that is given the fragment, the site id and the page number. Scroll and item
 * events go to listener objects that also receive the fragment.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageSubBinding
import unnamed.ApiClient
import unnamed.AppConstants
import inc.rowem.passicon.ui.main.adapter.planet.ChartAdapter
import unnamed.ChartItemListener
import unnamed.ChartResultObserver
import unnamed.ChartScrollListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class ChartFragment : CoreFragment(R.layout.fragment_planet_page_sub) {

    var binding by autoCleared<FragmentPlanetPageSubBinding>()

    var shouldLoad = true

    var chartType = 0
        private set

    var siteId: String? = null

    var pageCount = 0
    var pageNo = 0
    var loaded = false

    var chartItems: ArrayList<Any>? = null

    lateinit var chartAdapter: ChartAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to 0 when there are no arguments or the key is missing.
        chartType = arguments?.getInt("chart_type") ?: 0

        binding = FragmentPlanetPageSubBinding.bind(view)
        binding.recyclerView.setPadding(0, 0, 0, 10.dp.toInt())
        binding.emptyView.setText(R.string.canceled_broadcast)

        chartAdapter = ChartAdapter(this, ChartItemListener(this))
        binding.recyclerView.adapter = chartAdapter
        binding.recyclerView.addOnScrollListener(ChartScrollListener(this))
    }

    override fun onResume() {
        super.onResume()

        if (shouldLoad) {
            loadChart(1, siteId)
        }
    }

    /**
     * Must run while the view exists, because viewLifecycleOwner throws otherwise; the observation
     * ends when the view is destroyed.
     */
    fun loadChart(pageNo: Int, siteId: String?) {
        showProgress()
        val call = ApiClient.getInstance().getChartData(chartType, siteId, pageNo, 50)
        call.observe(viewLifecycleOwner, ChartResultObserver(this, siteId, pageNo, 0))
    }

    fun updateEmptyView(showEmptyView: Boolean, emptyMessageRes: Int?) {
        // The empty view shows only when a flag and a message are both given: (true, someRes)
        // shows it with that text, while (true, null) or (false, anything) hides it.
        binding.emptyView.visibility = if (showEmptyView && emptyMessageRes != null) {
            binding.emptyView.setText(emptyMessageRes)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        fun newInstance(type: AppConstants.SiteType?) = ChartFragment().apply {
            arguments = Bundle().apply {
                // A null type is stored as 0, the same value onViewCreated falls back to.
                putInt("chart_type", type?.value ?: 0)
            }
        }
    }
}
