/*
 * Shows a paged list of votes for the site key in the arguments, fetching ten per page from
 * ServerRepository. The first page replaces the adapter's list, and later pages are appended.
 * currentPage, totalCount and loading carry paging state between the scroll listener and
 * loadVotes. The first load runs from onResume, and a tap opens a group or a detail screen
 * depending on the vote type.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.models.api.VoteInfoListRes
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import util.autoCleared
import adapter.VoteListAdapter
import listener.EndlessScrollListener
import databinding.FragmentPlanetPageSubBinding
import inc.selsaren.passicon.extensions.dp
import repository.ServerRepository

class VoteFragment : CoreFragment(R.layout.fragment_planet_page_sub) {
    private var binding: FragmentPlanetPageSubBinding by autoCleared(lifecycleOwner = this)

    /**
     * 사이트 식별 키
     */
    val siteKey: String? by lazy {
        // Read once from the "site_key" argument written by newInstance; when it is absent,
        // loadVotes returns without requesting anything.
        readSiteKey()
    }

    /**
     * 리스트 어댑터 (@Nullable)
     */
    var adapter: VoteListAdapter? = null

    /**
     * 현재 페이지
     */
    private var currentPage = 1

    /**
     * 전체 건수
     */
    private var totalCount = 0

    /**
     * item loading 여부
     */
    private var loading = false


    /**
     * read site key
     */
    private fun readSiteKey(): String? {
        return arguments?.getString("site_key")
    }

    private fun loadVotes(page: Int) {
        val siteKey = siteKey ?: return
        showProgress()
        ServerRepository.getInstance().getVoteInfoList(siteKey, page.toString(), 10).observe(viewLifecycleOwner,
            Observer { it ->
                hideProgress()
                // A true result ends handling as a failure; progress is already hidden, and
                // loading is cleared so scrolling can retry.
                if (showResponseDialog(it, null)) {
                    this.loading = false
                    return@Observer
                }

                val res = it.result as VoteInfoListRes
                this.currentPage = page
                this.totalCount = res.totalCount

                binding.emptyView.isVisible = this.totalCount <= 0

                this.loading = false
                res.list?.let { items ->
                    if (page == 1) {
                        // mapTo(ArrayList()) gives a mutable list, which later pages append to
                        // through adapter.list.
                        this.adapter!!.list = items.mapTo(ArrayList()) { item ->
                            VoteListAdapter.Item(
                                item.voteType, item.voteSeq.toInt(), item.contestProcessStat,
                                item.imagePathThumb, item.title, item.contestStartDt.toLong(), item.contestEndDt.toLong()
                            )
                        }
                        this.adapter!!.notifyDataSetChanged()
                    } else {
                        // Taken before appending so it is the first new position: 20 shown plus 10
                        // new notifies inserts at 20 through 29.
                        val insertStart = this.adapter!!.itemCount
                        val contents = this.adapter!!.list!!
                        contents.addAll(items.map {
                            VoteListAdapter.Item(
                                it.voteType, it.voteSeq.toInt(), it.contestProcessStat,
                                it.imagePathThumb, it.title, it.contestStartDt.toLong(), it.contestEndDt.toLong()
                            )
                        })
                        this.adapter!!.notifyItemRangeInserted(insertStart, items.size)
                    }
                }

                if (!res.list.isNullOrEmpty()) {
                    binding.emptyView.visibility = View.GONE
                } else binding.emptyView.visibility = View.VISIBLE
            })
    }

    override fun onResume() {
        super.onResume()
        // Loads only until a first page has arrived, so returning to this screen keeps the list
        // already shown.
        if (adapter?.list == null) {
            loadVotes(currentPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlanetPageSubBinding.bind(view)
        binding.recyclerView.setPadding(0, 20.dp.toInt(), 0, 20.dp.toInt())
        binding.emptyView.setText(R.string.empty_vote_list)

        this.adapter = VoteListAdapter(1, this@VoteFragment::onVoteItemClick)
        binding.recyclerView.apply {
            this.adapter = this@VoteFragment.adapter
        }

        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener() {
            override fun isLastPage(): Boolean {
                return (adapter?.itemCount ?: 0) >= totalCount
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // loading is set before the request, so isLoading reports true until the response
            // comes back.
            override fun reqData() {
                loading = true
                loadVotes(currentPage + 1)
            }
        })
    }

    /**
     * 투표 항목 클릭 이벤트 처리
     */
    private fun onVoteItemClick(item: VoteListAdapter.Item) {
        val context = context ?: return
        // Vote type "200" opens the group screen with voteSeq as board_seq; any other type opens
        // the vote detail screen.
        val action = if ("200" == item.voteType) {
            NaviDetailActivity.getIntent(context, VoteGroupFragment::class.java)?.apply {
                putExtra("board_seq", item.voteSeq)
            }
        } else {
            NaviDetailActivity.getIntent(context, VoteDetailFragment::class.java)?.apply {
                VoteDetailFragment.applyExtras(this, item.voteSeq, false)
            }
        }
        action?.let { context.startActivity(it) }
    }

    companion object {
        fun newInstance(siteKey: String): VoteFragment {
            val fragment = VoteFragment()
            val args = Bundle()
            args.putString("site_key", siteKey)
            fragment.arguments = args
            return fragment
        }
    }

    override fun refreshData() {
        // This reloads the list from the first page.
        loadVotes(1)
    }
}
