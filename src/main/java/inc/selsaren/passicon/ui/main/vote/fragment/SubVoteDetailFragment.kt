/*
 * Shows one vote item's detail screen for the detailSeq passed in the arguments. loadVoteDetail
 * fetches it through ApiRepository LiveData and stores voteMain and voteDetail, which most
 * handlers read later. bindVoteDetail then draws media, colors, status, result link and content,
 * and the candidate list goes to VoteCandidateAdapter. A full reload also requests replies, and
 * showCommentCount previews the first reply with delete, report or block actions. A candidate
 * click starts a VoteHelper session; this fragment answers its callbacks by opening the vote
 * dialog, reloading after onChargingSuccess and routing onFailed codes.
 */
package inc.selsaren.passicon.ui.main.vote.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import droom.daro.app.adapter.VoteCandidateAdapter
import unnamed.CommonUtils
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.VoteUtils
import inc.selsaren.passicon.util.autoCleared
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import unnamed.ApiRepository
import droom.daro.app.popup.LightPopup
import droom.daro.app.text.HtmlTextCompat
import droom.daro.app.util.AmplitudeEventProperties
import droom.daro.app.util.AmplitudeEventProvider
import droom.daro.app.util.AmplitudeTracker
import droom.daro.app.util.LoginManager
import droom.daro.app.util.NumberFormatUtils
import droom.daro.app.util.ShareLinkBuilder
import droom.daro.app.util.VoteCallback
import inc.selsaren.passicon.util.helper.VoteHelper
import droom.daro.app.util.VoteResponse
import com.selsaren.youtube.YouTubePlayer
import com.selsaren.youtube.YouTubePlayerListener

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentVoteDetailBinding
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.VoteCheckData
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteDetailInfoRes
import inc.selsaren.passicon.models.api.VoteDetailReplyRes
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailReplyVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.models.api.model.VotePointInfo
import inc.selsaren.passicon.ui.main.ReplyContentsActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

/**
 * Serves as the adapter's candidate click listener, the vote flow's VoteCallback and the analytics
 * screen provider, all for the same loaded detail.
 */
