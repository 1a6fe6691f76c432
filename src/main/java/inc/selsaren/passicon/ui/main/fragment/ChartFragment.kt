/*
 * Shows a paged ranking chart for one chart type in a RecyclerView whose first three rows are
 * fixed (banner, a date header with previous and next arrows, and an empty-state image), followed
 * by one row per chart entry. loadChartPage asks ApiClient for one page of pageSize rows for
 * chartType and rankingSeq and observes the answer; onChartPage then replaces everything on page 1
 * and appends on later pages. The date filters from the answer fill a popup list, and
 * selectedDateIndex ties that popup, the header arrows and rankingSeq together. chartType must
 * come from the arguments in onCreateView, and the adapters built in onViewCreated must exist
 * before the first load. An EventBus subscription, registered in onStart and dropped in onDestroy,
 * reloads page 1 when a widget asks for it.
 */
package inc.selsaren.passicon.ui.main.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentTrotRankingBinding
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.models.api.model.ChartVO
import inc.selsaren.passicon.models.api.model.VoteListInfoVO
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConstants.BusEvent2
import unnamed.AppConstants.SiteType
import unnamed.AppPreferences
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.BannerLayoutBinding
import unnamed.ChartEmptyBinding
import unnamed.CommonUtils
import androidx.core.content.ContextCompat as ContextColors
import inc.selsaren.passicon.ui.main.adapter.ChartDateAdapter as DateAdapter
import unnamed.ChartMonthClickListener
import unnamed.ChartRowClickListener
import unnamed.DrawableResources
import unnamed.MyStarEventType as EventType
import com.bumptech.glide.RequestManager as GlideRequestManager
import unnamed.LayoutResources2
import inc.selsaren.passicon.ui.sms.fragment.CallbackInterface as NationSelectListener
import unnamed.ResourceIds
import inc.selsaren.passicon.models.api.ChartRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.MainActivity
import androidx.lifecycle.Observer
import unnamed.StringResources
import inc.selsaren.passicon.ui.main.community.CommunityInterface.Url as UrlBuilder
import unnamed.VoteListListener
import inc.selsaren.passicon.util.autoCleared

class ChartFragment : CoreFragment(), NationSelectListener, VoteListListener {

    /**
     * Cleared with the view lifecycle, so it may only be read between onCreateView and the view's
     * destruction.
     */
    var binding by autoCleared<FragmentTrotRankingBinding>()

    lateinit var chartAdapter: ChartAdapter
    lateinit var glide: GlideRequestManager
    lateinit var chartType: SiteType
    /**
     * Last page applied by onChartPage; it stays 0 after a reset and becomes 1 once page 1
     * arrives.
     */
    var pageNumber = 0
    var lastPage = 0
    /**
     * Every return path of onChartPage sets this back to false, including failure and a finishing
     * activity.
     */
    var dateLoaded = false
    lateinit var popupWindow: PopupWindow
    lateinit var popupWindowView: View
    lateinit var dateAdapter: DateAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Index into dateAdapter of the shown date; 0 is the first filter the server returned.
     */
    var selectedDateIndex = 0
    lateinit var rvChartDate: RecyclerView
    val pageSize = 50
    /**
     * Ranking key sent with each request; replaced from the chosen filter by the popup and by the
     * arrows.
     */
    var rankingSeq = ""
    /**
     * True until the first successful answer; after that, a new answer no longer resets the date
     * selection.
     */
    var hasMore = true

    /**
     * Shows progress, then hands the observed result to onChartPage with the requested page
     * number; the observer is bound to the view lifecycle, so answers stop once the view is gone.
     */
    fun loadChartPage(page: Int) {
        showProgress()

        ApiClient.instance.getChartData(
            chartType.value,
            rankingSeq,
            page,
            pageSize
        )
            .observe(
                viewLifecycleOwner,
                Observer { res: Res<ChartRes>? -> onChartPage(page, res) }
            )
    }

