/*
 * Shows the detail screen for one vote. It reads "board_seq" from the fragment arguments, fetches
 * the vote through the repository's LiveData in loadVoteInfo, and binds the result to the header
 * views and to two RecyclerView adapters. loadVoteInfo is the only fetch path, and three things
 * call it: onViewCreated, swipe-to-refresh and onActivityResult. The latest payload is kept in
 * voteMain, which bindVoteInfo, loadYouTubeVideo and the card click listeners all read, so each
 * click acts on the newest data. The media slot shows either a Glide image or a YouTube player,
 * and youtubeUrl records which video was last cued so the same URL is not cued again.
 */
package inc.selsaren.passicon.ui.main.vote.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.GlideException

import droom.daro.shared.adapter.VoteCandidateAdapter
import droom.daro.shared.adapter.VoteDetailAdapter
import droom.daro.shared.analytics.AnalyticsTracker
import inc.selsaren.passicon.databinding.FragmentGroupVoteDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import unnamed.ApiClient as AppRepository
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import droom.daro.shared.text.HtmlConverter
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.OnOneClickListener
import inc.selsaren.passicon.util.Utils
import inc.selsaren.passicon.util.autoCleared
import com.selsaren.youtube.YouTubePlayer
import com.selsaren.youtube.YouTubePlayerListener

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteInfoRes
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

class GroupVoteDetailFragment : CoreFragment() {

    /**
     * Set in onCreateView and read by every binding method, so those methods must only run while
     * the fragment's view exists.
     */
    private var binding by autoCleared<FragmentGroupVoteDetailBinding>()
    private lateinit var glide: RequestManager
    /**
     * -1 means no vote has been requested yet, and onActivityResult checks for it before
     * reloading. Bundle.getInt returns 0 for a missing key, so arguments without "board_seq" give
     * 0, not -1.
     */
    private var boardSeq = -1
    private var youTubePlayer: YouTubePlayer? = null
    private var youtubeUrl: String? = null
    private lateinit var detailAdapter: VoteDetailAdapter
    private lateinit var candidateAdapter: VoteCandidateAdapter

    /**
     * Any result coming back, such as from the awards screen started with request code 1002,
     * reloads the vote with the progress indicator shown. Neither requestCode nor resultCode is
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (boardSeq != -1) {
            loadVoteInfo(boardSeq, true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("******* onConfigurationChanged ${newConfig.orientation}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment, and created before the view so that both adapters and bindVoteInfo
        // share this one RequestManager.
        glide = Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_vote_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.home_play_vote)
        // A recreated view has a new youtubeFragment, so a held player and cued URL from the old
        // view are dropped, and the next media load initializes a new player.
        youTubePlayer = null
        youtubeUrl = null

        detailAdapter = VoteDetailAdapter(this, glide).apply<VoteDetailAdapter> { setHasStableIds(true) }
        candidateAdapter = VoteCandidateAdapter(this, glide).apply { setHasStableIds(true) }

        // With nested scrolling off, these lists do not claim scroll gestures for themselves.
        binding.recyclerViewMenu.isNestedScrollingEnabled = false
        binding.recyclerViewMenu.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewMenu.adapter = detailAdapter
        // Lists are replaced on every load, so removing the animator stops change animations on
        // each refresh.
        binding.recyclerViewMenu.itemAnimator = null

        binding.recyclerViewItem.isNestedScrollingEnabled = false
        binding.recyclerViewItem.adapter = candidateAdapter
        binding.recyclerViewItem.itemAnimator = null

        // Without arguments there is no vote to show, so the host activity is finished and
        // boardSeq stays -1.
        val bundle = arguments
        if (bundle != null) {
            boardSeq = bundle.getInt("board_seq")
            loadVoteInfo(boardSeq, true)
        } else {
            activity?.finish()
        }

        binding.srRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once. Passing isLoading=false also skips the
            // progress indicator and the YouTube reload in bindVoteInfo.
            binding.srRefresh.isRefreshing = false
            loadVoteInfo(boardSeq, false)

            AnalyticsTracker.track(
                "scroll_refresh",
                AnalyticsTracker.ScreenName.transferRefreshScreenName("screen_vote_detail")
            )
        }
    }

    /**
     * Stays null until the first response with data. The !! reads in loadYouTubeVideo and the
     * click listeners assume it is already set when they run.
     */
    private var voteMain: VoteMainVO? = null

