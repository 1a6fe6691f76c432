/*
 * Shows the detail screen for one vote. It reads board_seq from the arguments, requests the vote
 * detail, and binds the media, status icon, period, result, guide and award cards and the
 * candidate list. On a full load it also requests replies and shows the first one as a preview.
 * Candidate clicks are handed to VotePlayer, which calls back through VotePlayListener to open the
 * vote dialog, report success, or route failure codes to VoteUtils. mainVo, voteDetail, boardSeq
 * and detailSeq are shared by the click handlers, share, reply and vote paths, so most actions do
 * nothing or need the first detail response to have arrived. Activity results from authentication
 * or reply reports reload the detail and the replies.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.DataSource
import com.selsaren.youtube.YouTubePlayer as H
import com.selsaren.youtube.YouTubePlayerListener as U
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import droom.daro.app.adapter.VoteCandidateAdapter
import unnamed.ApiClient as ApiManager
import droom.daro.app.common.AmplitudeScreen
import droom.daro.app.common.AmplitudeTracker
import droom.daro.app.common.FormatUtils
import droom.daro.app.common.ShareLinkBuilder
import droom.daro.app.common.UserPreferences
import droom.daro.app.common.VotePlayListener
import droom.daro.app.common.VotePlayer
import droom.daro.app.common.VoteResult
import droom.daro.app.common.VoteScreenProperties
import inc.selsaren.passicon.databinding.FragmentVoteDetailBinding
import droom.daro.app.popup.LightPopupHelper
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.VoteUtils
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.VoteCheckData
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
 * The same instance is passed to VoteCandidateAdapter.setListener and to VotePlayer.votePlay, so
 * candidate clicks and vote callbacks both come back here.
 */
