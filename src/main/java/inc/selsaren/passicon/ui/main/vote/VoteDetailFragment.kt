/*
 * Shows one vote, either a regular vote or a sub-vote of a group, with its candidate list, and
 * handles voting, sharing and opening replies. onViewCreated reads seq, groupSub and fromScreen
 * from the arguments, binds the layout to VoteDetailViewModel and wires the click, scroll and
 * refresh listeners. Each onResume calls loadVoteInfo, which observes an ApiClient LiveData
 * through VoteDetailInfoHandler, and setData turns the VoteMainVO and VoteDetailVO pair into
 * display LiveData. A candidate click builds a VotePlayer from voteMain and voteDetail, so both
 * must be loaded first. Its outcome returns through onChargingSuccess, onFailed or
 * onActivityResult, and each of these reloads or reports.
 */
package inc.selsaren.passicon.ui.main.vote

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.VoteCheckData
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.ui.main.ReplyContentsActivity
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment
import unnamed.VoteDetailInfoHandler
import unnamed.ApiClient
import unnamed.AnalyticsTracker
import unnamed.DividerDecoration
import unnamed.VoteDetailBindingBase as FragmentVoteDetailBinding
import unnamed.LightPopupAdHelper
import unnamed.FunctionObserver as ObserverAdapter
import unnamed.PercentFormatter
import unnamed.LinkShareBuilder as ShareLinkHelper
import com.selsaren.youtube.YouTubePlayer as VideoPlayer
import inc.selsaren.passicon.util.helper.VoteHelperCallback as VoteCallback
import unnamed.VoteCandidateAdapter
import unnamed.VoteCandidateListener
import unnamed.VoteClickListener
import unnamed.VoteDetailCallback
import unnamed.VoteDetailListener
import unnamed.VoteDialogCallback
import inc.selsaren.passicon.util.helper.VoteHelper as VotePlayer
import inc.selsaren.passicon.util.helper.VoteHelperResult as VoteResult
import unnamed.VoteScrollListener
import inc.selsaren.passicon.util.VoteUtils
import androidx.lifecycle.ViewModel as ViewModelBase
import inc.selsaren.passicon.util.autoCleared
import androidx.core.os.bundleOf
import unnamed.setOnClickDelayedListener
import unnamed.CommonUtilsKt

class VoteDetailFragment : CoreFragment(R.layout.fragment_vote_detail), VoteCandidateListener, VoteCallback {

    /**
     * Scoped to this fragment by viewModels(); onViewCreated hands the same instance to the
     * binding as vm, so the layout reads its LiveData directly.
     */
    val viewModel: VoteDetailViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any listener that reads it is attached.
     */
    var binding: FragmentVoteDetailBinding by autoCleared()
    var listener: VoteCandidateAdapter? = null

    /**
     * Read from KEY_GROUP_SUB. It picks the group-sub paths: the "200" info request code,
     * pendingSeq in onActivityResult, and the sub host and voteDetailSeq when sharing.
     */
    var groupSub = false         //그룹 하위 여부
    /**
     * -1 means no pending sequence; onActivityResult reloads reply details only when this is not
     * -1.
     */
    var pendingSeq = -1

    /**
     * onVoteClick dereferences this and voteDetail with !!, so both must be set before a candidate
     * vote is clicked.
     */
    var voteMain: VoteMainVO? = null        // 메인 投票내용
    var voteDetail: VoteDetailVO? = null

    var loader: VideoPlayer? = null

    var entryPoint: String? = null
    /**
     * Set by onVoteClick; onActivityResult calls it with !! on request 4096, so that result must
     * follow a vote click.
     */
    var votePlayer: VotePlayer? = null
    /**
     * Created in onViewCreated; onFailed and onActivityResult both call it, so they must not run
     * before the view exists.
     */
    private lateinit var voteUtils: VoteUtils

    private var fromScreen: String? = null

    /**
     * Read from KEY_SEQ with default -1 and passed unchanged to getVoteDetailInfo on every load.
     */
    private var seq = -1 // main 投票정보 seq

    /**
     * Lazy, so getString runs on first use in onChargingSuccess, when the fragment is attached,
     * not at construction.
     */
    private val afterVoteHelper by lazy { LightPopupAdHelper(getString(R.string.btn_close), LightPopupAdHelper.LIGHT_POPUP_AD_UNIT_KEY, "vote") }

    /**
     * Holds the values the layout binds to; setData writes every mutable field here, and the three
     * mapped values follow mainVoteData.
     */
    class VoteDetailViewModel : ViewModelBase() {
        private val mainVoteData: MutableLiveData<VoteMainVO?> = MutableLiveData()
        private val detailVoteData: MutableLiveData<VoteDetailVO?> = MutableLiveData()

