/*
 * Shows one star's detail screen: profile header, a "my star" toggle, a floating write menu and a
 * paged three-column grid of that star's posts and videos. onCreate takes the star from the
 * fragment arguments and registers the result launchers, onViewCreated wires the views through
 * initView, draws the header and asks for page 1. Scrolling asks for the next page through
 * reqBoardList, which shares isLoading, mPageIndex and resListSize with the scroll listener.
 * refresh() resets paging and reloads both the detail and page 1; swipe-to-refresh, returning from
 * a post, and a successful new post all call it.
 */
package inc.selsaren.passicon.ui.contents.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.selsaren.youtube.YoutubeUtils

import unnamed.UserInfoLoader
import unnamed.AppConstants
import unnamed.MyStarEventType
import inc.selsaren.passicon.Constant.EBData.MystarChangeType
import inc.selsaren.passicon.Constant.EBData.MystarChangeType.MYSTAR_CHANGE
import inc.selsaren.passicon.Constant.EBData.MystarChangeType.MYSTAR_REGISTER
import inc.selsaren.passicon.Constant.EBData.MystarChangeType.MYSTAR_REMOVE
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as GlideRequests
import inc.selsaren.passicon.R
import unnamed.FragmentStarDetailContentsBinding
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.api.InsertMyStarRes
import inc.selsaren.passicon.models.api.ReqBoardList
import inc.selsaren.passicon.models.api.ResBoardList
import inc.selsaren.passicon.models.api.ResStarDetailInfo
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.BoardListVO
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.models.api.model.StarInfoVo
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener
import unnamed.UserInfoCallback
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper

import org.greenrobot.eventbus.EventBus

class StarDetailContentsFragment : StarDetailParentFragment() {

    /**
     * Assigned in onCreateView; every view method below reads it, so none of them may run before
     * the view exists.
     */
    private var binding by autoCleared<FragmentStarDetailContentsBinding>()

    lateinit var glide: GlideRequests

    /**
     * Set true by the scroll listener before it asks for a page, and set false again by every exit
     * of reqBoardList (network check, error response, success), so only one page request runs at a
     * time.
     */
    private var isLoading: Boolean = false
    /**
     * Last page that loaded successfully; 0 after refresh, before page 1 arrives.
     */
    private var mPageIndex: Int = 0
    /**
     * Item count of the most recent page response; the scroll listener treats the list as finished
     * once this drops below 48.
     */
    private var resListSize: Int = 0

    //콘텐츠 작성 여부
    private var writeOpen: Boolean = false

    /**
     * Number of grid columns in the contents RecyclerView.
     */
    private val spanCount: Int = 3

    lateinit var onResult: ActivityResultLauncher<Intent>
    lateinit var onWriteResult: ActivityResultLauncher<Intent>

    lateinit var scAdapter: Adapter
    lateinit var starInfo: StarInfoVo

