/*
 * Shows a video detail screen: a list of videos fetched from ApiClient in pages of 200, with the
 * selected one played in an embedded player and its title, site name, description and like state
 * shown. onViewCreated wires the views, reads filter arguments and requests page 1. Each response
 * either replaces the adapter's list or appends to it, and on page 1 the first item is passed to
 * showDetail. Later selections arrive through itemSelected, and the like button sends a like
 * request and redraws the current item. The player is initialized on the first selection when no
 * player reference is held, and otherwise cued with the next video id.
 */
package inc.selsaren.passicon.ui.main.contents.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentContentsDetailYoutubeBinding
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppLog
import unnamed.CommonUtils
import inc.selsaren.passicon.ui.main.contents.adapter.YoutubeDetailAdapter as ContentsAdapter
import inc.selsaren.passicon.ui.main.contents.adapter.IFChangeClick as ItemSelectedListener
import unnamed.YoutubeListScrollListener as ScrollListener
import com.selsaren.youtube.YouTubePlayer
import unnamed.YoutubePlayerReadyListener
import inc.selsaren.passicon.util.autoCleared

class YoutubeDetailFragment : CoreFragment(), ItemSelectedListener<ContentsDetailVO> {

    /**
     * autoCleared ties the binding to the view lifecycle, so it may only be used between
     * onCreateView and onDestroyView; the API observers below are bound to viewLifecycleOwner for
     * the same reason.
     */
    var binding by autoCleared<FragmentContentsDetailYoutubeBinding>()

    companion object {
        const val EXTRA_CONTENT_TYPE = "extra_contents_type"
        const val EXTRA_CONTENT_SEQ = "extra_content_seq"
        const val EXTRA_STAR_CODE = "extra_star_code"
        const val EXTRA_GROUP_CODE = "extra_group_code"
        const val EXTRA_SORT = "extra_sort"
    }

    /**
     * Written on every list response: page is the page number that answered, lastPage falls back
     * to 1 when the response has none, and isLoaded turns true after the first response.
     */
    var page = 0
    var lastPage = 0
    var isLoaded = false

    /**
     * Holds the item last passed to showDetail; the like button acts on its contentsSeq.
     */
    var currentContent: ContentsDetailVO? = null
    var contentsType: String? = null
    var contentSeq: Int? = null
    var starCode: Int? = null
    var groupCode: String? = null

    lateinit var adapter: ContentsAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    var player: YouTubePlayer? = null

    val pageSize = 200

    /**
     * "1" is the newest-first sort and "3" the most-liked sort, as set by the two sort buttons; a
     * non-null EXTRA_SORT argument replaces it.
     */
    var sortType = "1"
    /**
     * When true, the first item of every page-1 response is opened in the player.
     */
    var autoPlay = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentContentsDetailYoutubeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("video_detail")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference makes the next showDetail on a new view initialize the player
        // view again instead of cueing on the old one.
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initial
        initView()

        activity?.let {
            adapter = ContentsAdapter(it, this)
        }

        mLinearLayoutManager = LinearLayoutManager(activity)
        binding.rvMain.layoutManager = mLinearLayoutManager
        binding.rvMain.adapter = adapter
        binding.rvMain.addOnScrollListener(ScrollListener(this))

        // bundle data get.
        arguments?.let {

            contentsType = it.getString(EXTRA_CONTENT_TYPE)
            // Seq and star code arrive as strings and are parsed here; a non-numeric value throws
            // NumberFormatException.
            contentSeq = it.getString(EXTRA_CONTENT_SEQ)?.toInt()
            starCode = it.getString(EXTRA_STAR_CODE)?.toInt()
            groupCode = it.getString(EXTRA_GROUP_CODE)
            val sort = it.getString(EXTRA_SORT)

            if (sort != null) {
                sortType = sort
            }
        }