class SubVoteDetailFragment : CoreFragment(), VoteCandidateAdapter.OnVoteClickListener,
    VoteCallback, AmplitudeEventProvider {
    /**
     * -1 until the arguments are read; onActivityResult and loadReplies skip their requests while
     * it is still -1.
     */
    private var detailSeq: Int = -1
    /**
     * Replaced on every successful detail response. onVoteClick force-unwraps it, and
     * ReportClickListener reads its siteCd.
     */
    internal var voteMain: VoteMainVO? = null
    /**
     * Overwritten by each response, possibly with null; bindVoteDetail does nothing while it is
     * null.
     */
    private var voteDetail: VoteDetailVO? = null

    // YouTube
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * URL last cued into the player. showYouTubeVideo compares it against the detail's URL so a
     * repeated full reload does not cue the same video again.
     */
    private var currentMediaUrl: String? = null

    /** 투표 하기 */
    private var voteSession: VoteHelper? = null
    /**
     * Created in onViewCreated; it receives activity results that are not the 4096 vote restart
     * and handles the onFailed error branches.
     */
    private lateinit var voteUtils: VoteUtils

    /**
     * Bound to this fragment in onCreate, so it already exists when onViewCreated passes it to the
     * adapter.
     */
    private lateinit var glideManager: RequestManager
    private lateinit var listAdapter: VoteCandidateAdapter
    private var binding: FragmentVoteDetailBinding by autoCleared()

    override fun getAmplitudeEventType() = "view_screen_vote_detail"

    /**
     * Serializes an AmplitudeEventProperties holding the label and detailSeq to JSON, then reads
     * that JSON back as a HashMap. Gson reads numbers into an untyped map as Double, so a
     * detailSeq of 12 comes back as 12.0. A failure in either step returns null instead of
     * throwing.
     */
    override fun getAmplitudeEventProperties(): Map<String, Any>? {
        return try {
            val g = Gson()
            val currentDetailInfo = AmplitudeEventProperties("그룹", null, detailSeq)
            val jsonStr = g.toJson(currentDetailInfo)
            try {
                g.fromJson(jsonStr, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
            } catch (e: java.lang.Exception) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        glideManager = Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vote_detail, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.home_play_vote)

        // The cast needs a CoreActivity host; any other activity type throws ClassCastException
        // here.
        voteUtils = VoteUtils(requireActivity() as CoreActivity, this)

        listAdapter = VoteCandidateAdapter(this, glideManager)
        listAdapter.setListener(this)

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = listAdapter

        // 투표 상세 정보 데이터 요청
        arguments?.let {
            // getInt returns 0 when the key is missing, so a bundle without board_detail_seq loads
            // detail 0 instead of finishing.
            detailSeq = it.getInt("board_detail_seq")
            loadVoteDetail(detailSeq, true)
        } ?: run {
            // With no arguments the host activity is closed and detailSeq stays -1.
            activity?.finish()
        }

        // 리스너 설정
        binding.srRefresh.setOnRefreshListener { onScrollRefresh() }

        // 댓글 뷰 초기화
        initCommentViews()
    }

    /**
     * Every result triggers a full detail reload once detailSeq is known. That full reload
     * requests replies again after the detail arrives. In addition, 511 and 513 with RESULT_OK
     * reload replies directly; 513 is the code ReportClickListener uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for 4096 resumes the pending vote session. Every other result, including a
        // cancelled 4096, is passed to voteUtils.
        if (requestCode == 4096 && resultCode == Activity.RESULT_OK) {
            voteSession!!.startVote()
        } else {
            voteUtils.passikeyHeplerOnResult(requestCode, resultCode, data)
        }

        // 데이터 리로드
        if (detailSeq != -1) {
            loadVoteDetail(detailSeq, true)
        }

        // 결과 전달을 받고 새로고침
        if (resultCode == Activity.RESULT_OK && (requestCode == 511 || requestCode == 513)) {
            if (detailSeq != -1) {
                loadReplies(detailSeq)
            }
        }
    }

    /**
     * Runs after a vote succeeds. The reload is partial, so no progress is shown and the video is
     * not re-cued, but counts and candidates are refreshed. The server message is then shown
     * centered, followed by the post-vote popup.
     */
    override fun onChargingSuccess(onSuccess: VoteResponse) {
        // 데이터 리로드
        loadVoteDetail(detailSeq, false)

        val toast = Toast.makeText(this.context, onSuccess.message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        LightPopup.showLightPopupAfterVote(requireActivity())
    }

    /**
     * allRefresh only gates the video path and the reply request made by the caller. A partial
     * reload rebinds the image, colors and texts, but leaves the current player untouched.
     */
    private fun bindVoteDetail(allRefresh: Boolean) {
        voteDetail?.let {
            // Type "1" shows the image. Any other value, for example "2", takes the else branch
            // and shows the video, but only on a full refresh.
            if ("1".equals(it.contentMediaType, ignoreCase = true)) {
                binding.image.visibility = View.VISIBLE
                binding.youtubeFragment.visibility = View.GONE

                // 이미지 로드 (Int.MIN_VALUE: 원본 크기)
                glideManager.load(it.imagePath).dontAnimate()
                    .apply(RequestOptions().override(Int.MIN_VALUE).error(R.drawable.no_img))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load leaves the no_img error drawable centered and
                            // unscaled. Returning false lets Glide still place that error
                            // drawable.
                            binding.image.scaleType = ImageView.ScaleType.CENTER
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A loaded image fills the view cropped; returning false leaves
                            // setting the drawable to Glide.
                            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                            return false
                        }
                    })
                    .into(binding.image)
            } else {
                // 전체 재조회시에만 영상 로드
                if (allRefresh) {
                    showYouTubeVideo()
                }
            }

            // 배경색 설정
            try {
                // All four calls parse the same string. A null or malformed value such as "#12"
                // throws at the first call, so none of the views change and the value is only
                // logged.
                binding.backColor.setBackgroundColor(Color.parseColor(it.bgColor))
                binding.result.setCardBackgroundColor(Color.parseColor(it.bgColor))
                binding.award.setCardBackgroundColor(Color.parseColor(it.bgColor))
                binding.description.setCardBackgroundColor(Color.parseColor(it.bgColor))

            } catch (e: Exception) {
                Logger.w("bgColor : " + it.bgColor)
            }

            // 투표 진행 상태 표시
            if ("1".equals(it.voteProcessStat, ignoreCase = true)) binding.imageIng.setImageResource(
                R.drawable.comingsoon_2_icon
            )
            else if ("2".equals(it.voteProcessStat, ignoreCase = true)) binding.imageIng.setImageResource(
                R.drawable.live_2_icon
            )
            else binding.imageIng.setImageResource(R.drawable.close_2_icon)

            binding.title.text = it.title
            binding.period.text = CommonUtils.getPeriodTime(
                "yyyy.MM.dd", it.voteStartDt,
                it.voteEndDt, true
            )

            // 결과 링크
            if ("1".equals(it.detailResultDisplayStat, ignoreCase = true)) {
                binding.resultLayer.visibility = View.VISIBLE
                binding.tvResult.text = it.detailResultContent
                // The click reads voteDetail at click time, not the captured value, so a later
                // reload changes the target. Type "1" opens the link in the in-app web dialog and
                // "2" goes through CommonUtils.openUrl. Any other type hides the result layer on
                // the first tap.
                binding.result.setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        if ("1".equals(voteDetail!!.detailResultContentType, ignoreCase = true)) {
                            SimpleWebViewDialogFragment.show(
                                activity,
                                null, voteDetail!!.detailResultLinkUrl
                            )
                        } else if ("2".equals(
                                voteDetail!!.detailResultContentType,
                                ignoreCase = true
                            )
                        ) {
                            CommonUtils.openUrl(activity, voteDetail!!.detailResultLinkUrl)
                        } else {
                            binding.resultLayer.visibility = View.GONE
                        }
                    }
                })

            } else {
                binding.resultLayer.visibility = View.GONE
            }

            // TextUtils.isEmpty is true for both null and an empty string; either case hides the
            // content section. Otherwise the text is rendered as HTML.
            if (!TextUtils.isEmpty(it.content)) {
                binding.contentLayer.visibility = View.VISIBLE
                binding.content.text = HtmlTextCompat.fromHtml(it.content, 0)
            } else {
                binding.contentLayer.visibility = View.GONE
            }

            // A null list and an empty list both hide the candidate list. The adapter still
            // receives the list in onVoteDetailLoaded.
            if (it.candidateList != null) {
                if (it.candidateList?.size ?: 0 > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
            } else {
                binding.recyclerView.visibility = View.GONE
            }

            //투표 공유
            binding.share.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    share()
                }
            })
        }
    }

    //투표 공유
    fun share() {
        // Returns silently before the first detail has loaded. The sequence number is narrowed
        // with toInt for the share link parameters.
        val voteDetail: VoteDetailVO = voteDetail ?: return
        AmplitudeTracker.track(
            "click_share_btn", AmplitudeTracker.Transfer.transferVoteShareBtn("투표", voteDetail)
        )
        val sharer = ShareLinkBuilder(activity, LinkHost.HOST_VOTE_GROUP_SUB)
        // Media type "2" shares the video thumbnail; every other type shares imagePath.
        if (CommonUtils.equalsIgnoreCase("2", voteDetail.contentMediaType)) {
            sharer.setParams(
                "",
                voteDetail.title,
                voteDetail.voteDetailSeq.toInt(),
                voteDetail.contentMediaUrlThumb
            )
        } else {
            sharer.setParams("", voteDetail.title, voteDetail.voteDetailSeq.toInt(), voteDetail.imagePath)
        }
        // Opens a chooser intent so the user can pick the target app.
        startActivity(sharer.buildChooserIntent())
    }

    private fun showYouTubeVideo() {
        if (isNotAvailable()) return

        binding.image.visibility = View.GONE
        binding.youtubeFragment.visibility = View.VISIBLE

        // Skips the work when the same URL is already cued, for example on a second full refresh
        // of the same vote.
        if (!CommonUtils.equalsIgnoreCase(currentMediaUrl, voteDetail!!.contentMediaUrl)) {
            // An existing player is reused and only cues the new video id at 0 seconds.
            if (youTubePlayer != null) {
                currentMediaUrl = voteDetail!!.contentMediaUrl
                youTubePlayer!!.cueVideo(CommonUtils.getYouTubeId(currentMediaUrl), 0f)
            } else {
                // The first call ties the player view to this fragment's lifecycle, then
                // initializes it; cueing waits for onReady.
                lifecycle.addObserver(binding.youtubeFragment)

                binding.youtubeFragment.initialize(
                    requireActivity(),
                    object : YouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            // Keeping the player lets later reloads cue into it directly. The URL
                            // is read from voteDetail when the player is ready, which may be newer
                            // than it was at initialize time.
                            this@SubVoteDetailFragment.youTubePlayer = youTubePlayer
                            currentMediaUrl = voteDetail!!.contentMediaUrl
                            youTubePlayer.cueVideo(CommonUtils.getYouTubeId(currentMediaUrl), 0f)
                        }
                    })
            }
        }
    }

    /**
     * Needs voteMain and voteDetail to be loaded. The session that votePlay returns is kept in
     * voteSession. showVoteDialogFragment, onActivityResult for 4096 and the dialog completion all
     * act on that stored session.
     */
    override fun onVoteClick(item: VoteCandidateVO) {
        AmplitudeTracker.track(
            "click_select_vote_btn",
            AmplitudeTracker.Transfer.transferSelectVoteBtn(item, voteMain!!, voteDetail!!)
        )
        voteSession = VoteHelper.votePlay(3, this, this, item, voteMain!!, voteDetail!!)
    }

    /** 투표 메인 정보와 후보자 정보를 기준으로 투표하고 결과 처리 */
    override fun showVoteDialogFragment(
        voteType: Int, userStarJelly: Int, userHeartJelly: Int,
        voteCheckData: VoteCheckData
    ) {
        if (isNotAvailable()) return

        // The remaining count passed to the dialog is voteLimitCnt minus myVoteCountAggr; for
        // example, a limit of 10 with 3 used passes 7.
        VoteDialogFragment.show(childFragmentManager,
            voteType, userStarJelly, userHeartJelly,
            voteCheckData.voteUsePointAmt,
            voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr,
            voteCheckData.candidateName,
            voteCheckData.candidateDesc,
            voteCheckData.candidateImageUrl,
            object : VoteDialogFragment.Companion.OnVoteCompleteListener {
                override fun onVoteComplete(voteAccList: MutableList<VotePointInfo>, voteCandiCnt: Int) {
                    // The point entries the user picked go back to the same session that opened
                    // this dialog.
                    voteSession!!.vote(voteAccList)
                }
            })
    }

    /**
     * Codes 7900 through 7999 go to the when below; a code in that range with no branch, such as
     * 7901, shows nothing. Outside the range, the server message is shown, or the network text
     * when the message is null.
     */
    override fun onFailed(error: VoteResponse) {
        // 투표 오류 코드 범위
        if (error.code in 7900 until 8000) {
            when (error.code) {
                7900 -> voteUtils.passikeyAuth()
                7902, 7903, 7904 -> voteUtils.smsAuth(error)
                7905 -> voteUtils.showPointLowDialog()
                7906 -> voteUtils.showVotePointDialog()
                7999 -> {
                    MessageDialogFragment.showWhenResumed(
                        this,
                        getString(R.string.dlg_network_text),
                        null,
                        getString(R.string.btn_ok), null, null
                    )
                }
            }
        } else {
            MessageDialogFragment.showWhenResumed(
                this,
                error.message ?: getString(R.string.dlg_network_text),
                null,
                getString(R.string.btn_ok), null, null
            )
        }
    }

    /**
     * Puts the comment area into a zero-count, no-data state before any replies arrive.
     * showCommentCount later overwrites the same views. Both the inline comment area and the
     * bottom bar open the reply screen.
     */
    private fun initCommentViews() {
        // 댓글 카운트
        binding.commentCount.setText(
            HtmlTextCompat.fromHtml(
                String.format(
                    getString(R.string.photo_detail_commentcount),
                    "0"
                ), 0
            ), TextView.BufferType.SPANNABLE
        )
        binding.bottomCommentCount.text = "0"

        // 댓글 표시
        binding.commentNodataLayout.visibility = View.VISIBLE
        binding.commentNodataText.setText(R.string.cheer_by_comment)
        // Both preview rows are looked up by id from the root and stay hidden until a reply is
        // loaded.
        binding.root.findViewById<View>(R.id.comment_myrow).visibility = View.GONE
        binding.root.findViewById<View>(R.id.comment_row).visibility = View.GONE

        // 댓글 화면 이동
        binding.viewCommentLayout.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                startReplyActivity()
            }
        })

        binding.bottomCommentLayout.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                startReplyActivity()
            }
        })
    }

    /**
     * Does nothing until both value objects have loaded. The sequence numbers are narrowed to Int
     * for the reply screen.
     */
    fun startReplyActivity() {
        if (voteMain == null || voteDetail == null) return

        ReplyContentsActivity.startFromVote(
            requireContext(),
            voteMain!!.siteCd, voteDetail!!.voteDetailSeq.toInt(), voteMain!!.voteSeq.toInt())
    }

    /**
     * Hides the progress indicator before checking the response, so it also closes when the error
     * dialog path returns early.
     */
    private fun onRepliesLoaded(res: Res<VoteDetailReplyRes>) {
        hideProgress()
        if (showResponseDialog(res, null)) return
        showCommentCount(res.result)
    }

    /**
     * With allRefresh, this shows progress, and the response re-cues the video and requests
     * replies. Swipe refresh and onChargingSuccess pass false. Each call observes a new LiveData
     * tied to the view lifecycle, so callbacks stop once the view is destroyed.
     */
    private fun loadVoteDetail(detailSeq: Int, allRefresh: Boolean) {
        if (checkAndShowNetworkStatus()) return

        // 로딩 표시
        if (allRefresh) showProgress()

        val liveData = ApiRepository.getInstance()
            .getVoteDetailInfo("200", detailSeq)
        liveData.observe(viewLifecycleOwner) { res ->
            onVoteDetailLoaded(allRefresh, detailSeq, res)
        }
    }

    /**
     * On an error dialog, progress is hidden and the stored data is kept. On the full-reload
     * success path, progress stays visible until loadReplies or onRepliesLoaded hides it. A
     * partial reload never showed progress in the first place.
     */
    private fun onVoteDetailLoaded(allRefresh: Boolean, detailSeq: Int, res: Res<VoteDetailInfoRes>) {
        if (showResponseDialog(res, null)) {
            hideProgress()
            return
        }

        val data = res.result
        voteMain = data.main

        val detailVO = data.data
        this.voteDetail = detailVO
        // A null detail clears voteDetail but leaves the previously bound views as they were.
        if (detailVO != null) {
            bindVoteDetail(allRefresh)

            if (allRefresh) {
                // 댓글 요청
                loadReplies(detailSeq)
            }
            listAdapter.setDispIngType(detailVO.voteCountDispIngType)
            listAdapter.setDispEndType(detailVO.voteCountDispEndType)
            listAdapter.setVoteLimitCandidateInfo(
                VoteCandidateAdapter.VoteLimitCandidateInfo(
                    detailVO.voteLimitCandidate, detailVO.voteLimitCntType
                )
            )
            listAdapter.setPointType(detailVO.voteUsePointType, detailVO.voteProcessStat)
            listAdapter.setList(detailVO.candidateList)
        } else {
            hideProgress()
        }
    }

    /**
     * On a full reload the caller left progress showing, so each early exit hides it before
     * returning.
     */
    private fun loadReplies(detailSeq: Int) {
        if (detailSeq == -1) {
            hideProgress()
            return
        }
        if (checkAndShowNetworkStatus()) {
            hideProgress()
            return
        }

        // 댓글 표시
        val repliesRes = ApiRepository.getInstance()
            .getVoteDetailReply(detailSeq, 0)
        repliesRes.observe(viewLifecycleOwner) { res ->
            onRepliesLoaded(res)
        }
    }

    /**
     * A successful delete reloads replies, so the count and the preview row reflect the removal.
     */
    private fun onDeleteReplyResult(res: NormalRes) {
        if (showResponseDialog(res, null)) return
        loadReplies(detailSeq)
    }

    /**
     * Stops the swipe indicator immediately. The partial reload that follows shows no progress and
     * requests neither replies nor the video.
     */
    private fun onScrollRefresh() {
        binding.srRefresh.isRefreshing = false
        loadVoteDetail(detailSeq, false)

        // 로그
        AmplitudeTracker.track(
            "scroll_refresh",
            AmplitudeTracker.Transfer.transferRefreshScreenName("screen_vote_detail")
        )
    }

    /**
     * The reply sequence number is narrowed to Int for the delete request.
     */
    private fun deleteReply(rm: VoteDetailReplyVO) {
        if (checkAndShowNetworkStatus()) return
        val liveData = ApiRepository.getInstance()
            .deleteVoteDetailReply(detailSeq, rm.replySeq.toInt())
        liveData.observe(this) { res ->
            onDeleteReplyResult(res)
        }
    }

    /**
     * The formatted total goes into an HTML string resource and into the bottom counter. Only the
     * first reply in the list is previewed.
     */
    private fun showCommentCount(res: VoteDetailReplyRes) {
        binding.commentCount.setText(
            HtmlTextCompat.fromHtml(
                String.format(
                    getString(R.string.photo_detail_commentcount),
                    NumberFormatUtils.commaFormatString(res.totalCount)
                ), 0
            ), TextView.BufferType.SPANNABLE
        )
        binding.bottomCommentCount.text = NumberFormatUtils.commaFormatString(res.totalCount)

        // Both the total and the list must be non-empty. A positive total with an empty list still
        // shows the no-data state.
        if (res.totalCount > 0 && res.list.size > 0) {
            binding.commentNodataLayout.visibility = View.GONE

            val simpleRM: VoteDetailReplyVO = res.list.get(0)
            val myRowLayout = binding.root.findViewById<View>(R.id.comment_myrow)
            val rowLayout = binding.root.findViewById<View>(R.id.comment_row)
            // A case-insensitive match between the signed-in email and the reply's loginId selects
            // the own-reply row, which offers delete. Any other reply uses the row with report and
            // block.
            if (CommonUtils.equalsIgnoreCase(LoginManager.getInstance().signInEmail, simpleRM.loginId)) {
                // 삭제
                myRowLayout.visibility = View.VISIBLE
                rowLayout.visibility = View.GONE
                bindCommentItem(myRowLayout, simpleRM)
            } else {
                // 신고/차단
                myRowLayout.visibility = View.GONE
                rowLayout.visibility = View.VISIBLE
                bindCommentItem(rowLayout, simpleRM)
            }
        } else {
            binding.commentNodataLayout.visibility = View.VISIBLE
            binding.commentNodataText.setText(R.string.cheer_by_comment)

            binding.root.findViewById<View>(R.id.comment_myrow).visibility = View.GONE
            binding.root.findViewById<View>(R.id.comment_row).visibility = View.GONE
        }
    }

    /**
     * The dialog shows a delete button and a cancel button; only the confirm path reaches
     * deleteReplyOnConfirm.
     */
    private fun confirmDeleteReply(rm: VoteDetailReplyVO) {
        if (isNotAvailable()) return
        MessageDialogFragment.showWhenResumed(this,
            getString(R.string.photomsg_delete_dialog),
            null,
            getString(R.string.photo_comment_delete),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { di, i ->
                deleteReplyOnConfirm(
                    rm, di, i
                )
            }
        )
    }

    /**
     * Only the positive button deletes; cancel or any other button does nothing.
     */
    private fun deleteReplyOnConfirm(rm: VoteDetailReplyVO, di: DialogInterface, i: Int) {
        if (DialogInterface.BUTTON_POSITIVE == i) {
            deleteReply(rm)
        }
    }

    private fun bindCommentItem(v: View, rm: VoteDetailReplyVO) {
        val titleView = v.findViewById<TextView>(R.id.commentitem_title)
        val subTitleView = v.findViewById<TextView>(R.id.commentitem_subtitle)
        val commentTimeView = v.findViewById<TextView>(R.id.commentitem_time)
        val actionView = v.findViewById<TextView>(R.id.commentitem_action)
        // Looked up as nullable, so the block listener is set only when the row has that view.
        val blockView = v.findViewById<TextView?>(R.id.commentitem_block)
        titleView.text = rm.nickName
        subTitleView.text = rm.replyContent
        commentTimeView.text =
            CommonUtils.getReplyDiffTime(context, rm.regDt)

        // 자신이 단 댓글은 삭제 가능
        if (CommonUtils.equalsIgnoreCase(LoginManager.getInstance().signInEmail, rm.loginId)) {
            actionView.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    confirmDeleteReply(rm)
                }
            })
        } else {
            val commentImageView = v.findViewById<ImageView>(R.id.comment_img)
            glideManager.load(rm.imagePathProfileThumb).placeholder(R.drawable.ic_user)
                .circleCrop().into(commentImageView)

            // Reporting opens a separate screen whose result comes back through onActivityResult
            // with code 513.
            actionView.setOnClickListener(ReportClickListener(rm, this))
            blockView?.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    MessageDialogFragment.showWhenResumed(
                        this@SubVoteDetailFragment,
                        getString(R.string.block_message),
                        null,
                        getString(R.string.block_to), getString(R.string.btn_cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                blockUser(
                                    rm.loginId
                                )
                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * Shows progress here; onBlockResult hides it whether or not the response was an error.
     */
    private fun blockUser(blockUserId: String) {
        showProgress()
        val resultLiveData = ApiRepository.getInstance()
            .blockInsert(blockUserId)
        resultLiveData.observe(this) { res -> onBlockResult(blockUserId, res) }
    }

    /**
     * After a successful block, the action is tracked and replies are reloaded, so the preview and
     * count are fetched again.
     */
    private fun onBlockResult(userId: String, res: NormalRes.NResult) {
        hideProgress()
        if (showResponseDialog(res, null)) {
            return
        }
        AmplitudeTracker.track(
            "service_log_comments_block",
            AmplitudeTracker.Transfer.transferCommentsBlock(userId, "y")
        )
        loadReplies(detailSeq)
    }

    /**
     * A nested class that holds its fragment explicitly. It packs the reply's identifiers into a
     * bundle and opens ReportVoteReplyFragment inside NaviDetailActivity.
     */
    private class ReportClickListener(
        private val reply: VoteDetailReplyVO,
        private val fragment: SubVoteDetailFragment
    ) : OnOneClickListener() {
        override fun onOneClick(v: View) {
            val args = Bundle()
            args.putInt("vote_detail_seq", reply.voteDetailSeq.toInt())
            args.putInt("vote_reply_seq", reply.replySeq.toInt())
            args.putString("report_id", reply.loginId)
            args.putString("contents_type", "방송투표")
            args.putInt("vote_seq", reply.voteSeq.toInt())
            // Null when voteMain has not loaded; putString accepts a null value.
            args.putString("site_cd", fragment.voteMain?.siteCd)

            val intent = NaviDetailActivity.getIntent(
                fragment.activity,
                ReportVoteReplyFragment::class.java
            )
            intent.putExtras(args)
            // Started from the fragment, so the 513 result reaches onActivityResult, which reloads
            // replies on RESULT_OK.
            fragment.startActivityForResult(intent, 513)
        }
    }
}
