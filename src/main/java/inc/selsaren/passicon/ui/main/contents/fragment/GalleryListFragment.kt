/*
 * Shows a two-column grid of gallery contents that loads 20 rows a page and opens a video or
 * gallery detail screen when an item is tapped. The fields pageIndex, lastPage and isLoading are
 * shared with the scroll listener built in initView, which reads and writes them through
 * overridden properties. loadPage is the single path for data: the first load, a pull-to-refresh
 * and scroll paging all call it, and its response handler updates the adapter and the shared
 * fields. The adapter and layout manager must be set in onViewCreated before the first loadPage(1)
 * result arrives.
 */
package inc.selsaren.passicon.ui.main.contents.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentContentsGalleryBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppLog
import inc.selsaren.passicon.ui.main.contents.adapter.GalleryAdapter
import unnamed.PaginationScrollListener as GalleryPagingCallback
import inc.selsaren.passicon.ui.main.contents.adapter.IFSimpleClick as ItemSelectionListener
import unnamed.StringResources
import inc.selsaren.passicon.util.autoCleared

class GalleryListFragment : CoreFragment(), ItemSelectionListener<ContentsDetailVO> {
    /**
     * Number of the last page whose response was handled; 0 means nothing has loaded yet or a
     * refresh has just reset it.
     */
    private var pageIndex: Int = 0
    /**
     * Highest page number, worked out only from the page 1 response; isLastPage compares pageIndex
     * against it.
     */
    private var lastPage: Int = 0
    private val pageSize: Int = 20
    private lateinit var adapter: GalleryAdapter
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Sent unchanged as the sort argument on every request; nothing in this class changes it.
     */
    private val sortOrder: String = "1"
    private var contentsType: String? = null
    /**
     * Its seq, star code and group code are passed as filters to the request; when it is null, all
     * three go out as null.
     */
    private var selectedItem: ContentsDetailVO? = null
    private var binding by autoCleared<FragmentContentsGalleryBinding>()
    private var isLoading = false

    /**
     * Asks the API for one page with the fixed filters and handles the reply on the view's
     * lifecycle owner. The handler clears both progress indicators, releases the loading flag and
     * records the page before it touches the list.
     */
    private fun loadPage(page: Int) {
        showProgress()

        ApiClient.getInstance().getContentsGetDetailList(
            sortOrder,
            contentsType,
            selectedItem?.contentsSeq,
            selectedItem?.starCd,
            selectedItem?.grpCd,
            page,
            pageSize
        ).observe(viewLifecycleOwner) { response ->
            hideProgress()
            binding.srRefresh.isRefreshing = false
            isLoading = false
            pageIndex = page

            // Page 1 replaces the whole list, and a null response clears it. A later page is
            // appended only when it has at least one row, so an empty or null later page leaves
            // the list as it is.
            if (page == 1) adapter.setList(response?.result?.list.orEmpty())
            else if (response?.result?.list?.size ?: 0 > 0)
                adapter.addList(response!!.result.list)

            if (pageIndex == 1) {
                // Integer division plus one: a total of 45 gives 45 / 20 = 2, plus 1, so 3 pages.
                // A total of 0 gives 1, so after page 1 isLastPage is already true.
                lastPage = ((response?.result?.total ?: 0) / pageSize) + 1
                AppLog.d("총 갯수: ${response?.result?.total} 총 페이지 : $lastPage")
            }

            AppLog.d("imagePage:$page, pageIndex:$pageIndex, logPage:$lastPage, totalSize:${response?.result?.list?.size?:0}")
        }
    }

    fun initView() {
        setTitle(StringResources.gallery)

        // A refresh marks loading, rewinds pageIndex to 0 and asks for page 1, which then replaces
        // the list.
        binding.srRefresh.setOnRefreshListener {
            AppLog.d("setOnRefreshListener")
            isLoading = true
            pageIndex = 0
            loadPage(pageIndex + 1)
        }

        binding.rvMain.addOnScrollListener(object : GalleryPagingCallback() {
            override fun loadMoreItems(page: Int) {
                loadPage(page)
            }

            // True when the adapter's final row is fully visible. With no rows, both sides are
            // RecyclerView.NO_POSITION (-1), so the check is also true.
            override fun getLastItem(): Boolean {
                return (mGridLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1)
            }

            // The listener has no state of its own; these properties read and write the fragment's
            // fields so that loadPage and the listener stay in step.
            override var isLoading: Boolean
                get() = this@GalleryListFragment.isLoading
                set(value) {
                    this@GalleryListFragment.isLoading = value
                }
            override val isLastPage: Boolean
                get() = pageIndex >= lastPage
            override var pageIndex: Int
                get() = this@GalleryListFragment.pageIndex
                set(value) {
                    this@GalleryListFragment.pageIndex = value
                }
        })

    }

    // start detail activity
    override fun itemSelected(item: ContentsDetailVO, position: Int) {
        // Type "1" opens the video detail screen; every other value, including null, opens the
        // image gallery detail.
        if (item.contentsType == "1") {
            val intent = NaviDetailActivity.getIntentForVideo(activity,
                item.contentsSeq,
                item.starCd,
                item.grpCd,
                null)

            AnalyticsTracker.logClickContent(
                "gallery_list",
                "video",
                "gallery_list",
                itemName = item.airTitle,
                itemListName = item.starNm ?: item.grpNm,
                itemId = item.contentsSeq?.toString(),
                starName = item.starNm ?: item.grpNm,
                starCode = item.starCd?.toString() ?: item.grpCd
            )

            requireActivity().startActivity(intent)

        } else {
            val intent = NaviDetailActivity.getIntentForGallery(activity,
                item.contentsSeq,
                item.starCd,
                item.starNm,
                item.grpCd,
                item.grpNm)

            AnalyticsTracker.logClickContent(
                "gallery_list",
                "image",
                "gallery_list",
                itemName = item.airTitle,
                itemListName = item.starNm ?: item.grpNm,
                itemId = item.contentsSeq?.toString(),
                starName = item.starNm ?: item.grpNm,
                starCode = item.starCd?.toString() ?: item.grpCd
            )

            requireActivity().startActivity(intent)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): GalleryListFragment {
            val args = Bundle()
            val fragment = GalleryListFragment()
            // The bundle is empty, so onViewCreated finds no "item" or "contents_type" and both
            // filters stay null.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContentsGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("gallery_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView only registers listeners, so it can run before the adapter exists; those
        // listeners fire only after the view is set up.
        initView()

        arguments?.let {
            (it.getSerializable("item") as? ContentsDetailVO)?.let { item -> selectedItem = item }
            contentsType = it.getString("contents_type", null)
        }

        activity?.let {
            adapter = GalleryAdapter(it, this)
        }
        mGridLayoutManager = GridLayoutManager(context, 2)

        binding.rvMain.layoutManager = mGridLayoutManager
        binding.rvMain.adapter = adapter
        loadPage(1)
    }

}
