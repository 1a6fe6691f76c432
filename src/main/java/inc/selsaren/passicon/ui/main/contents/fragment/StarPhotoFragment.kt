/*
 * Shows one star's or group's photos in a two-column staggered grid, with paging, pull-to-refresh,
 * a sort popup, likes and a tap-to-zoom dialog. Filters come from string arguments read in
 * onViewCreated, and loadPage sends them together with the current sortType. Scroll paging,
 * refresh and the shared pageIndex/lastPage/isLoading fields work the same way as in the gallery
 * list: page 1 replaces the rows and later pages add to them. The popup is built before initView,
 * and both must exist before the first page is requested. A like sends a request and replaces the
 * single row at the tapped position with the returned data.
 */
package inc.selsaren.passicon.ui.main.contents.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentContentsStarPhotoBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppLog
import unnamed.DrawableResources
import inc.selsaren.passicon.ui.main.contents.adapter.StarPhotoAdapter as ItemHolder
import unnamed.LayoutResources2
import inc.selsaren.passicon.ui.main.contents.adapter.StarPhotoContentsCallbackInterface as LikeClickHandler
import unnamed.ResourceIds
import unnamed.PaginationScrollListener as StarPhotoPagingCallback
import unnamed.StarPhotoPopupClickListener
import unnamed.StringResources
import unnamed.TabClickListener
import inc.selsaren.passicon.util.autoCleared

class StarPhotoFragment : CoreFragment(), LikeClickHandler {

    private var pageIndex: Int = 0
    @JvmField var lastPage: Int = 0
    private val pageSize: Int = 20
    private lateinit var adapter: ItemHolder
    private lateinit var mStaggeredGridLayoutManager: StaggeredGridLayoutManager
    @JvmField var sortType = "1"

    /**
     * Built once in settingPopUpWindow; toolbarRightClickListener hands
     * StarPhotoPopupClickListener a reference to this fragment.
     */
    @JvmField var sortPopup: PopupWindow? = null
    private lateinit var popupWindowView: View
    private lateinit var sortRadioGroup: RadioGroup
    private lateinit var btnSortNew: RadioButton
    private lateinit var btnSortLike: RadioButton
    private lateinit var ivClose: ImageView

    private var contentsType: String? = null
    /**
     * Arguments arrive as strings and are converted to Int once in onViewCreated.
     */
    private var contentsSeq: Int? = null
    private var starCode: Int? = null
    private var groupCode: String? = null
    private var binding by autoCleared<FragmentContentsStarPhotoBinding>()
    private var isLoading = false

    /**
     * Public, so a caller that changes sortType can request page 1 again. Apart from the sort
     * argument, the request and response handling match the gallery list.
     */
    fun loadPage(page: Int) {
        showProgress()

        ApiClient.getInstance().getContentsGetDetailList(
            sortType,
            contentsType,
            contentsSeq,
            starCode,
            groupCode,
            page,
            pageSize
        ).observe(viewLifecycleOwner) { response ->
            hideProgress()
            binding.srRefresh.isRefreshing = false
            isLoading = false
            pageIndex = page

            // Page 1 (a new sort or a refresh) replaces the rows; later pages add to them.
            if (page == 1) adapter.setList(response?.result?.list.orEmpty())
            else if (response?.result?.list?.size ?: 0 > 0)
                adapter.addList(response!!.result.list)

            if (pageIndex == 1) {
                // Example: a total of 7 gives 7 / 20 = 0, plus 1, so lastPage is 1, and paging
                // stops after the first page.
                lastPage = ((response?.result?.total ?: 0) / pageSize) + 1
                AppLog.d("총 갯수: ${response?.result?.total} 총 페이지 : $lastPage")
            }

            AppLog.d("imagePage:$page, pageIndex:$pageIndex, logPage:$lastPage, totalSize:${response?.result?.list?.size?:0}")
        }
    }

