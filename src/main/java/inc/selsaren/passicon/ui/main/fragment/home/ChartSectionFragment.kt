/*
 * Shows a short ranked list from one of several chart sources, chosen with a tab strip. Selecting
 * a tab clears the list, records the type and position, and calls requestData. The observer in
 * requestData drops any response whose type is no longer selected and otherwise fills the list.
 * The nested adapter keeps the current type with the list, and its view holder uses that type to
 * choose the title field and the highlight. Home info from the shared view model, reached through
 * a HomeFragment two parent levels up, is bound to the layout and gives that fragment the latest
 * chart date.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeChartSectionBinding
import inc.selsaren.passicon.models.api.model.ChartVO
import unnamed.ApiClient
import unnamed.AppConstants.SiteType
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequestManager
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ItemHomeChartBinding
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChartSectionFragment : Fragment(R.layout.fragment_home_chart_section) {

    /**
     * Assigned in onViewCreated and must not be read before it.
     */
    private var binding by autoCleared<FragmentHomeChartSectionBinding>()

    /**
     * Set true by requestData and set back to false when the selected type's LiveData first emits.
     */
    var dataRequested: Boolean = false

    /**
     * Index of the last selected tab, written only by onTabSelected.
     */
    var tabPosition: Int = 0

    /**
     * Resolved on first use; the cast throws if the fragment two levels up is not a HomeFragment.
     */
    private val viewModel : HomeViewModel by lazy { (requireParentFragment().requireParentFragment() as HomeFragment).viewModel }

    /**
     * Created once per fragment instance, so it survives view recreation and is attached to each
     * new RecyclerView.
     */
    private val adapter : ChartSectionAdapter by lazy { ChartSectionAdapter(GlideApp.with(this@ChartSectionFragment)) }

    /**
     * Compared in requestData's observer so that a late response for a previous tab is discarded.
     */
    var selectedChartType: SiteType = SiteType.TheTrotShow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeChartSectionBinding.bind(view)
        // Clears the background only of the tabs that exist at this point.
        for(i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.view?.setBackgroundColor(Color.TRANSPARENT)
        }

        binding.recyclerView.adapter = adapter

        // Forwards the click to HomeFragment; the safe cast makes this a no-op if the parent chain
        // differs.
        binding.btnShowAll.setOnClickListener {
            (requireParentFragment().parentFragment as? HomeFragment)?.onClick(it)
        }

        // Adding the listener does not report the tab that is already selected, so no fetch starts
        // here until the selection changes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                tabPosition = position
                // Indices 0 to 3 map explicitly, and any other index, for example 4, maps to
                // ShowChamp.
                val chartType = when(position) {
                    0 -> SiteType.TheTrotShow
                    1 -> SiteType.Golden_disk
                    2 -> SiteType.iChart
                    3 -> SiteType.MusicBank
                    else -> SiteType.ShowChamp
                }
                selectedChartType = chartType

                // Empties the rows first so the old chart's entries don't stay under the new tab
                // while the request runs.
                adapter.setList(chartType, null)
                adapter.notifyDataSetChanged()

                requestData(chartType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Empties the list and resets the type, and the newly selected tab's callback then
                // sets the real type.
                adapter.setList(SiteType.TheTrotShow, null)
                adapter.notifyDataSetChanged()
            }

            // Tapping the current tab again neither clears the list nor refetches.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        viewModel.homeInfo.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                binding.homeInfo = it

                // The entry with the greatest chartDate wins, and its first eight characters go to
                // updateDate; a shorter string would make substring throw.
                it.mainChartRank.sortedByDescending { it.chartDate }
                    .firstOrNull()?.let {
                        (requireParentFragment().requireParentFragment() as? HomeFragment)?.updateDate(it.chartDate.substring(0, 8))
                    }

            }

        })
    }

    fun requestData(chartType: SiteType) {
        dataRequested = true
        // Asks for page 1 with 5 rows. dataRequested stays true until the LiveData for the
        // selected chart type first emits, whether the result is null or not.
        val liveData = ApiClient.getInstance().getChartData(chartType.value, String(), 1, 5, )
        // Each call adds its own observer. Example: tab 1 is picked and then tab 2; Golden_disk's
        // response arrives while iChart is selected, so it only removes its observer and leaves
        // the adapter alone.
        liveData.observe(viewLifecycleOwner, Observer {
            if(chartType != selectedChartType) {
                liveData.removeObservers(viewLifecycleOwner)
                return@Observer
            }
            dataRequested = false
            if(it != null) {
                // Stops after the first non-null result, so later emissions can't overwrite the
                // list; a null result keeps the observer waiting.
                liveData.removeObservers(viewLifecycleOwner)
                adapter.setList(chartType, it.data.list)
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Type and list are replaced together by setList, and the caller must call
     * notifyDataSetChanged afterwards.
     */
    class ChartSectionAdapter(
        val glide: GlideRequestManager
    ) : RecyclerView.Adapter<ChartSectionAdapter.ChartSectionViewHolder>() {

        private var list : List<ChartVO>? = null

        private var chartType : SiteType = SiteType.TheTrotShow

        override fun getItemCount(): Int {
            // A null list shows no rows.
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: ChartSectionViewHolder, position: Int) {
            val vo = list?.getOrNull(position)
            if(vo != null) {
                holder.bind(chartType, vo, glide)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChartSectionViewHolder {
            val binding = ItemHomeChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Every inflated row gets the same fixed background tint.
            binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F7F7F7"))
            return ChartSectionViewHolder(binding)
        }

        fun setList(chartType: SiteType, list: List<ChartVO>?) {
            this.chartType = chartType
            this.list = list
        }

        class ChartSectionViewHolder(
            val binding: ItemHomeChartBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            // Emphasized text is larger and darker
            private fun setHighlighted(view: TextView, highlighted: Boolean) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the sizes are 16 and 14 dp.
                if(highlighted) {
                    view.setTextSize(1, 16.0f)
                    view.setTextColor(Color.parseColor("#222222"))
                    return
                }
                view.setTextSize(1, 14.0f)
                view.setTextColor(Color.parseColor("#6F6D73"))
            }

            /**
             * The icon goes on the left side, and passing 0 removes any icon left from an earlier
             * bind.
             */
            private fun setRankChange(iconRes: Int, textColor: Int, text: String) {
                binding.rankChangedState.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                binding.rankChangedState.text = text
                binding.rankChangedState.setTextColor(textColor)
            }

            fun bind(chartType: SiteType, vo: ChartVO, glide: GlideRequestManager) {
                binding.rankNumber.text = vo.ranking.toString()
                // TheTrotShow and TvChosun show musicTitle, and every other type shows grpNm.
                binding.songTitle.text = if(arrayOf(SiteType.TheTrotShow, SiteType.TvChosun).contains(chartType)) vo.musicTitle else vo.grpNm
                binding.singerName.text = vo.starName

                // 3 dp corner radius with no margin.
                glide.load(vo.imgPath)
                    .transform(RoundedCornersTransformation(3.dp.toInt(), 0))
                    .into(binding.imageView)

                // 1: up, 2: down, 3: new entry, 4: re-entry, 5: unchanged
                when(vo.rankingVariationType) {
                    1 -> setRankChange(R.drawable.ic_rank_up, Color.parseColor("#1A1A1A"), vo.rankingVariation.toString())
                    2 -> setRankChange(R.drawable.ic_rank_down, Color.parseColor("#1A1A1A"), vo.rankingVariation.toString())
                    3 -> setRankChange(0, Color.parseColor("#874EF8"), "new")
                    4 -> setRankChange(0, Color.parseColor("#1FCA75"), "\uc7ac\uc9c4\uc785")
                    5 -> setRankChange(0, Color.parseColor("#1A1A1A"), "-")
                }

                // Exactly one of title and singer is emphasized: the title for TheTrotShow, the
                // singer for every other type.
                setHighlighted(binding.songTitle, chartType == SiteType.TheTrotShow)
                setHighlighted(binding.singerName, chartType != SiteType.TheTrotShow)
            }
        }
    }
}