        val isGroupVote: MutableLiveData<Boolean?> = MutableLiveData()
        val voteTitle: MutableLiveData<String?> = MutableLiveData()
        val resultContent: MutableLiveData<String?> = MutableLiveData(null)

        /**
         * Null when there is no main vote or it has no guide content.
         */
        val guideContent: LiveData<String?> = Transformations.map(mainVoteData) { input -> input?.guideContent}

        /**
         * Starts as vote_ended. setData changes it only for process state "1" or "3", so any other
         * state keeps the previous message.
         */
        val voteProcessStateMessage: MutableLiveData<Int?> = MutableLiveData(R.string.vote_ended)
        val periodText: MutableLiveData<String?> = MutableLiveData()
        val contentText: MutableLiveData<String?> = MutableLiveData()
        val limitTypeText: MutableLiveData<String?> = MutableLiveData()

        val isInProcessStateIng: MutableLiveData<Boolean?> = MutableLiveData() //진행중 process flag

        val isImageContentType: MutableLiveData<Boolean?> = MutableLiveData()
        val isVideoContentType: MutableLiveData<Boolean?> = MutableLiveData()

        val isVisibleResultButton: MutableLiveData<Boolean?> = MutableLiveData()
        /**
         * True whenever guideContent is non-null, so an empty string still shows the button.
         */
        val isVisibleGuideButton: LiveData<Boolean> = Transformations.map(mainVoteData) { it?.guideContent != null }
        /**
         * Only the exact value "1" shows the winner button; a null main vote gives false.
         */
        val isVisibleWinnerButton: LiveData<Boolean?> = Transformations.map(mainVoteData) { it?.winnerDisplayStat == "1" }

        val isVisibleContent: MutableLiveData<Boolean?> = MutableLiveData()
        val isVisibleList: MutableLiveData<Boolean?> = MutableLiveData()
        val isPointTypeNone: MutableLiveData<Boolean?> = MutableLiveData() // 별도 투표형태 아닌경우

        val usePointAmountText: MutableLiveData<String?> = MutableLiveData()
        val isStarJellyPointType: MutableLiveData<Boolean?> = MutableLiveData()

        val bannerCount: MutableLiveData<Int?> = MutableLiveData()

        /**
         * 투표 정보 binding
         */
        fun setData(resources: Resources, vo: VoteMainVO?, vo1: VoteDetailVO?, isDetailResult: Boolean, isGroupVote: Boolean) {
            // Set first so the mapped guide and button LiveData update along with the fields
            // below.
            mainVoteData.value = vo
            detailVoteData.value = vo1

            this.isGroupVote.value = isGroupVote
            // isDetailResult takes the result text and button visibility from the detail object;
            // otherwise both come from the main object. The visibility is set as a side effect
            // inside each branch.
            resultContent.value = if(isDetailResult) {
                isVisibleResultButton.value = vo1?.detailResultDisplayStat == "1"
                vo1?.detailResultContent
            } else {
                isVisibleResultButton.value = vo?.resultDisplayStat == "1"
                vo?.resultContent
            }


            // A group vote reads the contest fields of the main object, and otherwise the fields
            // come from the detail object.
            if (isGroupVote) {
                voteTitle.value = vo?.title
                isInProcessStateIng.value = vo?.contestProcessStat == "2"
                isImageContentType.value = vo?.contentMediaType == "1"
                isVideoContentType.value = vo?.contentMediaType == "2"
                // A null object makes isNullOrBlank true, so the content is hidden.
                isVisibleContent.value = !vo?.content.isNullOrBlank()
                isVisibleList.value = vo?.detailList.isNullOrEmpty().not()
                // Group votes never carry a point type here: no amount text and no star-jelly
                // flag.
                isPointTypeNone.value = true
                usePointAmountText.value = null

                isStarJellyPointType.value = false

                bannerCount.value = vo?.bannerList?.size ?: 0

            } else {
                voteTitle.value = vo1?.title
                isInProcessStateIng.value = vo1?.voteProcessStat == "2"
                isImageContentType.value = vo1?.contentMediaType == "1"
                isVideoContentType.value = vo1?.contentMediaType == "2"
                isVisibleContent.value = !vo1?.content.isNullOrBlank()
                isVisibleList.value = vo1?.candidateList.isNullOrEmpty().not()
                // Only types "2" and "3" count as point types; a null detail object or any other
                // value counts as none.
                isPointTypeNone.value = vo1?.voteUsePointType != "2" && vo1?.voteUsePointType != "3"
                // With a point type the amount is comma-formatted, and a missing amount shows "0";
                // without one the text is null.
                usePointAmountText.value = if(isPointTypeNone.value == false) vo1?.voteUsePointAmt?.let { CommonUtilsKt.toCommaString(it) } ?: "0" else null

                isStarJellyPointType.value = vo1?.voteUsePointType == "3"

                bannerCount.value = vo1?.bannerList?.size ?: 0
            }

            // Uses the same main-or-detail source as the title so the message matches the state
            // flag above.
            val processStat = if (isGroupVote) vo?.contestProcessStat else vo1?.voteProcessStat
            if (processStat == "1") {
                voteProcessStateMessage.value = R.string.vote_waiting
            } else if (processStat == "3") {
                voteProcessStateMessage.value = R.string.vote_ended
            }

            // Always read from the detail object, even for group votes. "0" gives unlimited, "1"
            // an overall limit, "2" a daily limit, and any other value an empty string.
            val limitText = when(vo1?.voteLimitCntType) {
                "0" -> resources.getString(R.string.unlimited)
                "1" -> resources.getString(R.string.limit_n, vo1?.voteLimitCnt.toString())
                "2" -> resources.getString(R.string.daily_limit_n, vo1?.voteLimitCnt.toString())
                else -> ""
            }
            limitTypeText.value = limitText

            // A group vote uses the contest dates of the main object, otherwise the vote dates of
            // the detail object; a missing date is passed to formatPeriod as 0.
            val (start, end) = if (isGroupVote) {
                Pair<Long?, Long?>(vo?.contestStartDt, vo?.contestEndDt)
            } else {
                Pair<Long?, Long?>(vo1?.voteStartDt, vo1?.voteEndDt)
            }

            val period = PercentFormatter.formatPeriod(start ?: 0, end ?: 0) + " (KST)"
            periodText.value = period

            val content = if (isGroupVote) vo?.content else vo1?.content
            // An empty string becomes null, so empty and missing content look the same to the
            // layout.
            contentText.value = if (content.isNullOrEmpty()) null else content
        }
    }

