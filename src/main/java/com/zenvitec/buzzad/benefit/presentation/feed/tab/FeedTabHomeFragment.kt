/*
 * Shows the home tab of the feed as one RecyclerView whose single ListAdapter mixes a spotlight
 * row, articles, native ads, SDK ads and banners, HTML ads and a privacy banner, handing most rows
 * to a type-specific adapter. Setup runs only once init has supplied a config and factory and the
 * view exists, so either init or onViewCreated may complete it. It fetches an activity-scoped
 * FeedHomeViewModel, attaches LiveData observers and builds the adapters and the list. Observers
 * push item lists, top offers, loading and error state into the views, while scroll and layout
 * callbacks ask the view model to load more. Dropping the view model in onDestroyView makes the
 * next view creation repeat the whole setup.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedDividerItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.HtmlAdView
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkBannerAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SpotlightedAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.error.DefaultFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.FeedPrivacyPolicyBanner
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.PrivacyPolicyItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedHomeViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

internal class FeedTabHomeFragment : FeedTabFragment() {

    /**
     * Set by init and null until then, which keeps initViewModel and setupAdapters from doing
     * anything.
     */
    private var feedConfig: FeedConfig? = null

    private var viewModelFactory: FeedViewModelFactory? = null
    /**
     * Non-null only between a completed initViewModel and onDestroyView. initViewModel uses it as
     * its already-done flag, and bindings and listeners reach the view model through it, so they
     * do nothing once it is cleared.
     */
    private var homeViewModel: FeedHomeViewModel? = null
    private var eventTracker: FeedEventTracker? = null

    private var layoutManager: FeedLinearLayoutManager? = null
    private var scrollListener: FeedFragment.FeedScrollListener? = null
    /**
     * Built during construction, before the sub-adapters below exist. Its methods reach them
     * through the fragment at call time, so the nullable ones are only usable after setupAdapters
     * has run.
     */
    private val listAdapter = buildListAdapter()
    /**
     * These three are built from feedConfig in setupAdapters. onCreateViewHolder throws if it is
     * asked for their view types while they are still null.
     */
    private var adsAdapter: AdsAdapter<*>? = null
    private var articlesAdapter: ArticlesAdapter<*>? = null
    private var spotlightedAdsAdapter: SpotlightedAdsAdapter? = null
    /**
     * Unlike the config-built adapters, the SDK adapters exist from construction, so SDK rows
     * never depend on setup order.
     */
    private var sdkAdsAdapter = SdkAdsAdapter()
    private var sdkBannerAdsAdapter = SdkBannerAdsAdapter()

    private var errorViewHolder: FeedErrorViewHolder? = null
    /**
     * Holds the one pending layout listener from observeLoadIfSpaceAvailable, so that a newer
     * request can remove the older one first.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedFragment.FeedScrollListener?,
        feedViewModelFactory: FeedViewModelFactory
    ) {
        // Without an activity or a config the call is ignored entirely, and any earlier config and
        // factory stay in place.
        lifecycleActivity ?: return
        feedConfig ?: return

        this.feedConfig = feedConfig
        viewModelFactory = feedViewModelFactory

        eventTracker = FeedEventTracker(feedConfig.unitId)
        scrollListener = feedScrollListener

        // Does nothing yet if the view has not been created; onViewCreated retries it.
        initViewModel()
    }

    override fun notifyAppBarOffsetChanged() {
        // Makes the list recompute item decoration offsets so decorations can follow the new app
        // bar offset. Does nothing before the view exists.
        view?.findViewById<RecyclerView>(R.id.feedListView)?.invalidateItemDecorations()
    }

    private fun buildListAdapter(): ListAdapter<FeedListItem, RecyclerView.ViewHolder> {
        return object :
            ListAdapter<FeedListItem, RecyclerView.ViewHolder>(
                object : DiffUtil.ItemCallback<FeedListItem>() {
                    /**
                     * Identity uses full equality, so an item whose data changed counts as a
                     * different item (removed and inserted) rather than updated in place.
                     */
                    override fun areItemsTheSame(
                        oldItem: FeedListItem,
                        newItem: FeedListItem
                    ) =
                        oldItem == newItem

                    override fun areContentsTheSame(
                        oldItem: FeedListItem,
                        newItem: FeedListItem
                    ): Boolean {
                        // Reached only for items that are already equal. Ad holders and articles
                        // count as unchanged when their ids match, and every other type is
                        // reported changed, so the spotlight row, for example, is rebound on every
                        // submitted list.
                        return when {
                            oldItem is FeedListItem.AdHolder && newItem is FeedListItem.AdHolder ->
                                oldItem.ad.id == newItem.ad.id
                            oldItem is FeedListItem.Article && newItem is FeedListItem.Article ->
                                oldItem.nativeArticle.id == newItem.nativeArticle.id
                            else -> false
                        }
                    }
                }
            ) {
            override fun getItemViewType(position: Int): Int {
                // The item's view type is an ordinal of FeedListItem.ViewType, which
                // onCreateViewHolder switches on.
                return getItem(position).getViewType()
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (val item = getItem(position)) {
                    is FeedListItem.Spotlight -> {
                        val topOffers = homeViewModel?.topOffers?.value
                        // With no top offers the row is hidden and also given 0 by 0 layout
                        // params, so it takes no space in the list.
                        if (topOffers.isNullOrEmpty()) {
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                        } else {
                            holder.itemView.visibility = View.VISIBLE
                            // Full-width sizing must be set again here, because a recycled holder
                            // may still carry the zero-size params.
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The session id is set on each bind before delegating, as with the
                            // other sub-adapters below.
                            spotlightedAdsAdapter?.setSessionId(getSessionId())
                            spotlightedAdsAdapter?.onBindViewHolder(holder, position)
                        }
                    }
                    is FeedListItem.Article -> {
                        articlesAdapter?.setSessionId(getSessionId())
                        articlesAdapter?.onBindViewHolder(
                            (holder as ArticlesAdapter.ArticleViewHolder), item.nativeArticle
                        )
                    }
                    is FeedListItem.SdkAd -> {
                        val sdkAd = item.nativeAd

                        homeViewModel?.run {
                            // A row whose SDK ad has not been attempted triggers a load instead of
                            // binding. Once the view model reports the row through
                            // changedSdkItemIndex, the row is rebound and takes this branch.
                            if (isLoadAttemptedSdkAd(sdkAd)) {
                                sdkAdsAdapter.setSessionId(getSessionId())
                                sdkAdsAdapter.onBindViewHolder(
                                    holder,
                                    getSdkRenderer(sdkAd),
                                    sdkAd
                                )
                            } else {
                                loadSdkAds()
                            }
                        }
                    }
                    is FeedListItem.SdkBanner -> {
                        val sdkBanner = item.nativeAd
                        val bannerProvider = homeViewModel?.run {
                            getBannerProvider(item)
                        }
                        // The request listener is only created when a banner provider exists. On
                        // error the view model is told about this item; success needs no action.
                        val sdkBannerRequestListener = bannerProvider?.run {
                            object : SdkBannerAdsAdapter.SdkBannerRequestListener {
                                override fun onError() {
                                    homeViewModel?.onBannerError(item)
                                }

                                override fun onSuccess() {
                                }
                            }
                        }

                        sdkBannerAdsAdapter.setSessionId(getSessionId())
                        sdkBannerAdsAdapter.onBindViewHolder(
                            holder as SdkBannerAdsAdapter.ViewHolder,
                            sdkBanner,
                            bannerProvider,
                            sdkBannerRequestListener
                        )
                    }
                    is FeedListItem.PrivacyPolicy -> {
                    }
                    is FeedListItem.HtmlAd -> {
                        val htmlAdView = holder.itemView.findViewById<HtmlAdView>(R.id.htmlView)
                        htmlAdView.sessionId = getSessionId()
                        // The HTML row starts hidden and the view model is told a load is in
                        // progress. Both outcomes report the load finished, but only success shows
                        // the row.
                        holder.itemView.visibility = View.GONE

                        homeViewModel?.onHtmlLoading()

                        // A new listener is passed on each bind and captures this holder, so
                        // visibility changes apply to the row being bound.
                        htmlAdView.setOnHtmlAdEventListener(object : HtmlAdView.HtmlAdEventListener {
                            override fun onHtmlLoaded() {
                                holder.itemView.visibility = View.VISIBLE
                                homeViewModel?.onHtmlLoadFinished()
                            }

                            override fun onHtmlLoadFailed(throwable: Throwable) {
                                holder.itemView.visibility = View.GONE
                                homeViewModel?.onHtmlLoadFinished()
                            }

                            override fun onImpressed() {}

                            override fun onClicked() {}
                        })
                        htmlAdView.show(item.ad)
                    }
                    is FeedListItem.NativeAdHolder -> {
                        // Native ad rows are bound by the config-built ads adapter, then register
                        // the fragment for ad events, which is how onParticipated receives them.
                        // The item view must be a NativeAdView or the cast throws.
                        adsAdapter?.setSessionId(getSessionId())
                        adsAdapter?.onBindViewHolder(
                            holder as AdsAdapter.NativeAdViewHolder,
                            item.nativeAd
                        )
                        (holder.itemView as NativeAdView).addOnNativeAdEventListener(
                            this@FeedTabHomeFragment
                        )
                    }
                    else -> {
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Each listed view type maps to a sub-adapter or a plain holder, and any other
                // type falls through to the native ads adapter. Config-built adapters that are
                // still null raise NullPointerException here.
                return when (viewType) {
                    FeedListItem.ViewType.SPOTLIGHT.ordinal -> {
                        spotlightedAdsAdapter?.onCreateViewHolder(parent, viewType) ?: throw NullPointerException()
                    }
                    FeedListItem.ViewType.ARTICLE.ordinal -> {
                        articlesAdapter?.onCreateViewHolder(parent, viewType) as ArticlesAdapter.ArticleViewHolder?
                            ?: throw NullPointerException()
                    }
                    FeedListItem.ViewType.SDK_AD.ordinal -> {
                        sdkAdsAdapter.onCreateViewHolder(parent, viewType)
                    }
                    FeedListItem.ViewType.SDK_BANNER.ordinal -> {
                        sdkBannerAdsAdapter.onCreateViewHolder(parent, viewType)
                    }
                    // Privacy and HTML rows need no sub-adapter: a plain holder wraps a freshly
                    // built view.
                    FeedListItem.ViewType.PRIVACY_POLICY.ordinal -> {
                        val view = FeedPrivacyPolicyBanner(parent.context)
                        object : RecyclerView.ViewHolder(view) {}
                    }
                    FeedListItem.ViewType.HTML_AD.ordinal -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.bzv_view_html_view, parent, false)
                        object : RecyclerView.ViewHolder(view) {}
                    }
                    else -> {
                        adsAdapter?.onCreateViewHolder(parent, viewType) as AdsAdapter.NativeAdViewHolder?
                            ?: throw NullPointerException()
                    }
                }
            }

            override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
                // Lets the banner adapter release what it holds for this RecyclerView before the
                // base class detaches.
                sdkBannerAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                super.onDetachedFromRecyclerView(recyclerView)
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                // Banner holders are recycled by their own adapter. For other holders, a root view
                // that is an HtmlAdView is destroyed before the base recycle.
                when (holder) {
                    is SdkBannerAdsAdapter.ViewHolder -> sdkBannerAdsAdapter.onViewRecycled(holder)
                    else -> {
                        if (holder.itemView is HtmlAdView) {
                            (holder.itemView as HtmlAdView).onDestroy()
                        }
                        super.onViewRecycled(holder)
                    }
                }
            }
        }
    }

    /**
     * Called from setupAdapters for each created view, and adds decorations and a scroll listener
     * to that RecyclerView each time.
     */
    private fun initRecyclerView(feedConfig: FeedConfig) {
        requireView().findViewById<RecyclerView>(R.id.feedListView).adapter = listAdapter

        layoutManager = FeedLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.feedListView).layoutManager = layoutManager

        // The divider decoration takes the layout manager created just above, hence the non-null
        // assertion.
        requireView().findViewById<RecyclerView>(R.id.feedListView).addItemDecoration(
            FeedDividerItemDecoration(feedConfig, layoutManager!!)
        )
        requireView().findViewById<RecyclerView>(R.id.feedListView).addItemDecoration(
            PrivacyPolicyItemDecoration()
        )

        requireView().findViewById<RecyclerView>(R.id.feedListView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // RecyclerView also calls onScrolled with 0,0 after a layout changes the
                    // visible range. Those calls skip auto-loading but still report offsets below.
                    if (dx != 0 || dy != 0) {
                        autoLoadIfNeeded()
                    }

                    // Reports the computed vertical offset (0 without a layout manager) together
                    // with the total scroll range, so the host can follow the list position.
                    scrollListener?.onScroll(
                        layoutManager?.calculatedVerticalScrollOffset ?: 0,
                        requireView().findViewById<RecyclerView>(R.id.feedListView).computeVerticalScrollRange()
                    )
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bz_fragment_feed_ad_tab, container, false)
    }

    private fun hideLoadingAndErrorViews() {
        // Both views are looked up on each call, so nothing happens without a view.
        view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.feedLoadingView)?.visibility = View.GONE
    }

    private fun setupSpotlightedAdsAdapter(feedConfig: FeedConfig) {
        // The spotlight row shows native ads through its own ads adapter built from the config,
        // separate from adsAdapter.
        val nativeAdsAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder> =
            feedConfig.buildAdsAdapter()
        val refresher = object : SpotlightedAdsAdapter.UiRefresher {
            override fun onUiRefreshNeeded(position: Int) {
                // Posting delays the change notification until after the current layout or scroll
                // pass, where RecyclerView would reject it.
                requireView().findViewById<RecyclerView>(R.id.feedListView)
                    .post { listAdapter.notifyItemChanged(position) }
            }
        }
        val titleLayoutProvider = object : SpotlightedAdsAdapter.TitleLayoutProvider {
            override fun getLayout(parentView: ViewGroup): View {
                val titleView = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.bz_view_feed_spotlighted_home_title, parentView, false)
                // The title's button asks the host to switch to the AD tab through
                // tabChangeSubject.
                titleView.findViewById<View>(R.id.moveToTabButton).setOnClickListener {
                    tabChangeSubject.onNext(FeedTabFragment.Tab.AD)
                }
                return titleView
            }
        }
        spotlightedAdsAdapter =
            SpotlightedAdsAdapter(nativeAdsAdapter, refresher, titleLayoutProvider)
        // The fragment also listens to spotlighted ad events, so participation there reaches
        // onParticipated too.
        spotlightedAdsAdapter!!.setOnNativeAdEventListener(this)
    }

    private fun setupErrorView() {
        lifecycleActivity ?: return
        // Needs both an activity and the error frame. The frame is cleared before the new error
        // view is added, so repeated setups leave only one.
        view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame) ?: return

        // An error view holder supplied by the config takes precedence; otherwise the default one
        // is used.
        errorViewHolder = (feedConfig?.buildFeedErrorViewHolder() ?: DefaultFeedErrorViewHolder())
        view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)?.removeAllViews()
        view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)
            ?.addView(
                errorViewHolder?.getErrorView(
                    lifecycleActivity ?: throw NullPointerException()
                )
            )
    }

    private fun observeError() {
        // Null errors are ignored, so clearing the error does not hide the error frame by itself.
        // That happens when items or top offers arrive.
        homeViewModel?.error?.observe(viewLifecycleOwner) { throwable: Throwable? ->
            throwable ?: return@observe

            updateErrorView()
        }
    }

    private fun observeFeedListItems() {
        // A copy is submitted because ListAdapter ignores a list that is the same instance as its
        // current one, which would drop in-place changes. A null value clears the list. Loading
        // and error views are then set from itemsAvailable.
        homeViewModel?.feedListItems?.observe(viewLifecycleOwner) { feedListItems: List<FeedListItem>? ->
            listAdapter.submitList(feedListItems?.toList())
            if (homeViewModel?.itemsAvailable() == true) {
                hideLoadingAndErrorViews()
            } else {
                updateErrorView()
            }
        }
    }

    private fun observeLoadIfSpaceAvailable() {
        homeViewModel?.loadIfSpaceAvailable?.observe(viewLifecycleOwner) {
            // Each emission replaces any pending listener, so only the latest request waits for
            // layout.
            if (globalLayoutListener != null) {
                requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver
                    .removeOnGlobalLayoutListener(globalLayoutListener)
                globalLayoutListener = null
            }

            globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits until the adapter holds as many items as the view model's current
                    // list, meaning the submitted diff has been applied, before judging whether
                    // the list fills the screen.
                    if (listAdapter.itemCount == (homeViewModel?.run {
                            feedListItems?.value?.size ?: 0
                        } ?: 0)) {
                        requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        globalLayoutListener = null

                        // If the last visible position reaches the last index, the list does not
                        // fill the screen and more is loaded. With 5 items and position 4 visible,
                        // 4 >= 4 and load(false) runs. Without a layout manager 0 is used, which
                        // triggers only for lists of at most 1 item.
                        if ((layoutManager?.findLastVisibleItemPosition()
                                ?: 0) >= listAdapter.itemCount - 1
                        ) {
                            homeViewModel?.load(false)
                        }
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun observeLoadingAndSdkItemChanges() {
        homeViewModel?.loading?.observe(viewLifecycleOwner) {
            updateLoadingView()
        }

        homeViewModel?.changedSdkItemIndex?.observe(
            viewLifecycleOwner,
            { position: Int? ->
                position ?: return@observe

                // Posted so the notification runs after the current pass. isAdded is checked when
                // the post runs, because the fragment may have been removed in between.
                requireView().findViewById<RecyclerView>(R.id.feedListView).post {
                    if (isAdded) {
                        listAdapter.notifyItemChanged(position)
                    }
                }
            }
        )
    }

    private fun observeTopOffers() {
        // The spotlight gets only the native ads among the top offers, or an empty list when the
        // value is null. Row 0 is then rebound, so a spotlight at the top collapses or expands as
        // onBindViewHolder decides.
        homeViewModel?.topOffers?.observe(
            viewLifecycleOwner,
            Observer { feedListItems: List<FeedListItem?>? ->
                spotlightedAdsAdapter?.setAds(
                    feedListItems
                        ?.filterIsInstance<FeedListItem.NativeAdHolder>()
                        ?.map { it.nativeAd }
                        ?: listOf()
                )
                listAdapter.notifyItemChanged(0)

                // As with the item list, loading and error views are re-evaluated here, since
                // itemsAvailable may now give a different answer.
                if (homeViewModel?.itemsAvailable() == true) {
                    hideLoadingAndErrorViews()
                } else {
                    updateErrorView()
                }
            }
        )
    }

    override fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener) {
        scrollListener = feedScrollListener
        // Setting a listener always resets the list to the top.
        scrollToTop()
    }

    private fun scrollToTop() {
        // Inside run, layoutManager is the RecyclerView's own property, not the fragment field.
        // Turning off padding clipping lets rows scroll through the padding area.
        requireView().findViewById<RecyclerView>(R.id.feedListView).run {
            overScrollMode = View.OVER_SCROLL_NEVER
            clipToPadding = false
            layoutManager?.scrollToPosition(0)
        }
    }

    private fun trackAutoLoading() {
        eventTracker?.trackEvent(
            FeedEventTracker.EventType.FEED_SCROLL_DOWN,
            FeedEventTracker.EventName.TRIGGER_AUTO_LOADING,
            getSessionId()
        )
    }

    private fun autoLoadIfNeeded() {
        // The last visible position (0 without a layout manager) is left to the view model's
        // shouldAutoLoad. Each auto-load is followed by a tracking event carrying the session id.
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        homeViewModel?.run {
            if (shouldAutoLoad(lastVisibleItemPosition)) {
                homeViewModel?.load(false)
                trackAutoLoading()
            }
        }
    }

    private fun initViewModel() {
        // Setup waits for config, activity, view and factory, and runs once per view, because a
        // set homeViewModel means the observers are already attached.
        if (feedConfig == null ||
            lifecycleActivity == null ||
            view == null ||
            viewModelFactory == null ||
            homeViewModel != null
        ) {
            return
        }
        // Scoped to lifecycleActivity, so the same view model instance and its data come back when
        // the view is recreated.
        homeViewModel = ViewModelProvider(
            lifecycleActivity ?: throw NullPointerException(),
            viewModelFactory ?: throw NullPointerException()
        )[FeedHomeViewModel::class.java]

        // The observers use viewLifecycleOwner, which is why this needs the view. Adapters are set
        // up after them.
        observeFeedListItems()
        observeTopOffers()
        observeError()
        observeLoadingAndSdkItemChanges()
        observeLoadIfSpaceAvailable()
        setupAdapters()
    }

    private fun setupAdapters() {
        // isAdded and the config are checked again because the adapters and the list need a
        // context and a view.
        if (!isAdded) {
            return
        }

        feedConfig ?: return

        adsAdapter = feedConfig?.buildAdsAdapter()
        articlesAdapter = feedConfig?.buildArticlesAdapter()
        feedConfig?.run {
            setupSpotlightedAdsAdapter(this)
        }
        // The error view is rebuilt before the list is wired to its adapter.
        setupErrorView()

        feedConfig?.run {
            initRecyclerView(this)
        }
    }

    private fun updateErrorView() {
        // The error frame shows only when no items are available and the view model holds an
        // error. Available items always hide it.
        val errorVisibility = if (homeViewModel?.itemsAvailable() == true) {
            View.GONE
        } else {
            if (homeViewModel?.error?.value == null) View.GONE else View.VISIBLE
        }

        view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)?.visibility = errorVisibility

        if (errorVisibility == View.VISIBLE) {
            // When the error shows, every row is rebound after the current pass.
            view?.findViewById<RecyclerView>(R.id.feedListView)?.post {
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateLoadingView() {
        val isLoading = homeViewModel?.loading?.value == true
        val loadingVisibility = if (isLoading) View.VISIBLE else View.GONE

        view?.findViewById<ProgressBar>(R.id.feedLoadingView)?.visibility = loadingVisibility

        // A starting load hides the error frame. A finished load leaves the frame as it is, for
        // the item and error observers to decide.
        if (isLoading) {
            view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)?.visibility = View.GONE
        }
    }

    override fun refresh() {
        // Reloads with load(true), whereas every scroll- or layout-driven load in this class
        // passes false.
        homeViewModel?.load(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view now exists, so setup deferred from init can complete here. A listener given
        // earlier is then reapplied, which scrolls to the top.
        initViewModel()
        scrollListener?.run(::setFeedScrollListener)

        // The tab container's tag comes from the fragment arguments and is null when no such
        // argument is set.
        view.findViewById<FrameLayout>(R.id.tabContainer).tag =
            arguments?.getString("com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG")
    }

    override fun onParticipated(view: NativeAdView, nativeAd: NativeAd) {
        super.onParticipated(view, nativeAd)
        // Participation in a native ad makes the view model recompute the total reward.
        homeViewModel?.updateTotalReward()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the next onViewCreated rebuild observers and adapters for
        // the new view. The observers themselves end with the view lifecycle.
        homeViewModel = null
    }
}