class NormalVoteDetailFragment : CoreFragment(), VoteCandidateAdapter.OnVoteClickListener, VotePlayListener,
    AmplitudeScreen {

    /**
     * autoCleared ties this to the view, so it is only usable from onCreateView until the view is
     * destroyed.
     */
    private var binding: FragmentVoteDetailBinding by autoCleared()
    private var rvAdapter: VoteCandidateAdapter? = null
    private var glide: RequestManager? = null
    /**
     * Stays -1 until the arguments are read. onActivityResult skips the detail reload while it is
     * -1.
     */
    private var boardSeq = -1
    /**
     * Copied from voteDetailSeq on each successful detail load. loadReplies treats -1 as nothing
     * to load, and deleteReply and blockUser reuse it.
     */
    private var detailSeq = -1
    private var youTubePlayer: H? = null
    /**
     * Holds the URL that was last cued. A later full load with the same contentMediaUrl, compared
     * ignoring case, does not cue the video again.
     */
    private var loadedMediaUrl: String? = null
    /**
     * Replaced on each candidate click. The vote dialog's completion and the 4096 activity result
     * continue the vote through it.
     */
    private var votePlayer: VotePlayer? = null
    private lateinit var voteUtils: VoteUtils
    /**
     * Not private because ReportReplyClickListener reads its siteCd when building the report
     * arguments.
     */
    var mainVo: VoteMainVO? = null
    private var voteDetail: VoteDetailVO? = null
    override val amplitudeEventType: String
        get() = "view_screen_vote_detail"

    /**
     * Gson serializes VoteScreenProperties and parses it back into a map, so the keys are the Gson
     * field names. Gson reads untyped numbers as Double, so a boardSeq of 12 arrives as 12.0. Any
     * exception yields null properties.
     */
    override val amplitudeEventProperties: Map<String, Any>?
        get() {
            val gson = Gson()
            return try {
                val eventJson = gson.toJson(VoteScreenProperties("일반", boardSeq, null))
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                gson.fromJson<HashMap<String, Any>>(eventJson, type)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Created here rather than in onViewCreated so that the glide!! handed to the adapter is
     * already set when the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        glide = Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vote_detail,
            container,
            false
        )
        return binding.getRoot()
    }

    /**
     * Wires the candidate list to the adapter, reads board_seq and starts the first full load. It
     * then installs pull-to-refresh and the empty comment state. The cast below requires the host
     * activity to be a CoreActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.home_play_vote)
        voteUtils = VoteUtils(requireActivity() as CoreActivity, this)
        rvAdapter = VoteCandidateAdapter(this, glide!!)
        rvAdapter!!.setListener(this)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getActivity()))
        binding.recyclerView.setAdapter(rvAdapter)
        val arguments = arguments
        // Without arguments there is no vote to load, so the host activity is finished instead.
        if (arguments != null) {
            boardSeq = arguments.getInt("board_seq")
            loadVoteDetail(boardSeq, true)
        } else {
            val activity = activity
            activity?.finish()
        }
        // The spinner is stopped at once. Because isAllRefresh is false, a pull refresh shows no
        // progress, leaves the video alone and does not reload replies.
        binding.srRefresh.setOnRefreshListener {
            binding.srRefresh.setRefreshing(false)
            loadVoteDetail(boardSeq, false)
            AmplitudeTracker.track(
                "scroll_refresh",
                AmplitudeTracker.EventTransfer.transferRefreshScreenName("screen_vote_detail")
            )
        }
        // Runs before any response, so the comment section shows zero and the placeholder until
        // showCommentList replaces them.
        initCommentSection()
    }

    /**
     * Puts the comment section in its empty state. The count "0" is formatted into
     * photo_detail_commentcount and rendered as HTML, and both preview rows are hidden. Both
     * comment areas open the full reply screen, which stays a no-op until the detail has loaded.
     */
    private fun initCommentSection() {
        binding.commentCount.setText(
            HtmlCompat.fromHtml(
                String.format(getString(R.string.photo_detail_commentcount), "0"),
                0
            ), TextView.BufferType.SPANNABLE
        )
        binding.bottomCommentCount.setText("0")
        binding.commentNodataLayout.setVisibility(View.VISIBLE)
        binding.commentNodataText.setText(R.string.cheer_by_comment)
        binding.getRoot().findViewById<View>(R.id.comment_myrow).setVisibility(View.GONE)
        binding.getRoot().findViewById<View>(R.id.comment_row).setVisibility(View.GONE)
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
     * Returns without a request when checkAndShowNetworkStatus reports a problem. A full load
     * shows progress, which is hidden on an error dialog here or later by loadReplies. A partial
     * load shows none.
     */
    private fun loadVoteDetail(vote_seq: Int, isAllRefresh: Boolean) {
        if (checkAndShowNetworkStatus()) return
        if (isAllRefresh) {
            showProgress()
        }
        ApiManager.getInstance().getVoteDetailInfo("100", vote_seq)
            .observe(viewLifecycleOwner) { result ->
                if (showResponseDialog(result, null)) {
                    hideProgress()
                    return@observe
                }
                // Once showResponseDialog has returned false, the response body is expected to be
                // non-null, because ires!! throws otherwise.
                val ires = result.result
                mainVo = ires!!.main
                voteDetail = ires.data
                // A response without data leaves the previous screen, the adapter and detailSeq
                // unchanged.
                if (voteDetail != null) {
                    detailSeq = voteDetail!!.voteDetailSeq
                    bindVoteDetail(isAllRefresh)
                    // Replies are requested only on a full load, and that request is also what
                    // ends the progress overlay shown above.
                    if (isAllRefresh) {
                        loadReplies(detailSeq)
                    }
                    // Display types, candidate limit info and point settings from the same
                    // response are passed before setList, so the new list arrives after its
                    // settings.
                    rvAdapter!!.setDispIngType(voteDetail!!.voteCountDispIngType)
                    rvAdapter!!.setDispEndType(voteDetail!!.voteCountDispEndType)
                    val limitCandidateInfo = VoteCandidateAdapter.VoteLimitCandidateInfo(
                        voteDetail!!.voteLimitCandidate, voteDetail!!.voteLimitCntType
                    )
                    rvAdapter!!.setVoteLimitCandidateInfo(limitCandidateInfo)
                    rvAdapter!!.setPointType(voteDetail!!.voteUsePointType, voteDetail!!.voteProcessStat)
                    rvAdapter!!.setList(voteDetail!!.candidateList)
                }
            }
    }

    /**
     * contentMediaType "1" loads the still image and hides the video view. Any other type sets up
     * the YouTube view, but only on a full load, so a pull refresh never touches the player. The
     * rest of the method binds colours, status, texts and cards on every load.
     */
    private fun bindVoteDetail(isAllRefresh: Boolean) {
        if (voteDetail == null || mainVo == null) return
        if ("1".equals(voteDetail!!.contentMediaType, ignoreCase = true)) {
            binding.image.setVisibility(View.VISIBLE)
            binding.youtubeFragment.setVisibility(View.GONE)
            // In Glide, override(Int.MIN_VALUE) is SIZE_ORIGINAL, so the image is decoded at its
            // source size. A failed load shows no_img.
            glide!!
                .load(voteDetail!!.imagePath)
                .dontAnimate()
                .apply(RequestOptions().override(Int.MIN_VALUE).error(R.drawable.no_img))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide still set the drawable. Successful images
                        // fill the view cropped, while the error drawable below stays centred and
                        // unscaled.
                        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.image.setScaleType(ImageView.ScaleType.CENTER)
                        return false
                    }
                })
                .into(binding.image)
        } else if (isAllRefresh) {
            playYouTubeVideo()
        }
        // All four calls parse the same bgColor. If it cannot be parsed, for example "#12G", the
        // first call throws, no colour changes, and the value is only logged.
        try {
            binding.backColor.setBackgroundColor(Color.parseColor(voteDetail!!.bgColor))
            binding.result.setCardBackgroundColor(Color.parseColor(voteDetail!!.bgColor))
            binding.award.setCardBackgroundColor(Color.parseColor(voteDetail!!.bgColor))
            binding.description.setCardBackgroundColor(Color.parseColor(voteDetail!!.bgColor))
        } catch (e: Exception) {
            Logger.w("bgColor : " + voteDetail!!.bgColor)
        }
        // Status "1" shows the coming-soon icon and "2" the live icon. Any other value, including
        // null, shows the closed icon.
        if ("1".equals(voteDetail!!.voteProcessStat, ignoreCase = true)) {
            binding.imageIng.setImageResource(R.drawable.comingsoon_2_icon)
        } else if ("2".equals(voteDetail!!.voteProcessStat, ignoreCase = true)) {
            binding.imageIng.setImageResource(R.drawable.live_2_icon)
        } else {
            binding.imageIng.setImageResource(R.drawable.close_2_icon)
        }
        binding.title.setText(voteDetail!!.title)
        binding.period.setText(
            Utils.getPeriodTime(
                "yyyy.MM.dd", voteDetail!!.voteStartDt, voteDetail!!.voteEndDt, true
            )
        )
        // Set only by the guide and award cards. The button row stays visible if at least one of
        // them is shown, and the result card does not count.
        var visible = false
        if ("1".equals(mainVo!!.resultDisplayStat, ignoreCase = true)) {
            binding.resultLayer.setVisibility(View.VISIBLE)
            binding.tvResult.setText(mainVo!!.resultContent)
            // Listeners are reinstalled on every bind and read mainVo at click time, so they
            // follow the latest response. Type "1" opens an in-app web dialog, "2" opens the URL
            // through Utils.openUrl, and anything else hides the result card on click.
            binding.result.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    val main = mainVo!!
                    if ("1".equals(main.resultContentType, ignoreCase = true)) {
                        SimpleWebViewDialogFragment.show(getActivity(), null, main.resultLinkUrl)
                    } else if ("2".equals(main.resultContentType, ignoreCase = true)) {
                        Utils.openUrl(getActivity(), main.resultLinkUrl)
                    } else {
                        binding.resultLayer.setVisibility(View.GONE)
                    }
                }
            })
        } else {
            binding.resultLayer.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(voteDetail!!.content)) {
            binding.contentLayer.setVisibility(View.VISIBLE)
            binding.content.setText(HtmlCompat.fromHtml(voteDetail!!.content, 0))
        } else {
            binding.contentLayer.setVisibility(View.GONE)
        }
        // Any guideContentType other than "0", including null, shows the guide card. When
        // guideContent is empty, a default string is shown. A type such as "3" shows the card, but
        // a click hides it, as the last branch of the listener does.
        if (!"0".equals(
                mainVo!!.guideContentType, ignoreCase = true
            )
        ) {
            visible = true
            binding.description.setVisibility(View.VISIBLE)
            if (!TextUtils.isEmpty(mainVo!!.guideContent)) {
                binding.tvDescription.setText(mainVo!!.guideContent)
            } else {
                binding.tvDescription.setText(R.string.group_vote_info_detail_show)
            }
            binding.description.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    val main = mainVo!!
                    if ("1".equals(main.guideContentType, ignoreCase = true)) {
                        SimpleWebViewDialogFragment.show(getActivity(), null, main.guideLinkUrl)
                    } else if ("2".equals(main.guideContentType, ignoreCase = true)) {
                        Utils.openUrl(getActivity(), main.guideLinkUrl)
                    } else {
                        binding.description.setVisibility(View.GONE)
                    }
                }
            })
        } else {
            binding.description.setVisibility(View.GONE)
        }
        if ("1".equals(mainVo!!.winnerDisplayStat, ignoreCase = true)) {
            visible = true
            binding.award.setVisibility(View.VISIBLE)
            binding.award.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // Opens VoteAwardsFragment inside NaviDetailActivity, passing the vote's
                    // voteSeq as an Int extra.
                    val intent = NaviDetailActivity.getIntent(
                        getActivity(), VoteAwardsFragment::class.java
                    )
                    intent!!.putExtra("vote_seq", mainVo!!.voteSeq.toInt())
                    startActivity(intent)
                }
            })
        } else {
            binding.award.setVisibility(View.GONE)
        }
        binding.candidateBtnLayer.setVisibility(if (visible) View.VISIBLE else View.GONE)
        // The list is hidden when candidateList is null or empty, for example a size of 0.
        if (voteDetail!!.candidateList != null) {
            if (voteDetail!!.candidateList.size > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE)
            } else {
                binding.recyclerView.setVisibility(View.GONE)
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE)
        }
        binding.share.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                share()
            }
        })
    }

    /**
     * Returns early while finishing and swaps the image for the video view. A player kept from an
     * earlier onReady cues a changed URL directly. Otherwise the view is registered as a lifecycle
     * observer and initialized, and the first URL is cued in onReady. loadedMediaUrl is set only
     * when a video is actually cued.
     */
    private fun playYouTubeVideo() {
        if (isFinishing()) return
        binding.image.setVisibility(View.GONE)
        binding.youtubeFragment.setVisibility(View.VISIBLE)
        if (!Utils.equalsIgnoreCase(loadedMediaUrl, voteDetail!!.contentMediaUrl)) {
            if (youTubePlayer != null) {
                loadedMediaUrl = voteDetail!!.contentMediaUrl
                youTubePlayer!!.cueVideo(Utils.getYouTubeId(loadedMediaUrl), 0f)
            } else {
                getLifecycle().addObserver(binding.youtubeFragment)
                binding.youtubeFragment
                    .initialize(
                        requireActivity(),
                        object : U() {
                            override fun onReady(player: H) {
                                youTubePlayer = player
                                loadedMediaUrl = voteDetail!!.contentMediaUrl
                                player.cueVideo(Utils.getYouTubeId(loadedMediaUrl), 0f)
                            }
                        })
            }
        }
    }

    /**
     * Every path out of this method calls hideProgress, whether the sequence is unknown, the
     * network check fails, or the reply request returns, so it closes the overlay opened by a full
     * detail load.
     */
    private fun loadReplies(detail_seq: Int) {
        if (detail_seq == -1) {
            hideProgress()
            return
        }
        if (checkAndShowNetworkStatus()) {
            hideProgress()
            return
        }
        ApiManager.getInstance().getVoteDetailReply(detail_seq, 0)
            .observe(viewLifecycleOwner) { result ->
                hideProgress()
                if (showResponseDialog(result, null)) return@observe
                showCommentList(result.result)
            }
    }

    /**
     * Rewrites both comment counts with FormatUtils.commaFormatString(totalCount). Only the first
     * reply is previewed, and only when totalCount is positive and the list is non-empty. A reply
     * whose loginId matches the signed-in email, ignoring case, goes into comment_myrow, while
     * others go into comment_row. Otherwise the empty state from initCommentSection is restored.
     */
    private fun showCommentList(res: VoteDetailReplyRes?) {
        binding.commentCount.setText(
            HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.photo_detail_commentcount),
                    FormatUtils.commaFormatString(res!!.totalCount)
                ), 0
            ), TextView.BufferType.SPANNABLE
        )
        binding.bottomCommentCount.setText(FormatUtils.commaFormatString(res.totalCount))
        if (res.totalCount > 0 && res.list.size > 0) {
            binding.commentNodataLayout.setVisibility(View.GONE)
            val reply = res.list[0]
            val myrow = binding.getRoot().findViewById<View>(R.id.comment_myrow)
            val row = binding.getRoot().findViewById<View>(R.id.comment_row)
            if (Utils.equalsIgnoreCase(UserPreferences.getInstance().signInEmail, reply.loginId)) {
                myrow.visibility = View.VISIBLE
                row.visibility = View.GONE
                bindReplyItem(myrow, reply)
            } else {
                myrow.visibility = View.GONE
                row.visibility = View.VISIBLE
                bindReplyItem(row, reply)
            }
        } else {
            binding.commentNodataLayout.setVisibility(View.VISIBLE)
            binding.commentNodataText.setText(R.string.cheer_by_comment)
            binding.getRoot().findViewById<View>(R.id.comment_myrow).setVisibility(View.GONE)
            binding.getRoot().findViewById<View>(R.id.comment_row).setVisibility(View.GONE)
        }
    }

    /**
     * Fills one preview row. For the user's own reply, the action view opens a delete confirmation
     * and no profile image is loaded. For other users, the action starts a report, and the profile
     * image is loaded circle-cropped with ic_user as placeholder.
     */
    private fun bindReplyItem(row: View, reply: VoteDetailReplyVO?) {
        val title = row.findViewById<TextView>(R.id.commentitem_title)
        val contents = row.findViewById<TextView>(R.id.commentitem_subtitle)
        val time = row.findViewById<TextView>(R.id.commentitem_time)
        val more = row.findViewById<TextView>(R.id.commentitem_action)
        val block = row.findViewById<TextView?>(R.id.commentitem_block)
        title.setText(reply!!.nickName)
        contents.setText(reply.replyContent)
        time.setText(Utils.getReplyDiffTime(context, reply.regDt))
        if (Utils.equalsIgnoreCase(UserPreferences.getInstance().signInEmail, reply.loginId)) {
            more.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    confirmDeleteReply(reply)
                }
            })
        } else {
            val profile = row.findViewById<ImageView>(R.id.comment_img)
            glide!!
                .load(reply.imagePathProfileThumb)
                .placeholder(R.drawable.ic_user)
                .circleCrop()
                .into(profile)
            more.setOnClickListener(ReportReplyClickListener(reply, this))
            // The block action is wired only when the row contains a commentitem_block view. Only
            // the positive button of the dialog goes on to blockUser.
            if (block != null) {
                block.setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        MessageDialogFragment.showWhenResumed(
                            this@NormalVoteDetailFragment, getString(R.string.block_message), null,
                            getString(R.string.block_to), getString(R.string.btn_cancel)
                        ) { _, which: Int ->
                            onBlockConfirm(
                                reply, which
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Does nothing until both mainVo and voteDetail are set, so taps on the comment areas before
     * the first response are ignored.
     */
    fun startReplyActivity() {
        if (mainVo != null && voteDetail != null) {
            ReplyContentsActivity.startFromVote(
                requireContext(),
                mainVo!!.siteCd,
                voteDetail!!.voteDetailSeq.toInt(),
                mainVo!!.voteSeq.toInt()
            )
        }
    }

    /**
     * Skipped while finishing. The dialog result goes to onDeleteConfirmed, which deletes only on
     * BUTTON_POSITIVE.
     */
    private fun confirmDeleteReply(rm: VoteDetailReplyVO) {
        if (isFinishing()) return
        MessageDialogFragment.showWhenResumed(
            this, getString(R.string.photomsg_delete_dialog), null,
            getString(R.string.photo_comment_delete),
            getString(R.string.btn_cancel)
        ) { _, which: Int ->
            onDeleteConfirmed(
                rm, which
            )
        }
    }

    private fun onDeleteConfirmed(rm: VoteDetailReplyVO, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            deleteReply(rm)
        }
    }

    /**
     * Deletes by the current detailSeq and the reply's replySeq. After success, the replies are
     * reloaded so that the count and preview reflect the deletion.
     */
    private fun deleteReply(rm: VoteDetailReplyVO) {
        if (checkAndShowNetworkStatus()) return
        ApiManager.getInstance().deleteVoteDetailReply(detailSeq, rm.replySeq.toInt())
            .observe(this) { result ->
                if (showResponseDialog(result, null)) return@observe
                loadReplies(detailSeq)
            }
    }

    private fun onBlockConfirm(rm: VoteDetailReplyVO, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            blockUser(rm.loginId)
        }
    }

    /**
     * Shows progress for the block request. On success it logs the block event with "y" and
     * reloads the replies, so the preview and count are rebuilt from a fresh reply response.
     */
    private fun blockUser(blockUserId: String) {
        showProgress()
        ApiManager.getInstance().blockInsert(blockUserId)
            .observe(this) { result ->
                hideProgress()
                if (showResponseDialog(result, null)) return@observe
                AmplitudeTracker.track(
                    "service_log_comments_block",
                    AmplitudeTracker.EventTransfer.transferCommentsBlock(blockUserId, "y")
                )
                loadReplies(detailSeq)
            }
    }

    /**
     * Does nothing before the first detail load. contentMediaType "2" shares the video thumbnail
     * as the link image, and any other type shares imagePath. The chooser intent built by
     * ShareLinkBuilder is then started.
     */
    fun share() {
        if (voteDetail == null) return
        AmplitudeTracker.track(
            "click_share_btn",
            AmplitudeTracker.EventTransfer.transferVoteShareBtn("투표", voteDetail!!)
        )
        val linkBuilder = ShareLinkBuilder(getActivity(), LinkHost.HOST_VOTE)
        if (Utils.equalsIgnoreCase("2", voteDetail!!.contentMediaType)) {
            linkBuilder.setParams(
                "",
                voteDetail!!.title,
                voteDetail!!.voteSeq.toInt(),
                voteDetail!!.contentMediaUrlThumb
            )
        } else {
            linkBuilder.setParams(
                "", voteDetail!!.title, voteDetail!!.voteSeq.toInt(), voteDetail!!.imagePath
            )
        }
        startActivity(linkBuilder.buildChooserIntent())
    }

    /**
     * Needs mainVo and voteDetail to be loaded, since both are force-unwrapped for tracking and
     * voting. The returned VotePlayer is stored so that the dialog and authentication results can
     * continue this same vote.
     */
    override fun onVoteClick(item: VoteCandidateVO) {
        AmplitudeTracker.track(
            "click_select_vote_btn",
            AmplitudeTracker.EventTransfer.transferSelectVoteBtn(item, mainVo!!, voteDetail!!)
        )
        votePlayer = VotePlayer.votePlay(
            3, this, this,
            item, mainVo!!, voteDetail!!
        )
    }

    /**
     * Called back by VotePlayer. The remaining vote count is voteLimitCnt minus myVoteCountAggr,
     * so a limit of 10 with 3 votes already cast passes 7. When the vote completes, the selected
     * point list is handed to votePlayer.vote.
     */
    override fun showVoteDialogFragment(
        voteType: Int,
        userStarJelly: Int,
        userHeartJelly: Int,
        voteCheckData: VoteCheckData
    ) {
        if (isFinishing()) return
        VoteDialogFragment.show(
            childFragmentManager, voteType, userStarJelly, userHeartJelly,
            voteCheckData.voteUsePointAmt, voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr,
            voteCheckData.candidateName, voteCheckData.candidateDesc, voteCheckData.candidateImageUrl,
            object : VoteDialogFragment.Companion.VoteCompleteListener {
                override fun onVoteComplete(voteAccList: List<VotePointInfo>, dialogType: Int) {
                    votePlayer!!.vote(voteAccList)
                }
            })
    }

    /**
     * Reloads the detail without progress so the counts refresh, shows the result message in a
     * centred short toast, then shows the light popup.
     */
    override fun onChargingSuccess(onSuccess: VoteResult) {
        loadVoteDetail(boardSeq, false)
        val toast = Toast.makeText(getContext(), onSuccess.message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        LightPopupHelper.showLightPopupAfterVote(requireActivity())
    }

    /**
     * A 4096 result with RESULT_OK resumes the stored vote. Every other result, including 4096
     * without RESULT_OK, goes to VoteUtils. After any result with a known boardSeq, a full reload
     * runs, and that reload also requests replies through loadVoteDetail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4096: passikey authentication finished before voting
        if (requestCode == 4096 && resultCode == Activity.RESULT_OK) {
            votePlayer!!.startVote()
        } else {
            voteUtils.passikeyHeplerOnResult(requestCode, resultCode, data)
        }
        if (boardSeq != -1) {
            loadVoteDetail(boardSeq, true)
        }
        // 511 / 513: returned from a reply report screen
        if (resultCode == Activity.RESULT_OK && (requestCode == 511 || requestCode == 513)) {
            if (detailSeq != -1) {
                loadReplies(detailSeq)
            }
        }
    }

    /**
     * Inside the 7900 to 7999 range, only the listed codes act. Others, such as 7901, are ignored
     * without a message. Outside the range, the error message is shown, falling back to the
     * network text when the message is null.
     */
    override fun onFailed(error: VoteResult) {
        // 7900..7999 are vote authentication / point errors handled locally
        if (error.code >= 7900 && error.code < 8000) {
            when (error.code) {
                7900 -> {
                    voteUtils.passikeyAuth()
                }

                7902, 7903, 7904 -> {
                    voteUtils.smsAuth(error)
                }

                7905 -> {
                    voteUtils.showPointLowDialog()
                }

                7906 -> {
                    voteUtils.showVotePointDialog()
                }

                7999 -> {
                    MessageDialogFragment.showWhenResumed(
                        this,
                        getString(R.string.dlg_network_text),
                        null,
                        getString(R.string.btn_ok)
                    )
                }

                else -> {}
            }
        } else {
            MessageDialogFragment.showWhenResumed(
                this,
                if (error.message != null) error.message else getString(R.string.dlg_network_text),
                null,
                getString(R.string.btn_ok)
            )
        }
    }

    /**
     * Report action for another user's reply. It bundles the reply, vote and site identifiers with
     * a fixed content label. siteCd is null if mainVo has not loaded.
     */
    private class ReportReplyClickListener internal constructor(
        private val reply: VoteDetailReplyVO,
        private val fragment: NormalVoteDetailFragment
    ) :
        OnOneClickListener() {
        override fun onOneClick(v: View) {
            val arg = Bundle()
            arg.putInt("vote_detail_seq", reply.voteDetailSeq.toInt())
            arg.putInt("vote_reply_seq", reply.replySeq.toInt())
            arg.putString("report_id", reply.loginId)
            arg.putString("contents_type", "방송투표")
            arg.putInt("vote_seq", reply.voteSeq.toInt())
            arg.putString("site_cd", fragment.mainVo?.siteCd)
            val intent = NaviDetailActivity.getIntent(
                fragment.getActivity(), ReportVoteReplyFragment::class.java
            )
            intent!!.putExtras(arg)
            // Started from the fragment with request code 513, so onActivityResult reloads the
            // replies when the report screen returns RESULT_OK.
            fragment.startActivityForResult(intent, 513)
        }
    }
}
