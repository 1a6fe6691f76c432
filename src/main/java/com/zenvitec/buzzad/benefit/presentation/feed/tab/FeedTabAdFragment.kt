/*
 * Shows one ad feed tab as a RecyclerView driven by FeedAdViewModel LiveData. init stores the
 * config, factory and scroll listener, and onViewCreated also calls initViewModel. Whichever of
 * the two runs second, once both a config and a view exist, creates the view model, registers the
 * observers and builds the FeedAdapterManager, which in turn sets up the error view and the list.
 * From then on, observers submit items, toggle the loading and error frames, refresh single items
 * and apply new-UI styling. Scrolling triggers auto-loading, and a one-shot layout check loads
 * more when the list does not fill the screen.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.buzzad.benefit.presentation.feed.FeedAdapterManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedDividerItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentFeedAdTabBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.error.DefaultFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.PrivacyPolicyItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class FeedTabAdFragment : FeedTabFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BzFragmentFeedAdTabBinding? = null
    private val binding: BzFragmentFeedAdTabBinding
        get() = _binding!!

    private var config: FeedConfig? = null

    private var viewModelFactory: ViewModelProvider.Factory? = null
    private var viewModel: FeedAdViewModel? = null

    private var adapterManager: FeedAdapterManager? = null

    private var layoutManager: FeedLinearLayoutManager? = null
    private var scrollListener: FeedFragment.FeedScrollListener? = null

    private var errorViewHolder: FeedErrorViewHolder? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedFragment.FeedScrollListener?,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String?,
    ) {
        // Returning here stores nothing, so with a null config initViewModel can never pass its
        // guard later.
        if (activity == null || feedConfig == null) return

        this.config = feedConfig
        this.viewModelFactory = feedViewModelFactory
        this.scrollListener = feedScrollListener
        this.sessionId = sessionId

        // May run before the view exists; initViewModel then returns, and onViewCreated repeats
        // the call.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BzFragmentFeedAdTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clearing the view model lets initViewModel run again for the next view, re-registering
        // observers on the new viewLifecycleOwner.
        viewModel = null
    }

    override fun onParticipated(nativeAd: NativeAd) {
        super.onParticipated(nativeAd)
        viewModel?.updateTotalReward()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    // Called immediately after onCreateView()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        scrollListener?.let {
            setFeedScrollListener(it)
        }

        // The tag is null when no arguments or no such key were supplied.
        binding.tabContainer.tag = arguments?.getString("com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG")
    }

    override fun refresh() {
        config?.let {
            // This return leaves refresh entirely, so load(true) is skipped when not added or
            // without a context; with a null config the load still runs.
            if (!isAdded) return

            val context = context ?: return
            adapterManager?.refresh(context, it)
        }
        viewModel?.load(true)
    }

    override fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener) {
        this.scrollListener = feedScrollListener
        resetFeedListScroll()
    }

    override fun notifyAppBarOffsetChanged() {
        // Forces getItemOffsets to run again, so offsets such as the privacy banner's are
        // recomputed.
        binding.feedListView.invalidateItemDecorations()
    }

    /**
     * Reset scroll on the feed list
     */
    private fun resetFeedListScroll() {
        binding.feedListView.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Lets items scroll through the top padding that applyListPadding may add.
            clipToPadding = false

            // Does nothing before setupFeedList has attached a layout manager.
            layoutManager?.scrollToPosition(0)
        }
    }

    private fun loadMoreIfNeeded() {
        // Holds the last visible adapter position, not a count; 0 when no layout manager exists
        // yet.
        val visibleItemCount = layoutManager?.findLastVisibleItemPosition() ?: 0
        viewModel?.let { viewModel ->
            if (viewModel.shouldAutoLoad(visibleItemCount)) {
                viewModel.load(false)
                viewModel.trackAutoLoadingEvent()
            }
        }
    }

    private fun observeLoadIfSpaceAvailable() {
        viewModel?.loadIfSpaceAvailable?.observe(viewLifecycleOwner) {
            onLoadIfSpaceAvailable()
        }
    }

    private fun initViewModel() {
        // Runs at most once per view: it needs the config from init, a created view, and no
        // existing view model.
        if (config == null || view == null || viewModel != null) return

        viewModelFactory?.let {
            viewModel =
                ViewModelProvider(this, it)[FeedAdViewModel::class.java]
        }
            ?: return

        viewModel?.apply {
            // Tab index and session id are pushed into the view model before any observer or the
            // adapter manager reads it.
            tabIndex = this@FeedTabAdFragment.tabIndex
            setSessionId(this@FeedTabAdFragment.sessionId)
        }

        // Observers are bound to viewLifecycleOwner, which is valid here because the guard above
        // required a view.
        observeFeedItems()
        observeError()
        observeLoadingAndSdkChanges()
        observeLoadIfSpaceAvailable()
        observeNewUi()

        // The adapter manager reads viewModel.sessionId, so it is built after setSessionId.
        initAdapterManager()
    }

    private fun initAdapterManager() {
        // Each nested let returns from the whole method on null, so the error view and list are
        // set up only once an adapter manager exists.
        if (!isAdded) return

        config?.let { config ->
            context?.let { context ->
                viewModel?.let { viewModel ->
                    adapterManager =
                        FeedAdapterManager(
                            context,
                            viewLifecycleOwner,
                            viewModel.sessionId.value,
                            config,
                            viewModel,
                            this,
                            object : FeedAdapterManager.FilterEventListener {
                                override fun onClicked(filter: FeedFilter) {
                                    viewModel.trackFilterClickEvent(filter)
                                }
                            },
                            object : FeedAdapterManager.UiChangedListener {
                                override fun onUiChanged() {
                                    // Reassigning the adapter makes the list rebind every row with
                                    // the manager's current adapter.
                                    refreshAdapter()
                                }
                            },
                        )
                } ?: return

                setupErrorView()
                setupFeedList(config)
            } ?: return
        } ?: return
    }

    private fun observeFeedItems() {
        viewModel?.feedListItems?.observe(viewLifecycleOwner) {
            onFeedItemsChanged(it)
        }
    }

    private fun onFeedItemsChanged(items: List<FeedListItem>?) {
        // Submitting a copy ensures the list adapter sees a new list instance even if the view
        // model reuses and mutates its own list.
        adapterManager?.listAdapter?.submitList(items?.toList())

        // Any non-empty state hides both frames; otherwise the error frame is shown even without a
        // thrown error.
        if (viewModel?.itemsAvailable() == true) {
            hideLoadingAndError()
        } else {
            updateErrorView()
        }
    }

    private fun applyNewUi(isNewUiEnabled: Boolean) {
        // Background, divider and padding are all derived from the same flag each time it changes.
        applyTabBackground(isNewUiEnabled)
        addDividerDecoration(isNewUiEnabled)
        applyListPadding(isNewUiEnabled)
    }

    private fun setupErrorView() {
        if (activity == null || binding.feedErrorViewFrame ==
            null
        ) {
            return
        }
        // A holder supplied by the config takes precedence over the default one.
        val viewHolder: FeedErrorViewHolder = config?.buildFeedErrorViewHolder() ?: DefaultFeedErrorViewHolder()
        errorViewHolder = viewHolder
        // Clearing first keeps repeated setups from stacking error views.
        binding.feedErrorViewFrame.removeAllViews()
        binding.feedErrorViewFrame.addView(viewHolder.getErrorView(requireActivity()))
    }

    private fun observeError() {
        viewModel?.error?.observe(viewLifecycleOwner, ::onErrorChanged)
    }

    private fun observeLoadingAndSdkChanges() {
        viewModel?.loading?.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel?.changedSdkItemIndex?.observe(viewLifecycleOwner, ::onSdkItemChanged)
    }

    private fun setupFeedList(config: FeedConfig) {
        binding.feedListView.adapter = adapterManager?.listAdapter

        layoutManager = FeedLinearLayoutManager(context)
        binding.feedListView.layoutManager = layoutManager
        // Pushes the privacy banner down by the unused height when the items do not fill the list.
        binding.feedListView.addItemDecoration(PrivacyPolicyItemDecoration())

        binding.feedListView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled also fires with zero deltas after layout changes; only real
                    // movement triggers auto-loading.
                    if (dx != 0 || dy != 0) {
                        loadMoreIfNeeded()
                    }

                    scrollListener?.let {
                        // Reports the layout manager's vertical offset and the total scroll range
                        // to the host.
                        it.onScroll(
                            layoutManager?.calculatedVerticalScrollOffset ?: 0,
                            binding.feedListView.computeVerticalScrollRange(),
                        )
                    }
                }
            },
        )
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // The argument is ignored; updateLoadingView reads the current LiveData value instead.
        updateLoadingView()
    }

    private fun onErrorChanged(throwable: Throwable?) {
        // A null error changes nothing here; hiding the frame is left to item and loading updates.
        throwable?.let {
            updateErrorView()
        }
    }

    private fun onSdkItemChanged(index: Int) {
        // Posting defers the notify to a later message, outside any layout pass RecyclerView may
        // be running.
        binding.feedListView.post {
            notifyItemChangedAt(index)
        }
    }

    private fun notifyAdapterDataChanged() {
        adapterManager?.listAdapter?.notifyDataSetChanged()
    }

    private fun notifyItemChangedAt(index: Int) {
        // The posted runnable may run after the fragment is detached, so it checks isAdded first.
        if (isAdded) {
            adapterManager?.listAdapter?.notifyItemChanged(index)
        }
    }

    private fun updateLoadingView() {
        binding.feedLoadingView.visibility =
            if (viewModel?.loading?.value == true) View.VISIBLE else View.GONE

        // Loading hides the error frame, but it is not shown again when loading ends unless
        // updateErrorView runs.
        if (viewModel?.loading?.value == true) {
            binding.feedErrorViewFrame.visibility = View.GONE
        }
    }

    private fun updateErrorView() {
        val visibility = if (viewModel?.itemsAvailable() == true) View.GONE else View.VISIBLE

        binding.feedErrorViewFrame.visibility = visibility

        if (visibility == View.VISIBLE) {
            // Visible error state triggers a full rebind on the next message loop turn.
            binding.feedListView.post {
                notifyAdapterDataChanged()
            }
        }
    }

    private fun hideLoadingAndError() {
        binding.feedErrorViewFrame.visibility = View.GONE
        binding.feedLoadingView.visibility = View.GONE
    }

    private fun observeNewUi() {
        viewModel?.isNewUiEnabled?.observe(viewLifecycleOwner) {
            applyNewUi(it)
        }
    }

    private fun refreshAdapter() {
        binding.feedListView.adapter = adapterManager?.listAdapter
    }

    private fun applyListPadding(isNewUiEnabled: Boolean) {
        val context = context ?: return
        val padding =
            if (isNewUiEnabled) {
                // Only top padding changes; left, right and bottom keep their current values.
                context.resources.getDimensionPixelSize(R.dimen.bzv_feed_new_ui_vertical_margin)
            } else {
                0
            }
        binding.feedListView.apply {
            setPadding(paddingLeft, padding, paddingRight, paddingBottom)
        }
    }

    private fun addDividerDecoration(isNewUiEnabled: Boolean) {
        val config = config
        val layoutManager = layoutManager
        if (config == null || layoutManager == null) return
        // The divider decoration belongs to the old UI only; the new UI uses padding and a
        // separator background instead.
        if (!isNewUiEnabled) {
            binding.feedListView.addItemDecoration(
                FeedDividerItemDecoration(
                    config,
                    layoutManager,
                ),
            )
        }
    }

    private fun applyTabBackground(isNewUiEnabled: Boolean) {
        val context = context ?: return
        binding.tabContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isNewUiEnabled) {
                    R.color.bz_background_seperator
                } else {
                    R.color.bz_background_base
                },
            ),
        )
    }

    private fun onLoadIfSpaceAvailable() {
        // Drops any pending listener so only one layout check is registered at a time.
        globalLayoutListener?.let {
            binding.feedListView.viewTreeObserver.removeOnGlobalLayoutListener(
                globalLayoutListener,
            )
            globalLayoutListener = null
        }

        globalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val adapterWrapper = adapterManager ?: return
                    val listAdapter = adapterWrapper.listAdapter ?: return
                    // Item count the adapter currently reports, which can lag behind a list that
                    // was just submitted.
                    val totalItemCount = listAdapter.itemCount
                    val currentItemCount = viewModel?.feedListItems?.value?.size ?: 0

                    // Waits until the adapter has caught up with the view model's list, for
                    // example 20 submitted and 20 reported, before judging visibility.
                    if (totalItemCount == currentItemCount) {
                        // Removed before the visibility check, so the listener fires its decision
                        // at most once per request.
                        binding.feedListView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        globalLayoutListener = null
                        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0

                        // don't load more if the last item is not visible
                        if (lastVisibleItemPosition < listAdapter.itemCount - 1) {
                            return
                        }
                        viewModel?.load(false)
                    }
                }
            }

        binding.feedListView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    companion object
}