    /**
     * Request 4096 with RESULT_OK restarts the vote; every other result goes to voteUtils. After
     * that, info reloads with progress when the relevant sequence is set, and requests 511 or 513
     * with RESULT_OK also reload reply details for pendingSeq.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 4096 && resultCode == RESULT_OK) {
            votePlayer!!.startVote()
        } else {
            voteUtils.passikeyHeplerOnResult(requestCode, resultCode, data)
        }

        // In group mode the pendingSeq check gates the reload, but loadVoteInfo itself still
        // requests by seq.
        val listenerId = if (groupSub) {
            pendingSeq
        } else {
            seq
        }

        if (listenerId != -1) {
            loadVoteInfo(true)
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 511 || requestCode == 513) {
                if (pendingSeq != -1) {
                    loadVoteDetail(pendingSeq)
                }
            }
        }
    }

    /**
     * Runs after a successful vote. It refreshes without a progress indicator so the screen stays
     * usable, shows a centred toast, and shows the after-vote popup only while an activity is
     * attached.
     */
    override fun onChargingSuccess(onSuccess: VoteResult) {
        /**
         * 정보 갱신
         */
        loadVoteInfo(false)

        /**
         * 메시지 표시
         */
        val toast = Toast.makeText(context, onSuccess.message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        activity?.let {
            afterVoteHelper.showAfterVote(it)
        }
    }

    /**
     * Codes 7900 to 7999 go to voteUtils handlers or a fixed network dialog, and unlisted codes in
     * that range do nothing. Any other code shows the server message, or the network text when the
     * message is null.
     */
    override fun onFailed(error: VoteResult) {
        when (error.code) {
            in 7900..7999 -> {
                when (error.code) {
                    7900 -> { // 패스키 인증사용자
                        voteUtils.passikeyAuth()
                    }
                    7902, 7903,
                    7904 -> { // SMS 인증절차 진행
                        voteUtils.smsAuth(error)
                    }
                    7905 -> { // 보유 포인트 부족
                        voteUtils.showPointLowDialog()
                    }
                    // Same handling as the point-low case, but through the vote point dialog.
                    7906 -> {
                        voteUtils.showVotePointDialog()

                    }
                    // The fixed network text is shown here even if the error carries its own
                    // message.
                    7999 -> {
                        MessageDialogFragment.showWhenResumed(
                            this@VoteDetailFragment,
                            getString(R.string.dlg_network_text),
                            positiveButton = getString(R.string.btn_ok),
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                MessageDialogFragment.showWhenResumed(
                    this@VoteDetailFragment,
                    error.message ?: getString(R.string.dlg_network_text),
                    positiveButton = getString(R.string.btn_ok),
                )
            }
        }
    }

    override fun onProfileImageClick(item: VoteCandidateVO) {
        ImageZoomDialogFragment.show(childFragmentManager, item.imagePathProfile)
    }

    /**
     * Reloads with progress on every resume, so coming back from a reply, auth or charge screen
     * refreshes the vote.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("vote_detail")
        loadVoteInfo(true)
    }

    /**
     * The binding is created before voteUtils and the listeners that use it, and the arguments are
     * read here, before the first onResume load needs seq and groupSub.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.home_play_vote)

        // The cast throws if the host activity is not a CoreActivity.
        val toolbarActivity: CoreActivity = activity as CoreActivity

        toolbarActivity.toolbarRightClickListener(R.drawable.ic_share_link) { share() }

        binding = FragmentVoteDetailBinding.bind(view).apply {
            lifecycleOwner = this@VoteDetailFragment

            vm = this@VoteDetailFragment.viewModel
        }

        voteUtils = VoteUtils(requireActivity() as CoreActivity, this@VoteDetailFragment)

        binding.nestedScrollView.setOnScrollChangeListener(VoteScrollListener(0, this@VoteDetailFragment))

        val dividerColor = Color.parseColor("#E4E4E6")

        binding.recyclerView.addItemDecoration(DividerDecoration(dividerColor, 0, 1))

        // Missing arguments finish the host activity; seq stays -1 and groupSub stays false.
        arguments?.let {
            groupSub = it.getBoolean(KEY_GROUP_SUB, false)
            seq = it.getInt(KEY_SEQ, -1)

            fromScreen = it.getString(KEY_FROM_SCREEN, null)
        } ?:let {
            activity?.finish()
        }

        // Each button gets a VoteClickListener with its own index from 0 to 5. All but the
        // certificate button use the delayed click listener.
        binding.srRefresh.setOnRefreshListener(VoteDetailListener(this@VoteDetailFragment))
        binding.btnVoteCertificate.setOnClickListener(VoteClickListener(this@VoteDetailFragment, 0))
        binding.btnAllComment.setOnClickDelayedListener(onClick = VoteClickListener(this@VoteDetailFragment, 1))
        binding.bottomCommentCount.setOnClickDelayedListener(onClick = VoteClickListener(this@VoteDetailFragment, 2))
        binding.btnResult.setOnClickDelayedListener(onClick = VoteClickListener(this@VoteDetailFragment, 3))
        binding.btnDesc.setOnClickDelayedListener(onClick = VoteClickListener(this@VoteDetailFragment, 4))
        binding.btnAward.setOnClickDelayedListener(onClick = VoteClickListener(this@VoteDetailFragment, 5))

        AnalyticsTracker.logScreenEntered("vote_detail", fromScreen ?: "unknown")
    }

    /**
     * Logs the click, then builds the vote flow with type 3 and this fragment as both callbacks.
     * It throws if voteMain or voteDetail is still null.
     */
    override fun onVoteClick(position: Int, item: VoteCandidateVO) {
        AnalyticsTracker.logClickVote(
            screenName = "vote_detail",
            itemId = voteMain?.voteSeq.toString(),
            itemName = voteMain?.title,
            starCode = item.candidateSeq?.toString(),
            starName = item.candidateName,
            isMystar = "Y".equals(item.mystarYn, ignoreCase = true),
            itemIndex = position
        )
        votePlayer =
            VotePlayer.votePlay(
                3,
                this@VoteDetailFragment,
                this@VoteDetailFragment,
                item,
                voteMain!!,
                voteDetail!!
            )
    }

    /**
     * 投票공용 dialog fragment display callback
     */
    override fun showVoteDialogFragment(
        voteType: Int, userStarJelly: Int, userHeartJelly: Int, voteCheckData: VoteCheckData
    ) {
        // Skips the dialog when isUnavailable reports the fragment cannot show it.
        if (isUnavailable()) return

        VoteDialogFragment.show(
            childFragmentManager,
            voteType,
            userStarJelly,
            userHeartJelly,
            voteCheckData.voteUsePointAmt,
            (voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr),
            voteCheckData.candidateName,
            voteCheckData.candidateDesc,
            voteCheckData.candidateImageUrl,
            listener = VoteDialogCallback(
                this@VoteDetailFragment,
                voteCheckData,
            )
        )
    }

    /**
     * 투표 상세 댓글 정보 load
     * @param seq 조회할 seq (-1 이면 progress만 숨김)
     */
    fun loadVoteDetail(seq: Int) {

        // -1 means nothing to load, so only the progress indicator is cleared.
        if (seq == -1) {
            hideProgress()
            return
        }

        // A true result from the network check stops the load and clears any progress shown by an
        // earlier step.
        if (checkAndShowNetworkStatus()) {
            hideProgress()
            return
        }

        // The LiveData is observed with viewLifecycleOwner, so the VoteDetailCallback stops
        // receiving once the view is destroyed.
        val candidateMySeqLive = ApiClient.getInstance().getVoteDetailReply(
            seq,
            0
        )

        val candidateCallback = VoteDetailCallback( this@VoteDetailFragment, 1)
        candidateMySeqLive.observe(viewLifecycleOwner, ObserverAdapter(candidateCallback))
    }

    /**
     * 投票데이터 load (main, sub라인 공통사용)
     * @param withProgress progress 표시여부
     */
    fun loadVoteInfo(withProgress: Boolean) {
        // Unlike loadVoteDetail, this returns before any progress is shown, so there is nothing to
        // hide.
        if (checkAndShowNetworkStatus()) return

        if (withProgress) {
            showProgress()
        }

        // The request type code depends only on groupSub; seq is sent unchanged in both cases.
        val videoSeq: String = if (groupSub) {
            "200"
        } else {
            "100"
        }

        /**
         * 정보 조회
         */
        val videoInfoLive = ApiClient.getInstance().getVoteDetailInfo(videoSeq, seq)

        // Each call creates a new LiveData and attaches its own observer, tied to the view
        // lifecycle.
        videoInfoLive.observe(viewLifecycleOwner, ObserverAdapter(VoteDetailInfoHandler(this, withProgress)))
    }

    /**
     * 투표 공유 링크 chooser 표시
     */
    private fun share() {
        // Sharing does nothing until the detail object is loaded.
        if (voteDetail == null) return

        AnalyticsTracker.logClickMenuEvent("vote_detail", "share")

        val host = if (groupSub) LinkHost.HOST_VOTE_GROUP_SUB else LinkHost.HOST_VOTE
        val shareLink = ShareLinkHelper(activity, host)

        val shareSeq = if (groupSub) voteDetail!!.voteDetailSeq else voteDetail!!.voteSeq
        // Video content, type "2", shares its thumbnail; any other type shares the image path.
        val thumbnail = if ("2" == voteDetail!!.contentMediaType) {
            voteDetail!!.contentMediaUrlThumb
        } else {
            voteDetail!!.imagePath
        }

        // shareSeq is dereferenced with !!, so a null sequence for the chosen mode throws here.
        shareLink.setParams("", voteDetail!!.title, shareSeq!!.toInt(), thumbnail)
        startActivity(shareLink.buildChooserIntent())
    }

    /**
     * Open reply (ReplyContentsActivity)
     */
    fun openReply() {
        // Local copies shadow the fields so the non-null values stay stable for the call below; a
        // missing one skips opening the reply screen.
        val voteMain = voteMain ?: return
        val voteDetail = voteDetail ?: return

        ReplyContentsActivity.startFromVote(
            requireContext(),
            voteMain.siteCd,
            voteDetail.voteDetailSeq.toInt(),
            voteMain.voteSeq,
        )
    }

    /**
     * The same keys are used by instance for fragment arguments and by applyExtras for intent
     * extras.
     */
    companion object {
        private const val KEY_GROUP_SUB = "arg_group_sub"
        private const val KEY_SEQ = "arg_seq"
        private const val KEY_FROM_SCREEN = "arg_from_screen"

        @JvmStatic
        @JvmOverloads
        fun instance(seq: Int, groupSub: Boolean = false, fromScreen: String? = null): VoteDetailFragment = VoteDetailFragment().also {
            it.arguments = bundleOf(
                KEY_GROUP_SUB to groupSub,
                KEY_SEQ to seq,
                KEY_FROM_SCREEN to fromScreen,
            )
        }

        /**
         * Writes the same three keys as intent extras. A null intent returns null and nothing is
         * written.
         */
        @JvmStatic
        @JvmOverloads
        fun applyExtras(
            intent: Intent?,
            seq: Int?,
            groupSub: Boolean = false,
            fromScreen: String? = null
        ): Intent? = if (intent != null) {
            intent.also {
                intent.putExtra(KEY_GROUP_SUB, groupSub)
                intent.putExtra(KEY_SEQ, seq)
                intent.putExtra(KEY_FROM_SCREEN, fromScreen)
            }
        } else null
    }
}
