/*
 * Shows a vote group screen: once the view exists it reads the board sequence from the arguments,
 * wires the binding, scroll, refresh and button listeners, then requests the vote info from the
 * API. The result goes to VoteGroupInfoHandler through a FunctionObserver tied to the view
 * lifecycle. Each listener receives the fragment itself, so it can reach its fields and call
 * methods such as loadVoteInfo. The toolbar share action reads the vote field and does nothing
 * while it is null.
 */
package inc.selsaren.passicon.ui.main.vote

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.core.CoreFragment
import unnamed.VoteDetailBindingBase as FragmentVoteDetailBinding
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.model.VoteMainVO
import unnamed.VoteGroupInfoHandler
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppLog
import unnamed.DrawableResources
import unnamed.FunctionObserver
import unnamed.LayoutResources2 as LayoutResources
import unnamed.VoteScrollListener as NestedScrollListener
import unnamed.LinkShareBuilder as ShareLinkBuilder
import unnamed.StringResources
import unnamed.VoteAdapter
import unnamed.VoteGroupClickListener
import com.selsaren.youtube.YouTubePlayer as VoteHandler
import unnamed.VoteRefreshListener
import inc.selsaren.passicon.util.autoCleared
import unnamed.setOnClickDelayedListener

class VoteGroupFragment : CoreFragment(LayoutResources.fragment_vote_detail) {

    lateinit var adapter: VoteAdapter

    /**
     * Assigned in onViewCreated before any listener or adapter is set up, so those later steps can
     * read it.
     */
    var binding: FragmentVoteDetailBinding by autoCleared()
    val vm: VoteDetailFragment.VoteDetailViewModel by viewModels()

    /**
     * Stays -1 until onViewCreated reads the argument; the same value is used as the vote sequence
     * for the request and as the board sequence in the share link.
     */
    var boardSeq: Int = -1
    /**
     * Null until assigned from outside this class; share returns early while it is null, so its
     * later reads with !! rely on that check.
     */
    var vote : VoteMainVO? = null
    var voteHandler: VoteHandler? = null
    var pendingValue: String? = null

    /**
     * Builds a vote-group share link from the vote title, the board sequence and one picture URL,
     * with an empty first parameter, then starts a chooser for it.
     */
    fun share() {
        if (vote == null) {
            return
        }
        AnalyticsTracker.logClickMenuEvent("vote_group", "share")
        val shareLinkBuilder = ShareLinkBuilder(activity, LinkHost.HOST_VOTE_GROUP)
        // content media type "2" shares the media thumbnail instead of the image
        val thumbnailUrl = if ("2" == vote!!.contentMediaType) {
            vote!!.contentMediaUrlThumb
        } else {
            vote!!.imagePath
        }
        shareLinkBuilder.setParams("", vote!!.title, boardSeq, thumbnailUrl)
        startActivity(shareLinkBuilder.buildChooserIntent())
    }

    /**
     * Makes no request when checkAndShowNetworkStatus reports true. The withIndicator flag both
     * decides whether progress is shown and is passed to the handler, so it knows whether an
     * indicator is up.
     */
    fun loadVoteInfo(vote_seq: Int, withIndicator: Boolean) {
        if (checkAndShowNetworkStatus()) {
            return
        }
        if (withIndicator) {
            showProgress()
        }
        ApiClient.getInstance().getVoteInfo(vote_seq)
            .observe(viewLifecycleOwner, FunctionObserver(VoteGroupInfoHandler(this, withIndicator)))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLog.d("******* onConfigurationChanged " + newConfig.orientation)

    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("vote_group")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringResources.home_play_vote)
        (activity as CoreActivity).toolbarRightClickListener(DrawableResources.ic_share_link) { share() }

        binding = FragmentVoteDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollListener(1, this))
        adapter = VoteAdapter(callback = VoteRefreshListener(this))
        binding.recyclerView.adapter = adapter
        // With no item animator, item changes are applied without RecyclerView's default change
        // animation.
        binding.recyclerView.itemAnimator = null

        // The board sequence comes only from the arguments; with no arguments the host activity is
        // asked to finish, and a bundle without the key yields 0.
        arguments?.let { bundle ->
            boardSeq = bundle.getInt(KEY_BOARD_SEQ)
        } ?: activity?.finish()

        binding.srRefresh.setOnRefreshListener(VoteRefreshListener(this))

        // The three buttons share one listener class and differ only by the index 0, 1 or 2 passed
        // to it.
        binding.btnResult.setOnClickDelayedListener(listener = VoteGroupClickListener(this, 0))

        binding.btnDesc.setOnClickDelayedListener(listener = VoteGroupClickListener(this, 1))

        binding.btnAward.setOnClickDelayedListener(listener = VoteGroupClickListener(this, 2))

        // The first load always shows the progress indicator.
        loadVoteInfo(boardSeq, true)
    }

    companion object {
        private const val KEY_BOARD_SEQ = "board_seq"
    }

}