    /**
     * Swaps the image for the player, then cues only when contentMediaUrl differs
     * case-insensitively from youtubeUrl. For example, on the first load youtubeUrl is null, so
     * the player is initialized; a later bind with the same URL does nothing. If a player is
     * already held, the new video is cued on it directly.
     */
    private fun loadYouTubeVideo() {
        if (isUnavailable()) {
            return
        } else {
            binding.image.visibility = View.GONE
            binding.youtubeFragment.visibility = View.VISIBLE
        }

        if (!Utils.equalsIgnoreCase(youtubeUrl, voteMain!!.contentMediaUrl)) {
            if (youTubePlayer != null) {
                youtubeUrl = voteMain!!.contentMediaUrl
                youTubePlayer!!.cueVideo(Utils.getYouTubeId(youtubeUrl), 0.0f)
            } else {
                // Registers the player widget as an observer of the view's lifecycle, so it
                // follows that lifecycle rather than the fragment's.
                viewLifecycleOwner.lifecycle.addObserver(binding.youtubeFragment);
                binding.youtubeFragment.initialize(
                    requireActivity(),
                    object : YouTubePlayerListener() {
                        // Runs once the player is ready, and cues whatever voteMain holds at that
                        // moment, which may be newer than the data present when initialize was
                        // called.
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            this@GroupVoteDetailFragment.youTubePlayer = youTubePlayer
                            youtubeUrl = voteMain!!.contentMediaUrl
                            youTubePlayer.cueVideo(Utils.getYouTubeId(youtubeUrl), 0.0f)
                        }
                    })
            }
        }
    }

    private fun loadVoteInfo(seq: Int, isLoading: Boolean) {
        // A true return means the network check failed and has already been reported to the user,
        // so no request is made.
        if (checkAndShowNetworkStatus()) {
            return
        }

        if (isLoading) {
            showProgress()
        }

        AppRepository.getInstance().getVoteInfo(seq).apply {
            observe(viewLifecycleOwner) {
                if (isLoading) {
                    // Progress is hidden before the error check, so an error dialog never leaves
                    // the indicator showing.
                    hideProgress()
                }

                // A true result means the response was an error that has been shown to the user,
                // so nothing is bound.
                if (showResponseDialog(it, null)
                ) {
                    return@observe
                }

                // voteMain is replaced only by a non-null payload, so after a null payload it
                // still matches the views and adapters as last bound.
                val data = (it.result as VoteInfoRes).data
                if (data != null) voteMain = data
                data?.run {
                    // Header views are bound before the adapters get their lists. bindVoteInfo
                    // decides list visibility from the same data.
                    bindVoteInfo(isLoading)
                    detailAdapter.setList(this.detailList)
                    detailAdapter.setBgColor(this.bgColor)
                    candidateAdapter.setList(this.candidateList)
                    candidateAdapter.setDispIngType(this.voteCountDispIngType)
                    candidateAdapter.setDispEndType(this.voteCountDispEndType)
                    candidateAdapter.setPointType(this.voteUsePointType, this.contestProcessStat)
                }
            }
        }
    }

    /**
     * contentMediaType "1" loads an image, and any other value uses the YouTube player. When
     * isNotIgnoreMedia is false (on refresh), the video branch is skipped, but the image branch
     * still reloads.
     */
    private fun bindVoteInfo(isNotIgnoreMedia: Boolean) {
        voteMain ?: return

        voteMain?.apply {
            if (Utils.equalsIgnoreCase("1", this.contentMediaType)) {
                binding.image.visibility = View.VISIBLE
                binding.youtubeFragment.visibility = View.GONE

                glide.load(this.imagePath)
                    .dontAnimate()
                    // Int.MIN_VALUE keeps the original image size
                    .apply(RequestOptions().override(Int.MIN_VALUE).error(R.drawable.no_img))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // CENTER shows the no_img error drawable at its own size. Returning
                            // false lets Glide still apply that error drawable.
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
                            // CENTER_CROP fills the view with the loaded image. Returning false
                            // lets Glide set the resource into the target.
                            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                            return false
                        }
                    })
                    .into(binding.image)
            } else {
                if (isNotIgnoreMedia)
                    loadYouTubeVideo()
            }

            // Color.parseColor throws for a malformed or null string. All four calls use the same
            // string, so either all are applied or none are, and the views keep their earlier
            // colors. detailAdapter still receives the raw string.
            try {
                binding.backColor.setBackgroundColor(Color.parseColor(bgColor))
                binding.result.setCardBackgroundColor(Color.parseColor(bgColor))
                binding.description.setCardBackgroundColor(Color.parseColor(bgColor))
                binding.award.setCardBackgroundColor(Color.parseColor(bgColor))
            } catch (ex: Exception) {
                Logger.w("bgColor : $bgColor")
            }

            // "1" shows the coming-soon icon and "2" the live icon. Any other value, including
            // null, shows the closed icon.
            if ("1".equals(this.contestProcessStat, true)) {
                binding.imageIng.setImageResource(R.drawable.comingsoon_2_icon)
            } else {
                if ("2".equals(this.contestProcessStat, true)) {
                    binding.imageIng.setImageResource(R.drawable.live_2_icon)
                } else {
                    binding.imageIng.setImageResource(R.drawable.close_2_icon)
                }
            }

            binding.title.text = this.title
            binding.period.text =
                Utils.getPeriodTime("yyyy.MM.dd", this.contestStartDt, this.contestEndDt, true)

            if ("1".equals(this.resultDisplayStat, true)) {
                binding.resultLayer.visibility = View.VISIBLE
                binding.tvResult.text = this.resultContent
                // The listener reads voteMain when clicked. resultContentType "1" opens an in-app
                // web dialog, "2" opens the URL through Utils.openUrl, and any other value just
                // hides the result layer.
                binding.result.setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        if ("1".equals(voteMain!!.resultContentType, true)) {
                            SimpleWebViewDialogFragment.show(
                                activity, null, voteMain!!.resultLinkUrl
                            )
                        } else if ("2".equals(voteMain!!.resultContentType, true)) {
                            Utils.openUrl(activity, voteMain!!.resultLinkUrl)
                        } else {
                            binding.resultLayer.visibility = View.GONE
                        }
                    }
                })
            } else {
                binding.resultLayer.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(this.content)) {
                binding.contentLayer.visibility = View.VISIBLE
                binding.content.text = HtmlConverter.fromHtml(this.content, 0)
            } else {
                binding.contentLayer.visibility = View.GONE
            }

            // Turns true when the guide card or the award card is shown; the button layer is
            // hidden only when neither is.
            var haveBtn = false
            // A case-insensitive equals with null returns false, so a null guideContentType still
            // shows the card with the default text, and clicking it then hides the card.
            if (!"0".equals(voteMain!!.guideContentType, true)) {
                haveBtn = true
                binding.description.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(this.guideContent)) {
                    binding.tvDescription.text = this.guideContent
                } else {
                    binding.tvDescription.setText(R.string.group_vote_info_detail_show)
                }
                binding.description.setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        if ("1".equals(voteMain!!.guideContentType, true)) {
                            SimpleWebViewDialogFragment.show(
                                activity, null, voteMain!!.guideLinkUrl
                            )
                        } else if ("2".equals(voteMain!!.guideContentType, true)) {
                            Utils.openUrl(activity, voteMain!!.guideLinkUrl)
                        } else {
                            binding.description.visibility = View.GONE
                        }
                    }
                })
            } else {
                binding.description.visibility = View.GONE
            }

            if ("1".equals(this.winnerDisplayStat, true)) {
                haveBtn = true
                binding.award.visibility = View.VISIBLE
                binding.award.setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        // Request code 1002. When the awards screen returns, onActivityResult
                        // reloads this vote.
                        startActivityForResult(
                            NaviDetailActivity.getIntent(activity, VoteAwardsFragment::class.java)!!
                                .apply {
                                    putExtra("vote_seq", voteMain!!.voteSeq.toInt())
                                }, 1002
                        )
                    }
                })
            } else {
                binding.award.visibility = View.GONE
            }

            if (haveBtn) {
                binding.candidateBtnLayer.visibility = View.VISIBLE
            } else {
                binding.candidateBtnLayer.visibility = View.GONE
            }

            // A null or empty detail list hides the menu list.
            if (this.detailList != null) {
                if (this.detailList!!.size > 0) {
                    binding.recyclerViewMenu.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewMenu.visibility = View.GONE
                }
            } else {
                binding.recyclerViewMenu.visibility = View.GONE
            }

            if (this.candidateList != null) {
                if (this.candidateList!!.size > 0) {
                    // Guide title and content appear only when there are candidates, and each is
                    // hidden on its own when its text is empty.
                    setTextOrHide(binding.candidateGuideTitle, this.candidateGuideTitle)
                    setTextOrHide(binding.candidateGuideContent, this.candidateGuideContent)

                    binding.recyclerViewItem.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewItem.visibility = View.GONE
                    binding.candidateGuideTitle.visibility = View.GONE
                    binding.candidateGuideContent.visibility = View.GONE
                }
            } else {
                binding.recyclerViewItem.visibility = View.GONE
                binding.candidateGuideTitle.visibility = View.GONE
                binding.candidateGuideContent.visibility = View.GONE
            }
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either hides the view.
     */
    private fun setTextOrHide(tv: TextView, message: String?) {
        if (TextUtils.isEmpty(message)) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = message
        }
    }
}