    companion object {
        private const val ARG_STAR_INFO = "star_info"

        /**
         * The star travels in the arguments bundle under ARG_STAR_INFO and is read back in
         * onCreate.
         */
        fun newInstance(starInfo: StarInfoVo): StarDetailContentsFragment {
            return StarDetailContentsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_STAR_INFO, starInfo)
                }
            }
        }
    }

    //글 작성 닫기
    private fun closeWrite() {
        // Plays the animation on both write buttons, sets them GONE, restores the plus icon and
        // hides the screen cover so touches reach the list again.
        val anim = Utils.makeRelativeAni(0f, 0f, 0f, 1f, 250, 1f, 0f, 250)
        binding.writeVideo.startAnimation(anim)
        binding.writeImg.startAnimation(anim)
        binding.goWrite.setImageResource(R.drawable.contents_plus)
        binding.writeVideo.visibility = View.GONE
        binding.writeImg.visibility = View.GONE
        writeOpen = false
        binding.screenCover.visibility = View.GONE
    }

    //글 작성하기
    private fun openWrite() {
        // The buttons are made VISIBLE before the animation starts so that it plays on visible
        // views; the cover is shown so that a tap outside the menu closes it.
        val anim = Utils.makeRelativeAni(0f, 0f, 1f, 0f, 250, 0f, 1f, 250)
        binding.writeImg.visibility = View.VISIBLE
        binding.writeVideo.visibility = View.VISIBLE
        binding.writeVideo.startAnimation(anim)
        binding.writeImg.startAnimation(anim)
        binding.goWrite.setImageResource(R.drawable.contents_close)
        writeOpen = true
        binding.screenCover.visibility = View.VISIBLE
    }

    /**
     * 최애추가, 변경
     * change가 y일 때 변경임
     */
    private fun insertMyStar(selectStar: LikeStarInfoVO, isChangeMyStar: String) {
        // Returns before showProgress when the network check reports true, so no progress
        // indicator is left showing.
        if (checkAndShowNetworkStatus()) return

        showProgress()
        val data = RfRequestManager
            .getInstance()
            .insertMyStar(selectStar.starCd, selectStar.grpCd, selectStar.comCd)

        // hideProgress runs first in the observer so that every response path, success or error,
        // clears the indicator shown above.
        data.observe(viewLifecycleOwner) { res ->
            hideProgress()

            /** 최애 추가 실패**/
            if ((res?.result as InsertMyStarRes?)?.code == "7502") { // 잔여 30일

                // This code is checked before showResponseDialog so it gets its own dialog, with
                // the response message passed as the remaining-days value.
                MessageDialogFragment.show(
                    parentFragmentManager,
                    getString(R.string.not_allowed_changed_mystar_30_days),
                    getString(R.string.remaining_period_days, (res.result as InsertMyStarRes).message)
                )
                return@observe
            }

            if (showResponseDialog(res, null)) return@observe

            /** 최애 추가 성공 **/
            val infoRes = res.result as InsertMyStarRes
            val myStar = infoRes.myStar

            // isChangeMyStar is "n" for a first registration and "y" for a change, as chosen in
            // updateMyStar.
            GoogleAnalyticsHelper.track(
                "service_log_regist_mystar",
                GoogleAnalyticsHelper.Utils.transferRegistMystar(isChangeMyStar, myStar)
            )

            // A fresh copy of the selected star's fields is stored as the user's my star, then
            // other listeners are told to reload through the event bus.
            val vo = LikeStarInfoVO(
                grpCd = selectStar.grpCd,
                grpNm = selectStar.grpNm,
                starCd = selectStar.starCd,
                starNm = selectStar.starNm,
                comCd = selectStar.comCd,
                comNm = selectStar.comNm,
                starFullPath = selectStar.starFullPath,
                starThumFullPath = selectStar.starThumFullPath,
                genre = selectStar.genre,
                fanCt = selectStar.fanCt
            )
            UserInfoLoader.setMyStar(vo)

            EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))

            binding.checkboxMystar.isChecked = true

        }
    }

    /**
     * 최애 삭제
     */
    private fun removeMyStar(selectStar: LikeStarInfoVO) {
        if (checkAndShowNetworkStatus()) return

        showProgress()
        // 최애 아이돌 삭제
        val data = RfRequestManager.getInstance().deleteMyStar(selectStar.starCd)

        data.observe(viewLifecycleOwner) { res ->
            hideProgress()

            if (showResponseDialog(res, null)) return@observe

            // Clears the stored my star only after the server accepted the delete; on an error
            // response the checkbox keeps its old state.
            UserInfoLoader.setMyStar(null)

            EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH))

            binding.checkboxMystar.isChecked = false
        }
    }

    /**
     * stardetail 정보 요청
     */
    private fun reqStarDetailInfo(starCd: String) {
        if (checkAndShowNetworkStatus()) return

        showProgress()
        val data = RfRequestManager.getInstance().selectPersonalDetail(starCd)

        data.observe(viewLifecycleOwner) { res ->
            hideProgress()
            if (showResponseDialog(res, null)) return@observe


            // Replaces the field so that later clicks (my-star toggle, write buttons, paging) use
            // the reloaded data.
            starInfo = (res.result as ResStarDetailInfo).starInfo
            val starInfo = (res.result as ResStarDetailInfo).starInfo
            setStarInfoView(starInfo)
        }
    }

    /**
     * 스타 정보 set
     */
    private fun setStarInfoView(starInfoVo: StarInfoVo) {
        glide.load(starInfoVo.userFilePathCdn).circleCrop()
            .placeholder(R.drawable.mystar_bg_img)
            .into(binding.starImg)
        binding.starGroup.setText(starInfoVo.grpNm)

        // INVISIBLE rather than GONE, so an empty or null description keeps its space in the
        // layout.
        if (TextUtils.isEmpty(starInfoVo.starDescription)) {
            binding.starDesc.visibility = View.INVISIBLE
        } else {
            binding.starDesc.visibility = View.VISIBLE
            binding.starDesc.setText(starInfoVo.starDescription)
        }

        // Only the exact value "Y" checks the box; null or any other value leaves it unchecked.
        binding.checkboxMystar.isChecked = starInfoVo.myStarYn == "Y"

        // The write button shows only when both flags are true; otherwise it stays INVISIBLE and
        // the write menu cannot be opened.
        if (starInfoVo.isMystarOwner && starInfoVo.hasWritePerm) {
            binding.goWrite.visibility = View.VISIBLE
        } else {
            binding.goWrite.visibility = View.INVISIBLE
        }
    }

    /**
     * 최애 변경.
     */
    fun updateMyStar(
        selectStar: LikeStarInfoVO,
        changeType: MystarChangeType
    ) {
        // Registration and change both go through insertMyStar and differ only in the "n"/"y"
        // flag; removal uses the delete request.
        when (changeType) {
            /** 최애 추가 **/ MYSTAR_REGISTER ->

                insertMyStar(selectStar, "n")

            /** 최애 변경 **/ MYSTAR_CHANGE ->

                insertMyStar(selectStar, "y")

            /** 최애 삭제 **/ MYSTAR_REMOVE ->

                removeMyStar(selectStar)
        }
    }

    fun initView() {

        binding.checkboxLayout.setOnClickListener { _ ->

            // 정회원이 아니면 스킵.
            if ("0" != UserInfoLoader.userTypeCode) {
                MessageDialogFragment.show(
                    fm = parentFragmentManager,
                    text = getString(R.string.can_change_mystar_for_only_regular_members)
                )
                return@setOnClickListener
            }

            UserInfoLoader
                .loadUserInfo(object : UserInfoCallback {
                    override fun onResult(userInfoRes: UserInfoRes?) {

                        // The user info arrives in a callback, so this returns before any view,
                        // resource or fragment manager is touched when the fragment reports itself
                        // unavailable.
                        if (isUnavailable()) return

                        if (userInfoRes != null) {
                            val likeStarInfo = userInfoRes.likeStarInfo

                            val selectStar =
                                LikeStarInfoVO(
                                    grpCd = starInfo.grpCd,
                                    grpNm = starInfo.grpNm,
                                    starCd = starInfo.starCd,
                                    starNm = starInfo.starNm,
                                    comCd = starInfo.comCd,
                                    comNm = starInfo.comNm,
                                    starFullPath = starInfo.userFilePathCdn,
                                    fanCt = starInfo.fanCnt
                                )

                            val msg: String

                            // No current my star, or one with an empty starCd, means register; the
                            // same starCd as this screen means remove; any other starCd means
                            // change. For example, a user whose my star is B opening star A's
                            // screen gets MYSTAR_CHANGE.
                            val changeType =
                                if (likeStarInfo != null && !TextUtils.isEmpty(likeStarInfo.starCd)) {
                                    if (likeStarInfo.starCd == starInfo.starCd) {
                                        msg = resources.getString(R.string.mystar_remove)
                                        MYSTAR_REMOVE
                                    } else {
                                        msg = resources.getString(R.string.mystar_change)
                                        MYSTAR_CHANGE
                                    }
                                } else {
                                    msg = resources.getString(R.string.mystar_register)
                                    MYSTAR_REGISTER
                                }

                            // Only the positive button acts; cancel or dismiss leaves the my star
                            // unchanged.
                            MessageDialogFragment.show(
                                parentFragmentManager, msg,
                                subText = null, positiveButton = null,
                                getString(R.string.btn_cancel),
                                DialogInterface.OnClickListener { _, which ->
                                    when (which) {
                                        DialogInterface.BUTTON_POSITIVE -> updateMyStar(selectStar, changeType)
                                    }
                                }
                            )
                        } else {
                            // A null user info response shows the load-error dialog, and only
                            // while an activity is attached.
                            activity?.let { Utils.showLoadUserInfoErrorDialog(it, null) }
                        }
                    }
                })
        }
        binding.srRefresh.setOnRefreshListener {
            refresh()
            // The spinner is stopped at once because the requests are asynchronous and report
            // progress through showProgress instead.
            binding.srRefresh.isRefreshing = false
        }

        binding.appbarLayout
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (binding.srRefresh.isRefreshing) {
                    return@OnOffsetChangedListener
                }
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0),
                // so collapsing the header does not start a refresh; the state is not changed
                // while a refresh is running.
                binding.srRefresh.isEnabled = (verticalOffset == 0)
            })

        binding.recyclerViewContents.layoutManager = GridLayoutManager(context, spanCount)
        scAdapter = Adapter()
        binding.recyclerViewContents.adapter = scAdapter

        binding.recyclerViewContents.addOnScrollListener(object : OnScrollPaginationListener() {
            // A page with 48 or more items means more may follow; for example, 48 items on page 1
            // lets scrolling ask for page 2, while 20 items ends paging.
            override fun isLastPage(): Boolean = (resListSize < 48)

            override fun isLoading(): Boolean = this@StarDetailContentsFragment.isLoading
            override fun reqData() {
                this@StarDetailContentsFragment.isLoading = true
                // Asks for the page after the last one that loaded, so a failed request is retried
                // with the same number on the next scroll.
                reqBoardList(mPageIndex + 1)
            }
        })

        binding.goWrite.setOnClickListener {

            if (!writeOpen) {
                openWrite()
            } else {
                closeWrite()
            }
        }

        binding.writeImg.setOnClickListener {
            // writeImg passes 0 and writeVideo passes 1 to getIntent; both use onWriteResult so
            // that a successful post reloads the list.
            val intent = WriteContentsFragment.getIntent(context, starInfo, 0)
            onWriteResult.launch(intent!!)
            closeWrite()
        }

        binding.writeVideo.setOnClickListener {
            val intent = WriteContentsFragment.getIntent(context, starInfo, 1)
            onWriteResult.launch(intent!!)
            closeWrite()
        }

        binding.screenCover.setOnClickListener {
            closeWrite()
        }
    }

    /**
     * Returns true to consume the back press while the write menu is open, closing the menu
     * instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        if (writeOpen) {
            closeWrite()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<StarInfoVo>(ARG_STAR_INFO)?.let {
            starInfo = it
        } ?: run {
            onBackPressed()
        }

        // Any return from a post's detail screen reloads, whatever the result code, since the post
        // may have changed there.
        onResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                // 상세 화면에서 돌아오면 현재 서버 정보로 갱신.
                refresh()
            }

        // Reloads only on RESULT_OK, so a cancelled write keeps the current list and scroll
        // position.
        onWriteResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == Activity.RESULT_OK) {
                    // Contents 를 추가했기 때문에 refresh.
                    refresh()
                }
            }

        // Bound to this fragment; both the header image and the grid thumbnails load through it.
        glide = GlideApp.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStarDetailContentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come first: it creates scAdapter, which the reqBoardList callback writes
        // into.
        initView()
        // Draws the header from the argument data right away; refresh() later replaces it with the
        // detail fetched from the server.
        setStarInfoView(starInfo)
        reqBoardList(1)
    }

    override fun refresh() {

        // Resetting the page index and clearing the adapter first means the page 1 response below
        // fills an empty grid instead of being appended.
        mPageIndex = 0
        scAdapter.clearItems()
        reqStarDetailInfo(starInfo.starCd)
        reqBoardList(1)
    }

    /**
     * 글/영상 리스트 요청
     * **/
    fun reqBoardList(pageIndex: Int) {

        // isLoading is cleared on this early exit as well, or the scroll listener would never ask
        // again.
        if (checkAndShowNetworkStatus()) {
            isLoading = false
            return
        }

        showProgress()
        val req = ReqBoardList()
        req.pageIndex = pageIndex
        req.starCd = starInfo.starCd
        val data = RfRequestManager.getInstance().selectBoardList(req)

        data.observe(viewLifecycleOwner) { res ->
            hideProgress()

            if (showResponseDialog(res, null)) {
                isLoading = false
                return@observe
            }

            // The page index and size are updated only after a successful response, so they always
            // describe a page that really loaded.
            mPageIndex = pageIndex
            resListSize = (res.result as ResBoardList).list.size

            // Page 1 replaces the contents and hides the empty text; later pages are appended. An
            // empty page 1 shows the empty text, while an empty later page changes nothing on
            // screen but ends paging through resListSize.
            if ((res.result as ResBoardList).list.size > 0) {

                when (pageIndex) {
                    1 -> {
                        binding.txEmpty.visibility = View.GONE
                        scAdapter.setItems((res.result as ResBoardList).list)
                    }

                    else -> {
                        scAdapter.addItems((res.result as ResBoardList).list)
                    }
                }
            } else {
                if (pageIndex == 1)
                    binding.txEmpty.visibility = View.VISIBLE
            }

            isLoading = false
        }

    }

    /**
     * 리스트 어댑터
     * **/
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(v: View) : RecyclerView.ViewHolder(v) {

            var contentsThumb: ImageView = v.findViewById(R.id.contents_thumb)
            var videoType: ImageView = v.findViewById(R.id.video_type)
        }

        /**
         * Backing list for the grid; only setItems, addItems and clearItems change it, and each
         * then notifies the RecyclerView.
         */
        var list: ArrayList<BoardListVO> = arrayListOf()
        var placeHolderColor: ArrayList<String> =
            arrayListOf("#F8C09D", "#FF9CC3", "#FED883", "#FEB1B1", "#FFA887", "#EDA5F2")

        private fun setThumb(view: ImageView, resource: String?, position: Int) {
            val holder = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_starcontents_placeholder) }
            // Placeholder tint cycles through the six colours by position, so positions 0, 6, 12
            // share a colour and position 7 uses index 1.
            holder?.setTint(Color.parseColor(placeHolderColor[position % 6]))

            glide.load(resource)
                .placeholder(holder)
                .centerCrop()
                .into(view)
        }

        fun addItems(addList: ArrayList<BoardListVO>) {
            list.addAll(addList)
            // The start index is computed after addAll: 48 existing plus 48 new gives size 96, so
            // 48 items are reported as inserted from index 48.
            notifyItemRangeInserted(list.size - addList.size, addList.size)
        }

        fun clearItems() {
            list.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size

        fun setItems(addList: ArrayList<BoardListVO>?) {
            list.clear()
            list.addAll(addList!!)
            notifyDataSetChanged()
        }

        /**
         * contentsType "1" shows the video badge and uses the YouTube thumbnail for youtubeId; any
         * other type uses the uploaded file path.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val vo = list[position]
            val thumbnail: String?

            if (vo.contentsType == "1") {
                holder.videoType.visibility = View.VISIBLE
                thumbnail = YoutubeUtils.getThumbnailURL(vo.youtubeId, YoutubeUtils.THUMB.STANDARD)
            } else {
                holder.videoType.visibility = View.INVISIBLE
                thumbnail = vo.userFilePathCdn
            }

            setThumb(holder.contentsThumb, thumbnail, position)

            // Opens the post through onResult, so coming back from it refreshes the whole screen.
            holder.itemView.setOnClickListener {
                val intent = ContentsDetailFragment.getIntent(context, vo.boardSeq)
                intent?.let { onResult.launch(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Inflated with the parent for layout params but not attached, as RecyclerView
            // attaches the holder itself.
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_starcontents, parent, false)
            return Holder(view)
        }
    }
}
