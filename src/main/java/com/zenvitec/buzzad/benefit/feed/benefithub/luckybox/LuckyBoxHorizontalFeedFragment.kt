/*
 * Shows a vertical stack of horizontally paged rows, one per entry in the view model's item list,
 * each with a title and its own RecyclerView. The config and feeds passed in through arguments by
 * getInstance build the view model in onCreateView. Each emission of the item list, collected
 * while the fragment is started, goes to updateHorizontalFeeds, which appends rows for new entries
 * and rebinds the rest. A row that is scrolled to its last item asks the view model for more, with
 * that row's loading view shown meanwhile.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.feed.benefithub.list.HorizontalListItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LuckyBoxHorizontalFeedFragment: Fragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is only
     * set between them.
     */
    private val binding: ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding
            get() = _binding!!
    private var _binding: ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding? = null

    private lateinit var viewModel: LuckyBoxHorizontalFeedFragmentViewModel

    /**
     * Holds one binding per row, and a row's position here equals its index in the view model's
     * list, so rows must be appended in index order.
     */
    private val horizontalFeedBindings: MutableList<ZenvitecFeedLuckyBoxHorizontalFeedItemBinding> = mutableListOf()

    /**
     * Inflates without attaching so that the row can be appended at the end of the root; the index
     * is captured by the scroll listener to find this row's data later.
     */
    private fun createHorizontalFeed(index: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item) {
        val horizontalBinding = ZenvitecFeedLuckyBoxHorizontalFeedItemBinding.inflate(
            layoutInflater,
            binding.root,
            false
        )

        horizontalBinding.titleTextView.text = horizontalFeedItem.title
        with(horizontalBinding.horizontalRecyclerView) {
            itemAnimator = null
            setHasFixedSize(true)

            addItemDecoration(HorizontalListItemDecoration(
                outSpace = 16
            ))
            // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
            // any existing one is cleared first.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)

            // Loads more items once the last item of this row is fully visible
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast requires each row's layout manager to be a LinearLayoutManager.
                        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        val feedLoaded = viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(index)
                        // For example, with 5 loaded items the check fires only when position 4 is
                        // the last completely visible one.
                        if ((feedLoaded?.itemList?.size ?: 0) - 1 == lastVisibleItemPosition) {
                            val isLoading = viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.isLoading ?: false
                            // Skipping rows that are already loading keeps repeated idle events
                            // from starting another request.
                            if (!isLoading) {
                                // The loading view is hidden again only after tryAutoLoading
                                // returns inside this coroutine.
                                lifecycleScope.launch {
                                    horizontalFeedBindings[index].loadingView.visibility = View.VISIBLE

                                    viewModel.tryAutoLoading(index)

                                    horizontalFeedBindings[index].loadingView.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            })

            adapter = LuckyBoxHorizontalFeedListAdapter(viewModel = viewModel, horizontalFeedTitleForBiEvent = horizontalFeedItem.title)
        }

        horizontalFeedBindings.add(horizontalBinding)
        binding.root.addView(horizontalBinding.root)
    }

    private fun updateHorizontalFeeds(horizontalFeedItemList: List<LuckyBoxHorizontalFeedFragmentViewModel.Item>) {
        // Grows only: with 2 rows and 4 entries, rows 2 and 3 are created and bound, while rows 0
        // and 1 are not rebound in this pass. Rows beyond the list's size are never removed or
        // hidden.
        if (horizontalFeedBindings.size < horizontalFeedItemList.size) {
            for (i in horizontalFeedBindings.size until horizontalFeedItemList.size) {
                createHorizontalFeed(i, horizontalFeedItemList[i])
                bindHorizontalFeed(i, horizontalFeedItemList[i])
            }
        } else {
            horizontalFeedItemList.forEachIndexed { index, horizontalFeedItem ->
                bindHorizontalFeed(index, horizontalFeedItem)
            }
        }
    }

    /**
     * An empty entry hides its title and list but still submits the empty list to the adapter.
     */
    private fun bindHorizontalFeed(index: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item) {
        if (horizontalFeedItem.itemList.isEmpty()) {
            horizontalFeedBindings[index].titleTextView.visibility = View.GONE
            horizontalFeedBindings[index].horizontalRecyclerView.visibility = View.GONE
        } else {
            horizontalFeedBindings[index].titleTextView.visibility = View.VISIBLE
            horizontalFeedBindings[index].horizontalRecyclerView.visibility = View.VISIBLE
        }
        val listAdapter = horizontalFeedBindings[index].horizontalRecyclerView.adapter as LuckyBoxHorizontalFeedListAdapter
        // Submitting a fresh copy gives ListAdapter a new list instance, because it ignores a
        // submitList call with the list it already holds.
        listAdapter.submitList(horizontalFeedItem.itemList.toMutableList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // Casting a missing config fails here, so the fragment should be created through
        // getInstance.
        val feedConfig = (arguments?.getSerializable(
            EXTRA_LUCKY_BOX_FEED_CONFIG)
                as FeedConfig)
        val horizontalFeeds = arguments?.getParcelableArrayList<HorizontalFeed>(EXTRA_HORIZONTAL_FEEDS) ?: emptyList()

        // Scoping to the fragment rather than its view keeps the view model and its loaded items
        // when the view is recreated.
        viewModel = ViewModelProvider(this,
            LuckyBoxHorizontalFeedFragmentViewModelFactory(
                application = requireActivity().application,
                mainDispatcher = Dispatchers.Main,
                ioDispatcher = Dispatchers.IO,
                defaultDispatcher = Dispatchers.Default,
                luckyBoxFeedConfig = feedConfig,
                horizontalFeeds = horizontalFeeds
            )
        ).get(LuckyBoxHorizontalFeedFragmentViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the row bindings lets the next view rebuild every row from index 0 on its first
        // emission.
        horizontalFeedBindings.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the fragment is started and stops with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            this@LuckyBoxHorizontalFeedFragment.whenStarted {
                viewModel.luckyBoxHorizontalFeedItemList.collect { list ->
                    withContext(Dispatchers.Main) {
                        updateHorizontalFeeds(list)
                    }
                }
            }
        }

        // Runs after the collection above has been launched.
        viewModel.onViewCreated()
    }

    companion object {
        const val EXTRA_LUCKY_BOX_FEED_CONFIG = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_FEED_CONFIG"
        const val EXTRA_HORIZONTAL_FEEDS = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_HORIZONTAL_FEEDS"

        /**
         * Copies the feeds into an ArrayList, which putParcelableArrayList requires.
         */
        fun getInstance(luckyBoxFeedConfig: FeedConfig, horizontalFeeds: List<HorizontalFeed>): LuckyBoxHorizontalFeedFragment {
            return LuckyBoxHorizontalFeedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG, luckyBoxFeedConfig)
                    putParcelableArrayList(EXTRA_HORIZONTAL_FEEDS, ArrayList(horizontalFeeds))
                }
            }
        }
    }
}