        // 목록 조회.
        loadDetailList(1)
    }

    /**
     * Sets the title and all click handlers; pull-to-refresh and both sort choices restart from
     * page 1, which clears the list when the response arrives.
     */
    fun initView() {
        setTitle(R.string.video)

        binding.srRefresh.setOnRefreshListener {
            loadDetailList(1)
        }

        // 목록 정렬 아이콘 진행.
        binding.ivSort.setOnClickListener {
            setSortVisible(View.VISIBLE)
        }

        // 좋아요 클릭 리스너
        binding.tvLikeCount.setOnClickListener {
            reqGetContentsInsertLike(currentContent?.contentsSeq)
        }

        binding.layerSite.setOnClickListener {
            setSortVisible(View.VISIBLE)
        }

        if (TextUtils.equals(sortType, "1")) {
            binding.sortRadiogroup.check(R.id.sort_new)
        } else {
            binding.sortRadiogroup.check(R.id.sort_like)
        }

        binding.sortNew.setOnClickListener {
            sortType = "1"
            setSortVisible(View.GONE)
            loadDetailList(1)
        }

        binding.sortLike.setOnClickListener {
            sortType = "3"
            setSortVisible(View.GONE)
            loadDetailList(1)
        }

        binding.close.setOnClickListener {
            setSortVisible(View.GONE)
        }

        binding.layerSortTransparent1.setOnClickListener {
            setSortVisible(View.GONE)
        }

        binding.layerSortTransparent2.setOnClickListener {
            setSortVisible(View.GONE)
        }

        binding.layerSortTransparent3.setOnClickListener {
            setSortVisible(View.GONE)
        }
    }

    /**
     * The sort overlay is shown or hidden as one unit: three transparent layers, each of which
     * closes it on tap, plus the sort panel itself.
     */
    fun setSortVisible(visible: Int) {
        binding.layerSortTransparent1.visibility = visible
        binding.layerSortTransparent2.visibility = visible
        binding.layerSortTransparent3.visibility = visible
        binding.layerSort.visibility = visible
    }

    /**
     * Requests one page with the current filters; page 1 replaces the list and may auto-play its
     * first item, any other page is appended.
     */
    fun loadDetailList(pageNo: Int) {

        // 최신일 경우에만 특정 상세 콘텐츠의 seq 포함함.
        val contentSeq = when (sortType) {
            "3" -> {
                null
            }

            else -> {
                contentSeq
            }
        }

        // 목록 조회
        ApiClient.getInstance()
                .getContentsGetDetailList(
                        sortType,
                        contentsType,
                        contentSeq,
                        starCode,
                        groupCode,
                        pageNo,
                        pageSize)
                .observe(viewLifecycleOwner) { response ->
                    binding.srRefresh.isRefreshing = false

                    this.page = pageNo
                    isLoaded = true
                    lastPage = response?.result?.lastPage ?: 1

                    // The list is cleared before the null check below, so a page-1 response with
                    // no list leaves the screen empty.
                    if (pageNo == 1) {
                        adapter.setList(emptyList())
                    }

                    response?.result?.list?.let {
                        adapter.addList(it)

                        if (pageNo == 1) {
                            binding.rvMain.scrollToPosition(0)

                            if (it.isNotEmpty()) {
                                if (autoPlay) {
                                    showDetail(it[0], true)
                                }
                            }
                        }
                    }
                }
    }

    // 좋아요 등록 요청
    private fun reqGetContentsInsertLike(contentsSeq: Int?) {
        // No request is sent when nothing is selected or the item has no seq.
        if (contentsSeq == null) {
            return
        }

        // isLiked is flipped locally when a response arrives; likeCnt is not changed. isFirst
        // is false so the video keeps playing.
        ApiClient.getInstance().getContentsInsertLike(contentsSeq)
                .observe(viewLifecycleOwner) {
                    // A null response is taken as failure and the like state is left as it was.
                    if (it == null) {
                        return@observe
                    }
                    currentContent?.let { content ->
                        content.isLiked = if (content.isLiked == 1) 0 else 1
                        showDetail(content, false)
                    }
                }
    }

    /**
     * A null vo changes nothing. With isFirst true the item's video is loaded into the player;
     * with false only the texts and like icon are refreshed.
     */
    fun showDetail(vo: ContentsDetailVO?, isFirst: Boolean) {

        vo?.let {

            currentContent = it

            if (isFirst) {

                val newVideoID = it.youtubeId

                // 유튜브 재생 초기화
                if (!isUnavailable()) {
                    // With a player already held, the new id is cued at 0 seconds; otherwise the
                    // player view is registered as a lifecycle observer and initialized with a
                    // ready listener that receives this fragment and the id.
                    if (null != player) {
                        // orEmpty turns a null youtubeId into an empty string.
                        player!!.cueVideo(newVideoID.orEmpty(), 0.0f)
                    } else {
                        viewLifecycleOwner.lifecycle.addObserver(binding.youtubeFragment)
                        binding.youtubeFragment.initialize(requireActivity(), YoutubePlayerReadyListener(this, newVideoID))
                    }
                }
            }

            // 제목
            binding.tvYoutubeTitle.text = it.youtubeTitle

            // 좋아요 수 설정
            binding.tvLikeCount.text = CommonUtils.transNumberFormat(it.likeCnt)

            // 사이트 명
            binding.tvSiteNm.text = it.airTitle

            // 비디오 설명
            binding.tvYoutubeDesc.text = it.memo

            // 좋아요 확인
            if (it.isLiked == 1) {
                // The top drawable of the like count shows the on or off icon, based on isLiked
                // being exactly 1.
                binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.content_good_btn_on_01), null, null)
            } else {
                binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.content_good_btn_off_01), null, null)
            }
        }
    }

    /**
     * Every list selection reloads the player via isFirst true, then logs the click; star code
     * falls back to the group code and star name to the group name when the star values are null.
     */
    override fun itemSelected(item: ContentsDetailVO, oldPosition: Int, position: Int) {

        AppLog.d("play ${item.youtubeTitle}, ${item.youtubeUrl} >> ${item.youtubeId}")

        showDetail(item, true)

        AnalyticsTracker.logClickContent(
                "video_detail", "video", "video_detail",
                itemListName = item.airTitle, itemId = item.contentsSeq?.toString(),
                itemName = item.youtubeTitle, starCode = item.starCd?.toString() ?: item.grpCd, starName = item.starNm ?: item.grpNm)
    }

}
