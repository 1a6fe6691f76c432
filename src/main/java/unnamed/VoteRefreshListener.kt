package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity

/**
 * VoteGroupFragment's pull to refresh (reloads the group vote) and its list's row taps (open that sub vote's detail).
 * Written from VoteGroupFragment and VoteDetailFragment.applyExtras.
 */
class VoteRefreshListener(private val fragment: VoteGroupFragment) : SwipeRefreshLayout.OnRefreshListener, VoteCallback {
    override fun onRefresh() {
        // The swipe spinner is stopped before loading starts; the load shows its own progress.
        fragment.binding.srRefresh.isRefreshing = false
        fragment.loadVoteInfo(fragment.boardSeq, true)
    }

    override fun onClick(vote: Any?, position: Int, sortKey: String?) {
        val item = vote as? VoteAdapter.VoteItem ?: return
        val intent = VoteDetailFragment.applyExtras(
            NaviDetailActivity.getIntent(fragment.activity, VoteDetailFragment::class.java), item.voteSeq, true, "vote_group"
        )
        fragment.startActivity(intent)
    }
}