    fun initView() {
        (activity as? CoreActivity)?.toolbarRightClickListener(
            DrawableResources.top_filter_icon,
            StarPhotoPopupClickListener(this)
        )

        binding.srRefresh.setOnRefreshListener {
            AppLog.d("setOnRefreshListener")
            isLoading = true
            pageIndex = 0
            loadPage(pageIndex + 1)
        }

        binding.rvMain.addOnScrollListener(object : StarPhotoPagingCallback() {
            override fun loadMoreItems(page: Int) {
                loadPage(page)
            }

            // Reports the end once the list cannot scroll down any further. This fits a staggered
            // grid, where column heights differ.
            override fun getLastItem(): Boolean {
                return !binding.rvMain.canScrollVertically(1)
            }

            override var isLoading: Boolean
                get() = this@StarPhotoFragment.isLoading
                set(value) {
                    this@StarPhotoFragment.isLoading = value
                }
            override val isLastPage: Boolean
                get() = pageIndex >= lastPage
            override var pageIndex: Int
                get() = this@StarPhotoFragment.pageIndex
                set(value) {
                    this@StarPhotoFragment.pageIndex = value
                }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forces every visible row to rebind after a configuration change.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContentsStarPhotoBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("gallery_detail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The popup must exist before initView wires the toolbar button that opens it.
        settingPopUpWindow()
        initView()

        arguments?.let {
            contentsType = it.getString(EXTRA_CONTENT_TYPE)
            // Seq and star code must be passed as decimal strings; a non-numeric value makes toInt
            // throw NumberFormatException. A missing key leaves the filter null.
            contentsSeq = it.getString(EXTRA_CONTENT_SEQ)?.toInt()
            starCode = it.getString(EXTRA_STAR_CODE)?.toInt()
            groupCode = it.getString(EXTRA_GROUP_CODE)

            // The title falls back from the star name to the group name, and then to the generic
            // gallery title.
            setTitle(it.getString(EXTRA_STAR_NAME)
                ?: it.getString(EXTRA_GROUP_NAME)
                ?: getString(StringResources.gallery))
        }

        activity?.let {
            adapter = ItemHolder(it, this)
        }
        mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.rvMain.layoutManager = mStaggeredGridLayoutManager
        binding.rvMain.adapter = adapter
        // Without an item animator, refreshItem after a like redraws the row without the default
        // change animation.
        binding.rvMain.itemAnimator = null

        loadPage(1)
    }


    /**
     * setting popup window
     */
    fun settingPopUpWindow() {
        // The popup layout is inflated with no parent, so the PopupWindow itself sets its width to
        // match the parent and its height to wrap the content.
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupWindowView = layoutInflater.inflate(LayoutResources2.window_contents_sort, null)
        sortPopup = PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }

        sortRadioGroup = popupWindowView.findViewById(ResourceIds.sort_radiogroup)
        btnSortNew = popupWindowView.findViewById(ResourceIds.sort_new)
        btnSortLike = popupWindowView.findViewById(ResourceIds.sort_like)
        ivClose = popupWindowView.findViewById(ResourceIds.close)

        // The radio button reflects the sortType in force when the popup is built: "1" checks
        // newest, and any other value checks likes.
        if(TextUtils.equals(sortType, "1")) {
            sortRadioGroup.check(ResourceIds.sort_new)
        } else {
            sortRadioGroup.check(ResourceIds.sort_like)
        }

        // The newest, likes and close controls share one listener type, told apart by the indices
        // 0, 1 and 2.
        btnSortNew.setOnClickListener(TabClickListener(this,0))

        btnSortLike.setOnClickListener(TabClickListener(this,1))

        ivClose.setOnClickListener(TabClickListener(this,2))
    }

    override fun itemLikeClick(item: ContentsDetailVO, position: Int) {
        AppLog.d("Like Click")

        // Items without a contentsSeq are ignored, with no request and no progress indicator.
        item.contentsSeq?.let {

            showProgress()

            ApiClient.getInstance().getContentsInsertLike(it)
                .observe(viewLifecycleOwner) { response ->
                    hideProgress()

                    if (response != null) {
                        // A null response changes nothing; otherwise the row at the tapped
                        // position is refreshed with the returned data, which may itself be null.
                        adapter.refreshItem(response.result?.data, position)
                    }
                }

        }
    }

    override fun itemSelected(item: ContentsDetailVO, position: Int) {
        // The click is logged before the path check, so taps on items without an image are still
        // recorded.
        AnalyticsTracker.logClickContent(
            "gallery_detail",
            "image",
            "gallery_detail",
            itemName = item.airTitle,
            itemListName = item.starNm ?: item.grpNm,
            itemId = item.contentsSeq?.toString(),
            starName = item.airTitle,
            starCode = item.starCd?.toString() ?: item.grpCd
        )

        // With no image path, the zoom dialog is not shown.
        val imagePath = item.imgPath ?: return

        ImageZoomDialogFragment.show(childFragmentManager, imagePath, ImageZoomDialogFragment.ImageScaleOption.FitCenter)
    }

    companion object {

        /**
         * Argument keys read in onViewCreated. All of them are read with getString, so callers
         * must store every value, numbers included, as strings.
         */
        const val EXTRA_CONTENT_TYPE = "extra_content_type"
        const val EXTRA_CONTENT_SEQ = "extra_content_seq"
        const val EXTRA_STAR_CODE = "extra_star_code"
        const val EXTRA_GROUP_CODE = "extra_group_code"
        const val EXTRA_STAR_NAME = "extra_star_name"
        const val EXTRA_GROUP_NAME = "extra_group_name"
    }

}