    /**
     * Answer of one chart page. A failure clears both lists; page 1 replaces the date filters,
     * banners, date title and rows and updates the my-star bar; later pages append rows.
     */
    private fun onChartPage(page: Int, res: Res<ChartRes>?) {
        hideProgress()
        // If the host is already finishing or destroyed, nothing is touched except the loading
        // flag, so no view or adapter is updated on a dying screen.
        if (activity != null && (requireActivity().isFinishing || requireActivity().isDestroyed)) {
            dateLoaded = false
            return
        }
        val result = res?.result
        // A missing result counts as a network failure: the error text is shown, the page count
        // resets, and both the chart and the date lists are emptied, so the header and arrows go
        // back to their defaults.
        if (result == null) {
            binding.txNetworkError.visibility = View.VISIBLE
            pageNumber = 0
            chartAdapter.clear()
            dateAdapter.clear()
            dateLoaded = false
            return
        }
        // Only code "0000" is applied; any other code keeps the current lists and shows the
        // server's error dialog on top of the error text.
        if (TextUtils.equals("0000", result.code)) {
            pageNumber = page
            binding.txNetworkError.visibility = View.GONE
            // Runs once per fragment: the first filter's rankingSeq becomes current and index 0 is
            // selected, while later answers keep the date the user picked.
            if (hasMore) {
                hasMore = false
                val filters = result.filterList
                if (filters != null && filters.size > 0) {
                    rankingSeq = filters[0].rankingSeq
                    selectedDateIndex = 0
                }
            }
            // Page 1 rebuilds the screen: total is kept as lastPage, the filters go to the popup,
            // the popup list scrolls to the selection, the arrows are recomputed, and banners,
            // date title and rows are replaced.
            if (pageNumber == 1) {
                lastPage = result.total ?: 0
                dateAdapter.setItems(result.filterList ?: ArrayList())
                rvChartDate.smoothScrollToPosition(selectedDateIndex)
                updateNavButtons()
                chartAdapter.setBannerList(result.bnrList)
                // getOrNull guards an index past the end of a shorter filter list; in that case
                // the title becomes empty, which also hides the empty-state image.
                chartAdapter.setDate(result.filterList?.getOrNull(selectedDateIndex)?.title ?: "")
                chartAdapter.setList(result.chart ?: ArrayList())
                // The my-star summary is copied field by field into a VoteListInfoVO; with no
                // mystarInfo, null is passed on. The cast requires the host activity to be
                // MainActivity.
                var myStar: VoteListInfoVO? = null
                result.mystarInfo?.let {
                    myStar = VoteListInfoVO()
                    myStar!!.starCd = it.starCd.toString()
                    myStar!!.starNm = it.starName
                    myStar!!.grpCd = it.grpCd
                    myStar!!.grpNm = it.grpNm
                    myStar!!.rank = it.ranking
                    myStar!!.totalCnt = it.voteTotalCnt
                    myStar!!.thumImgFullPath = it.imgPath
                }
                (requireActivity() as MainActivity).setMyStarVoteInfo("1", 0.0f, myStar, false, this)
            } else {
                // Later pages only append rows, leaving the banners, date and arrows as page 1 set
                // them.
                chartAdapter.addList(result.chart ?: ArrayList())
            }
        } else {
            binding.txNetworkError.visibility = View.VISIBLE
            CommonUtils.showErrorResponseDialog(activity, result, null)
        }
        dateLoaded = false
    }

    /**
     * Moves to the next higher filter index. The previous arrow is hidden at the last index, so
     * the index stays in range as long as the arrows match the state. The title and rankingSeq are
     * read from the new filter before page 1 is reloaded.
     */
    fun onPrevMonthClick() {
        pageNumber = 0
        ++selectedDateIndex
        updateNavButtons()
        chartAdapter.setDate(dateAdapter.getItem(selectedDateIndex).title)
        rankingSeq = dateAdapter.getItem(selectedDateIndex).rankingSeq
        loadChartPage(1)
    }

