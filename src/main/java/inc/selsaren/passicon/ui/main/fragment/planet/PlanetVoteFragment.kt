/*
 * Shows a site's vote list ten items per page and loads the next page when the user reaches the
 * bottom. loadVotes fetches a page through ApiClient, then either replaces the adapter's list
 * (page 1) or appends to it. currentPage, totalPages and isLoading keep the scroll listener from
 * asking for pages that don't exist or are already in flight. onResume loads only while the
 * adapter has no list, and refreshData starts again from page 1.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageSubBinding
import unnamed.ApiClient
import unnamed.VoteAdapter
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity

class PlanetVoteFragment : CoreFragment(R.layout.fragment_planet_page_sub) {

    companion object {
        private const val ARG_SITE_KEY = "site_key"

        fun newInstance(siteKey : String) : PlanetVoteFragment {
            return PlanetVoteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SITE_KEY, siteKey)
                }
            }
        }
    }

    private var binding by autoCleared<FragmentPlanetPageSubBinding>()

    /**
     * Null when the arguments lack the key, and loadVotes then does nothing.
     */
    val siteKey by lazy {
        arguments?.getString(ARG_SITE_KEY)
    }

    var adapter : VoteAdapter? = null

    /**
     * The last page requested, counted from 1 as sent to the API.
     */
    private var currentPage = 1

    /**
     * Stays 0 until the first result arrives, so the scroll listener requests nothing before it.
     */
    private var totalPages = 0

    /**
     * Set by the scroll listener and cleared when any result arrives.
     */
    private var isLoading = false

    private fun loadVotes(page : Int) {
        val siteKey = this.siteKey ?: return
        showProgress()
        ApiClient.getInstance().getVoteInfoList(siteKey, page.toString(), 10)
            .observe(viewLifecycleOwner) { result ->
                hideProgress()
                isLoading = false

                val item = result?.result
                if (item == null) {
                    // A failed later page rolls currentPage back so the next scroll asks for it
                    // again; for example, page 3 failing leaves currentPage at 2.
                    if (page > 1 && page == currentPage) currentPage = page - 1
                    binding.emptyView.visibility = View.VISIBLE
                    return@observe
                }

                binding.emptyView.visibility = View.GONE
                // Ceiling division by the page size: 25 votes give (25 + 9) / 10 = 3 pages.
                totalPages = (item.totalCount + 9) / 10

                if (page == 1) {
                    adapter?.updateList(item.list)
                } else {
                    adapter?.appendList(item.list)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // A list already loaded is kept when the fragment resumes.
        if (adapter?.list == null) {
            loadVotes(currentPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPlanetPageSubBinding.bind(view)

        binding.recyclerView.setPadding(0, 20.dp.toInt(), 0, 20.dp.toInt())
        binding.emptyView.setText(R.string.empty_vote_list)
        adapter = VoteAdapter(
            1, { vote, _, _ ->
                // As the older VoteFragment: a group vote ("200") opens its group, any other vote its detail.
                val item = vote as? VoteAdapter.VoteItem ?: return@VoteAdapter
                val action = if ("200" == item.voteType) {
                    NaviDetailActivity.getIntent(requireContext(), VoteGroupFragment::class.java)?.putExtra("board_seq", item.voteSeq)
                } else {
                    VoteDetailFragment.applyExtras(NaviDetailActivity.getIntent(requireContext(), VoteDetailFragment::class.java), item.voteSeq, false)
                }
                action?.let { startActivity(it) }
            }
        )
        binding.recyclerView.adapter = adapter

        // Loads the next page once the list can't scroll further down
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom; with currentPage 2 of 3 this
                // requests page 3 once, as isLoading blocks repeats until the result returns.
                if (!recyclerView.canScrollVertically(1) && currentPage < totalPages && !isLoading) {
                    isLoading = true
                    // Incremented before loading, so currentPage already names the page in flight.
                    loadVotes(++currentPage)
                }
            }
        })
    }

    override fun refreshData() {
        // This reloads the list from the first page.
        currentPage = 1
        // totalPages keeps its old value until the first page's result replaces it.
        loadVotes(currentPage)
    }
}
