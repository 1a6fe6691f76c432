/*
 * Shows the user's inquiries as a paged RecyclerView list with pull-to-refresh and a trailing "see
 * more" row. loadInquiryPage asks ApiClient for one page as LiveData and observes it on the view
 * lifecycle. A non-empty reply drops the old see-more row for pages above 1, appends the
 * inquiries, records the server's page number in the page field and adds a new see-more row while
 * that page is below lastPage. Tapping see-more loads page + 1. A refresh clears the adapter,
 * resets page to 0 and loads page 1 again.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.api.model.InquiryInfoVO
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import unnamed.ApiClient
import androidx.core.content.ContextCompat as ContextColors
import inc.selsaren.passicon.R.color as ColorRes
import unnamed.DrawableResources
import unnamed.FragmentInquiryListBinding
import unnamed.ItemInquiryListBinding
import unnamed.ItemInquirySeeMoreBinding
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity
import unnamed.StringResources
import inc.selsaren.passicon.util.autoCleared

class InquiryListFragment : CoreFragment() {
    /**
     * Stored in each InquiryListAdapterData.type and returned by getItemViewType;
     * onCreateViewHolder builds a see-more row for any value other than itemViewType.
     */
    private val itemViewType = 2000
    private val seeMoreViewType = 2001
    lateinit var inquirylistAdapter: InquiryListAdapter

    var binding by autoCleared<FragmentInquiryListBinding>()

    /**
     * The page number from the last non-empty reply, or 0 after a refresh or before the first
     * reply; see-more asks for page + 1.
     */
    internal var page = 0

    /** The latest page request. A new one drops the reply to the one before. */
    private var pageRequest: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInquiryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        inquirylistAdapter = InquiryListAdapter()
        binding.recyclerView.adapter = inquirylistAdapter

        // The refresh spinner is stopped by the observer in loadInquiryPage once any reply
        // arrives.
        binding.srRefresh.setOnRefreshListener {
            refreshData()
        }

        // Pages are numbered from 1.
        loadInquiryPage (1)
    }

    override fun refreshData() {
        // isUnavailable comes from CoreFragment; while it is set, a refresh leaves the list and
        // page as they are.
        if (isUnavailable) {
            return
        }

        // The clear must come first: the reply to page 1 never calls removeSeeMore, so an old
        // see-more row would otherwise stay in the middle of the list.
        inquirylistAdapter.clearItems()
        page = 0
        loadInquiryPage(1)
    }

    /**
     * Keeps a flat list of rows: inquiry rows in load order and, when more pages exist, one
     * see-more row added last.
     */
    inner class InquiryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: ArrayList<InquiryListAdapterData> = arrayListOf()
        private val layoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        /**
         * The cast relies on itemViewType rows always carrying an InquiryInfoVO, as addItems
         * creates them.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is InquiryViewHolder -> holder.bind (items[position].any as InquiryInfoVO)
                is SeeMoreViewHolder -> holder.bind ()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                itemViewType -> InquiryViewHolder(Objects.requireNonNull(ItemInquiryListBinding.inflate(layoutInflater, parent, false)))
                else -> SeeMoreViewHolder(Objects.requireNonNull(ItemInquirySeeMoreBinding.inflate(layoutInflater, parent, false)))
            }
        }

        /**
         * An empty list changes nothing and sends no notification. Otherwise rows go on the end;
         * with 10 rows and 5 new ones, the list grows to 15 and the range notified starts at 10
         * with count 5.
         */
        fun addItems(inquirylist: List<InquiryInfoVO>) {
            if (inquirylist.isEmpty()) {
                return
            }

            for (i in inquirylist.indices) {
                items.add(InquiryListAdapterData(itemViewType, inquirylist[i]))
            }

            notifyItemRangeInserted(items.size - inquirylist.size, inquirylist.size)
        }

        /**
         * Must be followed by removeSeeMore before more items are added, or the row ends up among
         * the inquiries.
         */
        fun addSeeMore() {
            items.add(InquiryListAdapterData(seeMoreViewType, null))
            notifyItemInserted(items.size - 1)
        }

        /**
         * Assumes the list is non-empty and its last row is the see-more row. After removal,
         * items.size equals the index the row had; with 16 rows, the row at 15 is removed and 15
         * is notified.
         */
        fun removeSeeMore() {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }

        fun clearItems() {
            items.clear()
            // A full rebind, because every row is dropped at once.
            notifyDataSetChanged()
        }

        inner class InquiryViewHolder(val binding: ItemInquiryListBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private val VIEW_TYPE = 0

            /**
             * Each answerStat code from "1" to "4" sets the icon, text and colour of inquiryStat.
             * Any other value leaves inquiryStat as a previous bind of this recycled view left it.
             * "4" reuses the icon and colour of "3" with its own text.
             */
            fun bind(data: InquiryInfoVO) {
                binding.apply {
                    inquiryCategory.text = data.categoryName
                    inquiryTitle.text = data.title

                    when (data.answerStat) {
                        "1" -> {
                            inquiryStat.setCompoundDrawablesWithIntrinsicBounds(ContextColors.getDrawable(activity!!, DrawableResources.answer_icon_01),null, null, null)
                            inquiryStat.setText(StringResources.inquiry_state_preparing)
                            inquiryStat.setTextColor(ContextColors.getColor(context!!, ColorRes.color_222222))
                        }
                        "2" -> {
                            inquiryStat.setCompoundDrawablesWithIntrinsicBounds(ContextColors.getDrawable(activity!!, DrawableResources.answer_icon_02),null, null, null)
                            inquiryStat.setText(StringResources.inquiry_state_complete)
                            inquiryStat.setTextColor(ContextColors.getColor(context!!, ColorRes.color_6f13cc))
                        }
                        "3" -> {
                            inquiryStat.setCompoundDrawablesWithIntrinsicBounds(ContextColors.getDrawable(activity!!, DrawableResources.answer_icon_03),null, null, null)
                            inquiryStat.setText(StringResources.inquiry_state_end)
                            inquiryStat.setTextColor(ContextColors.getColor(context!!, ColorRes.color_ff4b71))
                        }
                        "4" -> {
                            inquiryStat.setCompoundDrawablesWithIntrinsicBounds(ContextColors.getDrawable(activity!!, DrawableResources.answer_icon_03),null, null, null)
                            inquiryStat.setText(StringResources.inquiry_state_admin_end)
                            inquiryStat.setTextColor(ContextColors.getColor(context!!, ColorRes.color_ff4b71))
                        }

                    }

                    // Formats regDt as year.month.day followed by 24-hour hour:minute.
                    @SuppressLint("SimpleDateFormat")
                    val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)
                    inquiryRegTime.text = sdf.format(data.regDt)

                    itemView.setOnClickListener {
                        // Opens the detail screen for this inquiry's csSeq.
                        startActivity(InquiryDetailActivity.getIntent(requireContext(), data.csSeq))
                    }
                }
            }
        }

        inner class SeeMoreViewHolder(val binding: ItemInquirySeeMoreBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private val VIEW_TYPE = 0

            fun bind() {
                binding.apply {
                    btnSeeMore.setOnClickListener {
                        // Reads the fragment's page field when clicked. Because the request is
                        // above 1, the reply removes this row before it appends the new inquiries.
                        loadInquiryPage(page + 1)
                    }
                }
            }
        }
    }

    /**
     * The parameter page shadows the field, so this.page is the field. Example with lastPage 3:
     * the page 2 reply removes see-more, appends, sets page to 2 and adds see-more again since 2 <
     * 3; the page 3 reply removes it, appends and adds none. A null or empty reply only stops the
     * spinner and leaves rows and page unchanged.
     */
    internal fun loadInquiryPage(page: Int) {
        // Detaching the old request means its late reply cannot append rows after a refresh or a
        // newer page request.
        pageRequest?.removeObservers(viewLifecycleOwner)
        ApiClient.getInstance().getInquiryListInfoApp(page).also { pageRequest = it }
            .observe(viewLifecycleOwner) { res ->
                binding.srRefresh.isRefreshing = false

                val data = res?.result
                if (data?.list?.isNotEmpty() == true) {
                    if (page > 1) {
                        inquirylistAdapter.removeSeeMore()
                    }

                    inquirylistAdapter.addItems(data.list)

                    this.page = data.page
                    if (data.page < data.lastPage) {
                        inquirylistAdapter.addSeeMore()
                    }
                }
            }
    }

    /**
     * Pairs a view type with its payload: an InquiryInfoVO for inquiry rows and null for the
     * see-more row.
     */
    data class InquiryListAdapterData(
        val type: Int,
        val any: Any?
    )
}