    /**
     * Mirror of onPrevMonthClick: moves one index lower, and the next arrow is hidden at index 0
     * so the index cannot go below it.
     */
    fun onNextMonthClick() {
        pageNumber = 0
        --selectedDateIndex
        updateNavButtons()
        chartAdapter.setDate(dateAdapter.getItem(selectedDateIndex).title)
        rankingSeq = dateAdapter.getItem(selectedDateIndex).rankingSeq
        loadChartPage(1)
    }

    /**
     * With zero or one filter, both arrows are hidden. Otherwise, for example with 3 filters:
     * index 0 shows only previous, index 2 shows only next, and index 1 shows both.
     */
    fun updateNavButtons() {
        if (dateAdapter.itemCount <= 1) {
            chartAdapter.setVisibleNextBtn(View.INVISIBLE)
            chartAdapter.setVisiblePreBtn(View.INVISIBLE)
            return
        }

        if (selectedDateIndex == 0) {
            chartAdapter.setVisibleNextBtn(View.INVISIBLE)
            chartAdapter.setVisiblePreBtn(View.VISIBLE)
        } else if (selectedDateIndex == dateAdapter.itemCount - 1) {
            chartAdapter.setVisibleNextBtn(View.VISIBLE)
            chartAdapter.setVisiblePreBtn(View.INVISIBLE)
        } else {
            chartAdapter.setVisibleNextBtn(View.VISIBLE)
            chartAdapter.setVisiblePreBtn(View.VISIBLE)
        }
    }

    /**
     * Called from the date popup: the popup closes, the picked position becomes the selection, and
     * the arrows, title and rankingSeq follow it before page 1 is requested.
     */
    override fun itemSelected(any: Any, prevPosition: Int, position: Int) {
        popupWindow.dismiss()

        selectedDateIndex = position
        updateNavButtons()

        (any as ChartFilterInfoVO).let {
            chartAdapter.setDate(it.title)
            rankingSeq = it.rankingSeq
            loadChartPage(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_trot_ranking, container, false)
        val arguments = arguments
        if (arguments != null) {
            // The key must match the one written by newInstance. Without arguments, chartType
            // stays uninitialized, and the later ChartAdapter construction throws.
            chartType = arguments["cart_type"] as SiteType
        }
        glide = Glide.with(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onStart to onDestroy, so events can still arrive while the
        // fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Opens the star's home page in a community dialog, then logs the screen entry; nothing
     * happens while the fragment is detached from its activity.
     */
    override fun onItemClick(item: VoteListInfoVO, isMyStarItem: Boolean) {
        if (getActivity() != null) {
            CommunityDialogFragment.Companion.newInstance(UrlBuilder.getUrlStarHome(item.starCd))
                .show(getActivity())
            AnalyticsTracker.logScreenEntered("star_home", "chart")
        }
    }

    override fun onVoteClick(item: VoteListInfoVO?, isMyStarItem: Boolean) {}

    /**
     * Delivered on the main thread. It is ignored while the fragment is being removed, and only
     * the widget reload type restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusEvent2) {
        if (!isRemoving) {
            when (event.type) {
                EventType.RANKING_RELOAD_FROM_WIDGET -> {
                    pageNumber = 0
                    loadChartPage(1)
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The date popup is built once per view. Being focusable, it takes input focus while it is
        // shown.
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupWindowView = layoutInflater.inflate(LayoutResources2.window_chart_date, null)
        popupWindow = PopupWindow(
            popupWindowView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isFocusable = true

        // The fragment is passed as the selection callback, so a pick in the popup arrives in
        // itemSelected.
        dateAdapter = DateAdapter(Objects.requireNonNull(requireActivity()), this)
        rvChartDate = popupWindowView.findViewById(ResourceIds.rvChartDate)
        rvChartDate.adapter = dateAdapter

        chartAdapter = ChartAdapter(chartType)
        mLinearLayoutManager = LinearLayoutManager(activity)

        binding.rvTrot.layoutManager = mLinearLayoutManager
        binding.rvTrot.adapter = chartAdapter

        // The swipe spinner is turned off right away; the progress from loadChartPage shows the
        // actual load.
        binding.sr.setOnRefreshListener {
            pageNumber = 0
            loadChartPage(1)
            binding.sr.isRefreshing = false
        }

        // Scrolling further pages is delegated to this listener, which is given the fragment.
        binding.rvTrot.addOnScrollListener(ChartPaginationListener(this))
        loadChartPage(1)
    }

    /**
     * Keeps banners, chart rows and the header state (date text and arrow visibility). Each setter
     * notifies only the fixed row it affects: position 0 for banners and position 1 for header
     * changes.
     */
    inner class ChartAdapter(val chartType: SiteType) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val bannerList = java.util.ArrayList<BannerVO>()
        val chartList = java.util.ArrayList<ChartVO>()
        val inflater: LayoutInflater = LayoutInflater.from(activity)

        var strDate = ""
        var prevButtonVisibility = View.INVISIBLE
        var nextButtonVisibility = View.INVISIBLE
        val typeHeader = 1
        val typeItem = 2
        val typeBanner = 3
        val typeEmpty = 4

        /**
         * Number of real chart rows, without the three fixed rows.
         */
        val trotListCount: Int
            get() = chartList.size

        fun setBannerList(bannerList: List<BannerVO>?) {
            this.bannerList.clear()
            if (bannerList != null) {
                this.bannerList.addAll(bannerList)
            }
            notifyItemChanged(0)
        }

        fun setDate(strDate: String) {
            this.strDate = strDate
            notifyItemChanged(1)
        }

        /**
         * The fixed rows are already counted in itemCount. For example, with 50 rows shown and 50
         * added, itemCount is 103 and the insert range starts at 53.
         */
        fun addList(chartVOS: java.util.ArrayList<ChartVO>) {
            chartList.addAll(chartVOS)
            notifyItemRangeInserted(itemCount - chartVOS.size, chartVOS.size)
        }

        /**
         * A full refresh is used because the empty-state row at position 2 depends on both the
         * list and the date.
         */
        fun setList(chartList: java.util.ArrayList<ChartVO>) {
            this.chartList.clear()
            this.chartList.addAll(chartList)
            notifyDataSetChanged()
        }

        fun setVisiblePreBtn(visibility: Int) {
            prevButtonVisibility = visibility
            notifyItemChanged(1)
        }

        fun setVisibleNextBtn(visibility: Int) {
            nextButtonVisibility = visibility
            notifyItemChanged(1)
        }

        /**
         * Returns the adapter to its starting state: no rows, no banners, empty date and both
         * arrows hidden. With the date empty, the empty-state image stays hidden too.
         */
        fun clear() {
            chartList.clear()
            bannerList.clear()
            strDate = ""
            prevButtonVisibility = View.INVISIBLE
            nextButtonVisibility = View.INVISIBLE
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            group: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Anything that is not banner, header or empty is inflated as a chart row.
            return if (viewType == typeBanner) {
                BannerViewHolder(Objects.requireNonNull<BannerLayoutBinding>(BannerLayoutBinding.inflate(inflater, group, false)))
            } else if (viewType == typeHeader) {
                HeaderViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_chart_header, group, false)))
            } else if (viewType == typeEmpty) {
                EmptyViewHolder(Objects.requireNonNull<ChartEmptyBinding>(ChartEmptyBinding.inflate(inflater, group, false)))
            } else {
                ItemChartViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_chart, group, false)))
            }
        }

        // Fixed rows: banner, header and empty placeholder come before the chart items
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> typeBanner
                1 -> typeHeader
                2 -> typeEmpty
                else -> typeItem
            }
        }

        /**
         * The three fixed rows are always present, so an empty chart still shows the banner,
         * header and placeholder.
         */
        override fun getItemCount(): Int {
            return chartList.size + 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BannerViewHolder) {
                holder.bind()
            } else if (holder is HeaderViewHolder) {
                holder.bind()
            } else if (holder is EmptyViewHolder) {
                holder.bind()
            } else if (holder is ItemChartViewHolder) {
                // Row position 3 maps to chartList[0], matching the three fixed rows in
                // getItemViewType.
                holder.bind(chartList[position - 3])
            }
        }

        inner class ItemChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val ivMyStarIcon: ImageView = itemView.findViewById(ResourceIds.iv_mystar_icon)
            private val tvRankEnd: TextView = itemView.findViewById(ResourceIds.tv_rank_end)
            private val tvRankVariation: TextView =
                itemView.findViewById(ResourceIds.tv_ranking_variation)
            private val tvRankVariationType: TextView =
                itemView.findViewById(ResourceIds.tv_ranking_variation_type)
            private val ivRankVariationType: ImageView =
                itemView.findViewById(ResourceIds.iv_ranking_variation_type)
            private val ivStar: ImageView = itemView.findViewById(ResourceIds.iv_star)
            private val tvPrimary: TextView = itemView.findViewById(ResourceIds.tv_a)
            private val tvSecondary: TextView = itemView.findViewById(ResourceIds.tv_b)
            private val tvTertiary: TextView = itemView.findViewById(ResourceIds.tv_c)

            /**
             * Rows are recycled, so the avatar background and the hidden my-star icon are reset on
             * every bind. A null entry leaves the recycled views as they were.
             */
            fun bind(vo: ChartVO?) {
                if (vo == null) {
                    return
                }

                ivStar.background =
                    ContextColors.getDrawable(context!!, DrawableResources.ranking_profile_1)
                ivMyStarIcon.visibility = View.GONE

                tvRankEnd.text = vo.ranking.toString()
                // Types 1 and 2 show the numeric variation next to an up or down icon; types 3 to
                // 5 hide the number and show a text label. Any other value changes none of these
                // views, so a recycled row keeps its previous state.
                when (vo.rankingVariationType) {
                    1 -> {
                        tvRankVariation.visibility = View.VISIBLE
                        tvRankVariationType.visibility = View.GONE
                        ivRankVariationType.visibility = View.VISIBLE
                        ivRankVariationType.setImageResource(DrawableResources.chart_up_icon)
                        tvRankVariation.text = vo.rankingVariation.toString()
                        tvRankVariation.setTextColor(Color.parseColor("#FF4B71"))
                    }

                    2 -> {
                        tvRankVariation.visibility = View.VISIBLE
                        tvRankVariationType.visibility = View.GONE
                        ivRankVariationType.visibility = View.VISIBLE
                        ivRankVariationType.setImageResource(DrawableResources.chart_down_icon)
                        tvRankVariation.text = vo.rankingVariation.toString()
                        tvRankVariation.setTextColor(Color.parseColor("#3E30F9"))
                    }

                    3 -> {
                        tvRankVariation.visibility = View.GONE
                        tvRankVariationType.visibility = View.VISIBLE
                        ivRankVariationType.visibility = View.GONE
                        tvRankVariationType.text = getString(StringResources.main_ranking_new)
                        tvRankVariationType.setTextColor(Color.parseColor("#6F13CC"))
                    }

                    4 -> {
                        tvRankVariation.visibility = View.GONE
                        tvRankVariationType.visibility = View.VISIBLE
                        ivRankVariationType.visibility = View.GONE
                        tvRankVariationType.text = getString(StringResources.main_ranking_reentry)
                        tvRankVariationType.setTextColor(Color.parseColor("#636363"))
                    }

                    5 -> {
                        tvRankVariation.visibility = View.GONE
                        tvRankVariationType.visibility = View.VISIBLE
                        ivRankVariationType.visibility = View.GONE
                        tvRankVariationType.text = getString(StringResources.main_ranking_none)
                        tvRankVariationType.setTextColor(Color.parseColor("#636363"))
                    }
                }

                // Loads the avatar cropped to a circle, showing the placeholder drawable until the
                // image arrives.
                glide.load(vo.imgPath)
                    .placeholder(DrawableResources.sidemenu_bg_img)
                    .circleCrop()
                    .into(ivStar)

                // The first SiteType constant shows the music title with the star's name. Every
                // other type shows the star's name, group name and formatted vote total.
                when (chartType.ordinal) {
                    0 -> {
                        tvPrimary.text = vo.musicTitle
                        tvTertiary.text = vo.starName
                    }

                    else -> {
                        tvPrimary.text = vo.starName
                        // For these two group codes the group line is left blank instead of
                        // showing grpNm.
                        if (TextUtils.equals("KOM1965000", vo.grpCd) || TextUtils.equals(
                                "KOW1965000",
                                vo.grpCd
                            )
                        ) {
                            tvSecondary.text = ""
                        } else {
                            tvSecondary.text = vo.grpNm
                        }
                        tvTertiary.text = CommonUtils.transNumberFormat(vo.voteTotalCnt)
                    }
                }

                // Only rows with a nonzero star code can be clicked. The listener is cleared
                // otherwise so a recycled row does not keep an old target.
                if (vo.starCd != 0) {
                    itemView.setOnClickListener(ChartRowClickListener(this@ChartFragment, vo))
                } else {
                    itemView.setOnClickListener(null)
                }

            }
        }

        /**
         * The click listeners are attached once when the holder is created; bind only copies the
         * adapter's current date and arrow visibility.
         */
        inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tvMonth: TextView = itemView.findViewById(ResourceIds.tv_month)
            private val ivPrev: ImageView = itemView.findViewById(ResourceIds.iv_prev)
            private val ivNext: ImageView = itemView.findViewById(ResourceIds.iv_next)
            val layerHeader: View = itemView.findViewById(ResourceIds.layer_trot_header)

            init {
                ivPrev.setOnClickListener(PrevMonthClickListener(this@ChartFragment))
                ivNext.setOnClickListener(NextMonthClickListener(this@ChartFragment))
                // A tap on the month text goes to this listener together with the holder.
                tvMonth.setOnClickListener(
                    ChartMonthClickListener(
                        this@ChartFragment,
                        this
                    )
                )
            }

            fun bind() {
                ivPrev.visibility = prevButtonVisibility
                ivNext.visibility = nextButtonVisibility
                tvMonth.text = strDate
            }
        }

        inner class BannerViewHolder(val binding: BannerLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                // The whole banner area is hidden when there are no banners, so the header moves
                // up.
                if (bannerList.size <= 0) {
                    binding.bannerLayout.visibility = View.GONE
                } else {
                    binding.bannerLayout.visibility = View.VISIBLE
                    binding.bannerLayout.setList(bannerList)
                }
            }
        }

        inner class EmptyViewHolder(val binding: ChartEmptyBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                // The image shows only when a date is set and the list has no rows. This keeps it
                // hidden before the first answer and after clear.
                if (TextUtils.isEmpty(strDate) || chartList.size > 0) {
                    binding.ivEmpty.visibility = View.GONE
                } else {
                    binding.ivEmpty.visibility = View.VISIBLE
                    // The Korean drawable is used when the saved locale code is "ko", ignoring
                    // case; every other locale gets the other drawable.
                    if ("ko".equals(
                            AppPreferences.instance.localeCode,
                            ignoreCase = true
                        )
                    ) binding.ivEmpty.setImageResource(DrawableResources.mic_icon_gray_kr)
                    else binding.ivEmpty.setImageResource(DrawableResources.mic_icon_gray_en)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(chartType: SiteType): ChartFragment {
            val fragment = ChartFragment()
            val bundle = Bundle()
            bundle.putSerializable("cart_type", chartType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
