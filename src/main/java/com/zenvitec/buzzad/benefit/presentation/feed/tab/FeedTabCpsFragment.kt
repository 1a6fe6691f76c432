/*
 * Shows shopping ads in one RecyclerView tab, driven by LiveData from a FeedCpsViewModel that is
 * shared across the activity. Both init() and onViewCreated() call initViewModel(), and it does
 * its work only once the config, factory, activity and view all exist. It then registers
 * view-scoped observers, builds the category, sorting, spotlight and ad sub-adapters, and attaches
 * the list. The single listAdapter owns the combined item list and sends each view type to the
 * sub-adapter that creates and binds it. The loading, error and item LiveData switch the spinner
 * and error frame, while scrolling and the space-available signal request further pages.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedDividerItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLowestPriceDialog
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdSortingAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SpotlightedAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.category.CategoryAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.category.FeedCategory
import com.zenvitec.buzzad.benefit.presentation.feed.category.OnCategoryChangedListener
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.AdHolder
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.Article
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.CpsAd
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.Filter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.PrivacyPolicy
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.Sort
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.Spotlight
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.UiObjects
import com.zenvitec.buzzad.benefit.presentation.feed.error.DefaultFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.FeedPrivacyPolicyBanner
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.PrivacyPolicyItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedCpsViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import java.util.Locale

class FeedTabCpsFragment : FeedTabFragment() {

    /**
     * Set only by init(); while it is null, initViewModel() and setupAdapters() do nothing.
     */
    private var config: FeedConfig? = null
    /**
     * Assigned once per view by initViewModel() and cleared in onDestroyView(); its nullness is
     * what makes initViewModel() run only once per view.
     */
    private var viewModel: FeedCpsViewModel? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Built in init() from the config's unit id; until then, every tracking call here is skipped
     * through the safe call.
     */
    private var eventTracker: FeedEventTracker? = null
    /**
     * Created in setupRecyclerView(); wherever it is still null, the last visible position is
     * treated as 0.
     */
    private var layoutManager: FeedLinearLayoutManager? = null
    /**
     * May arrive through init() before any view exists; onViewCreated() applies it again once the
     * view is ready.
     */
    private var scrollListener: FeedFragment.FeedScrollListener? = null
    private var errorViewHolder: FeedErrorViewHolder? = null
    /**
     * Holds at most one pending layout check; each loadIfSpaceAvailable emission removes the old
     * one before adding a new one.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * onCreateViewHolder dereferences this adapter and the next three with !!, so setupAdapters()
     * must build them before the list holds items of their view types.
     */
    private var cpsAdsAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder>? = null
    private var spotlightedAdsAdapter: SpotlightedAdsAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var adSortingAdapter: AdSortingAdapter? = null

    // Delegates each item type to the adapter that renders it
    private val listAdapter = object :
        ListAdapter<FeedListItem, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<FeedListItem>() {
                // Identity is plain equality, so areContentsTheSame below is consulted only for
                // pairs that are already equal.
                override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
                    return oldItem == newItem
                }

                // Ad holders and articles match by id, filters by their category lists, and any
                // two Sort items always match; every other pair reports changed contents, so
                // DiffUtil rebinds it.
                override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
                    return (oldItem is AdHolder && newItem is AdHolder
                            && oldItem.ad.id == newItem.ad.id)
                            || (oldItem is Article && newItem is Article
                            && oldItem.nativeArticle.id == newItem.nativeArticle.id)
                            || (oldItem is Filter && newItem is Filter
                            && oldItem.categories == newItem.categories)
                            || (oldItem is Sort && newItem is Sort)
                }
            }) {
        override fun getItemViewType(position: Int): Int {
            // onCreateViewHolder compares this value with ViewType ordinals, so each item's
            // viewType has to be its enum ordinal.
            return getItem(position).viewType
        }

        // Sub-adapters receive the position in the combined list, not a position within their own
        // data.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val item = getItem(i)
            when (item) {
                is Filter -> categoryAdapter?.onBindViewHolder(holder, i)
                is Spotlight -> {
                    // The session id and launcher are pushed again before every bind, so bound
                    // views pick up their current values.
                    spotlightedAdsAdapter?.setSessionId(sessionId)
                    spotlightedAdsAdapter?.setLauncher(resolveLauncher())
                    spotlightedAdsAdapter?.onBindViewHolder(holder, i)
                }
                is Sort -> adSortingAdapter?.onBindViewHolder(holder, i)
                is PrivacyPolicy -> {
                }
                is CpsAd -> {
                    // Casts assume that CPS_AD holders come from cpsAdsAdapter and that their item
                    // view is a NativeAdView; registering this fragment is how onParticipated()
                    // gets called.
                    spotlightedAdsAdapter?.setLauncher(resolveLauncher())
                    spotlightedAdsAdapter?.setSessionId(sessionId)
                    cpsAdsAdapter?.setSessionId(sessionId)
                    cpsAdsAdapter?.setLauncher(resolveLauncher())
                    cpsAdsAdapter?.onBindViewHolder(holder as AdsAdapter.NativeAdViewHolder, item.nativeAd)
                    (holder.itemView as NativeAdView).addOnNativeAdEventListener(this@FeedTabCpsFragment)
                }
                else -> {
                }
            }
        }

        // Dispatch is keyed on ordinals, the same values that getItemViewType returns.
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return if (i == FeedListItem.ViewType.FILTER.ordinal) {
                categoryAdapter?.onCreateViewHolder(parent, i)!!
            } else if (i == FeedListItem.ViewType.SPOTLIGHT.ordinal) {
                spotlightedAdsAdapter?.onCreateViewHolder(parent, i)!!
            } else if (i == FeedListItem.ViewType.SORT.ordinal) {
                adSortingAdapter?.onCreateViewHolder(parent, i)!!
            } else if (i == FeedListItem.ViewType.PRIVACY_POLICY.ordinal) {
                // The privacy banner is complete once constructed here, which is why
                // onBindViewHolder has nothing to do for it.
                PrivacyPolicyViewHolder(parent, FeedPrivacyPolicyBanner(parent.context))
            } else if (i == FeedListItem.ViewType.CPS_AD.ordinal) {
                cpsAdsAdapter?.onCreateViewHolder(parent, i)!!
            } else {
                // Unknown view types get an empty placeholder view instead of failing.
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    /**
     * Prefers the launcher from the config and falls back to the global BuzzAdBenefitBase launcher
     * when the config or its launcher is null.
     */
    private fun resolveLauncher(): Launcher {
        return if (config != null) {
            if (config!!.launcher != null) {
                config!!.launcher!!
            } else BuzzAdBenefitBase.getInstance().launcher
        } else BuzzAdBenefitBase.getInstance().launcher
    }

    /**
     * Returns early when the fragment is detached, because requireContext() would throw there.
     */
    private fun setupCategoryAdapter(config: FeedConfig) {
        if (!isAdded || context == null) {
            return
        }
        val theme = ZenvitecTheme()
        // Each of the four colors starts from a resource or theme default and is replaced when the
        // config supplies a color resource id, which ContextCompat then resolves.
        var selectedTextColor = ContextCompat.getColor(requireContext(), R.color.bz_text_overlay)
        if (config.filterTextSelectedColor != null) {
            selectedTextColor = ContextCompat.getColor(requireContext(), config.filterTextSelectedColor!!)
        }
        var defaultTextColor = theme.getZenvitecColorPrimary(requireContext())
        if (config.filterTextDefaultColor != null) {
            defaultTextColor = ContextCompat.getColor(requireContext(), config.filterTextDefaultColor!!)
        }
        var selectedBackgroundColor = theme.getZenvitecColorPrimary(requireContext())
        if (config.filterBackgroundSelectedColor != null) {
            selectedBackgroundColor = ContextCompat.getColor(requireContext(), config.filterBackgroundSelectedColor!!)
        }
        var defaultBackgroundColor = theme.getZenvitecColorPrimaryLightest(requireContext())
        if (config.filterBackgroundDefaultColor != null) {
            defaultBackgroundColor = ContextCompat.getColor(requireContext(), config.filterBackgroundDefaultColor!!)
        }
        // A refresh() call replaces the previous adapter, and listAdapter then dispatches FILTER
        // items to the new one.
        categoryAdapter = CategoryAdapter(
            requireContext(),
            selectedTextColor,
            defaultTextColor,
            selectedBackgroundColor,
            defaultBackgroundColor
        )
        // Seeds the categories that are already loaded, since the categories observer may have
        // fired before this adapter existed and found it null.
        if (viewModel != null) {
            val categoryData = viewModel!!.categoryData
            if (categoryData != null && categoryData.value != null) {
                setCategories(categoryData.value!!)
            }
        }
        if (categoryAdapter != null) {
            categoryAdapter!!.setOnCategoryChangedListener(object : OnCategoryChangedListener {
                override fun onCategoryChanged(category: FeedCategory) {
                    // The event is tracked only when the tag differs from the current category,
                    // but the view model is told about every selection, repeats included.
                    val tag = category.tag
                    if (tag != viewModel?.currentCategory) {
                        trackCategorySelected(category)
                    }
                    viewModel?.onCategoryChanged(tag)
                }
            })
        }
    }

    /**
     * Sends a FEED_CLICK/SHOPPING_SORT event whose option is the sort constant's name.
     */
    private fun trackSortTypeSelected(type: AdSortingAdapter.SortType) {
        val keyValueData: MutableMap<String, String?> = LinkedHashMap()
        // Lowercasing with Locale.ROOT keeps the value the same on every device locale, for
        // example avoiding Turkish dotless-i rules.
        keyValueData[FeedEventTracker.EventAttributeKey.OPTION.toString()] = type.name.lowercase(Locale.ROOT)
        eventTracker?.trackEvent(
            FeedEventTracker.EventType.FEED_CLICK,
            FeedEventTracker.EventName.SHOPPING_SORT,
            keyValueData,
            sessionId
        )
    }

    /**
     * Same event shape as the sort tracker, but SHOPPING_FILTER with the category tag as the
     * option.
     */
    private fun trackCategorySelected(category: FeedCategory) {
        val keyValueData: MutableMap<String, String?> = LinkedHashMap()
        keyValueData[FeedEventTracker.EventAttributeKey.OPTION.toString()] = category.tag.lowercase(Locale.ROOT)
        eventTracker?.trackEvent(
            FeedEventTracker.EventType.FEED_CLICK,
            FeedEventTracker.EventName.SHOPPING_FILTER,
            keyValueData,
            sessionId
        )
    }

    /**
     * An empty list is ignored, so the previously shown categories stay in place; nothing happens
     * if the adapter has not been built yet.
     */
    private fun setCategories(categories: List<String>) {
        if (categories.isNotEmpty() && categoryAdapter != null) {
            val feedCategories: MutableList<FeedCategory> = ArrayList(categories.size)
            for (category in categories) {
                // Each raw string is passed as both FeedCategory arguments.
                feedCategories.add(FeedCategory(category, category))
            }
            categoryAdapter!!.setCategories(feedCategories)
        }
    }

    /**
     * Safe to call when the view is gone, because view and the lookups are null-checked.
     */
    private fun hideFeedStatusViews() {
        val errorView = view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)
        errorView?.visibility = View.GONE
        val loadingViewProgressBar = view?.findViewById<ProgressBar>(R.id.feedLoadingView)
        loadingViewProgressBar?.visibility = View.GONE
    }

    /**
     * Attaches listAdapter and a fresh layout manager, then adds the divider and privacy
     * decorations, with the divider decoration reading the config and the layout manager.
     */
    private fun setupRecyclerView(config: FeedConfig) {
        val feedRecyclerView = requireView().findViewById<RecyclerView>(R.id.feedListView)
        feedRecyclerView.adapter = listAdapter
        layoutManager = FeedLinearLayoutManager(context)
        val feedRecyclerView1 = requireView().findViewById<RecyclerView>(R.id.feedListView)
        feedRecyclerView1.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.feedListView).addItemDecoration(
            FeedDividerItemDecoration(
                config,
                layoutManager!!
            )
        )
        requireView().findViewById<RecyclerView>(R.id.feedListView)
            .addItemDecoration(PrivacyPolicyItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.feedListView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any actual movement checks whether another page should load, and the host
                    // listener then gets the offset and range.
                    if (dx != 0 || dy != 0) {
                        loadNextPageIfNeeded()
                    }
                    if (scrollListener != null) {
                        scrollListener!!.onScroll(
                            if (layoutManager != null) layoutManager!!.calculatedVerticalScrollOffset else 0,
                            requireView().findViewById<RecyclerView>(R.id.feedListView).computeVerticalScrollRange()
                        )
                    }
                }
            })
    }

    /**
     * Requires both an activity and the error frame; it uses the config's error view holder or a
     * default one.
     */
    private fun setupErrorView() {
        if (lifecycleActivity != null && view?.findViewById<View>(R.id.feedErrorViewFrame) != null) {
            errorViewHolder = config?.buildFeedErrorViewHolder() ?: DefaultFeedErrorViewHolder()
            // Clearing the frame first keeps repeated setup from stacking several error views.
            requireView().findViewById<FrameLayout>(R.id.feedErrorViewFrame).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.feedErrorViewFrame)
                .addView(errorViewHolder!!.getErrorView(lifecycleActivity!!))
        }
    }

    private fun setupSortingAdapter(config: FeedConfig) {
        if (!isAdded || context == null) {
            return
        }
        val theme = ZenvitecTheme()
        // The selected color defaults to the theme primary and is replaced by the config's
        // tabSelectedColor resource when one is set.
        var selectedColor = theme.getZenvitecColorPrimary(requireContext())
        if (config.tabSelectedColor != null) {
            selectedColor = ContextCompat.getColor(requireContext(), config.tabSelectedColor!!)
        }
        adSortingAdapter = AdSortingAdapter(requireContext(), selectedColor)
        adSortingAdapter!!.setOnSortTypeSelectedListener(object : AdSortingAdapter.OnSortTypeSelectedListener {
            // The view model is told about the new sort type before the event is tracked.
            override fun onSortTypeSelected(sortType: AdSortingAdapter.SortType) {
                viewModel?.onSortTypeSelected(sortType)
                trackSortTypeSelected(sortType)
            }
        })
    }

    private fun observeCategories() {
        if (viewModel != null && viewModel!!.categoryData != null) {
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, and onDestroyView() resets viewModel so a new view registers again.
            viewModel!!.categoryData!!.observe(getViewLifecycleOwner(), Observer { categories: List<String> ->
                setCategories(categories)
            })
        }
    }

    /**
     * Builds a second CPS ads adapter from the config and wraps it as the spotlight renderer.
     */
    private fun setupSpotlightedAdsAdapter(config: FeedConfig) {
        val adapter = config.buildCpsAdsAdapter()
        val uiRefresher = object : SpotlightedAdsAdapter.UiRefresher {
            override fun onUiRefreshNeeded(position: Int) {
                // Posting delays the change notification, because RecyclerView rejects adapter
                // updates while it is computing a layout or scrolling; position is an index into
                // the combined list.
                requireView().findViewById<RecyclerView>(R.id.feedListView)
                    .post { listAdapter.notifyItemChanged(position) }
            }
        }
        val titleViewProvider = object : SpotlightedAdsAdapter.TitleLayoutProvider {
            override fun getLayout(parent: ViewGroup): View {
                val layoutView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.bz_view_feed_spotlighted_cps_title, parent, false)
                applyDescriptionStyle(layoutView)
                return layoutView
            }
        }
        spotlightedAdsAdapter = SpotlightedAdsAdapter(adapter, uiRefresher, titleViewProvider)
        spotlightedAdsAdapter!!.setOnNativeAdEventListener(this)
        // Seeds the spotlight ads that are already loaded, in case the observer fired while this
        // adapter was still null.
        viewModel?.spotlightedAds?.value?.let { spotlightedAdsAdapter!!.setAds(it) }
    }

    private fun applyDescriptionStyle(parent: View) {
        // The click handler builds its own tracker and needs config and its unitId to be non-null
        // when the click happens, since both are dereferenced with !!.
        parent.findViewById<View>(R.id.lowestPriceMoreButton).setOnClickListener {
            val eventTracker = FeedEventTracker(config!!.unitId!!)
            eventTracker.trackEvent(
                FeedEventTracker.EventType.FEED_CLICK,
                FeedEventTracker.EventName.LOWEST_PRICE_GUARANTEED,
                sessionId
            )
            val dialog = FeedLowestPriceDialog()
            // The dialog is shown through childFragmentManager, so it belongs to this fragment.
            dialog.show(childFragmentManager, "om.zenvitec.buzzad.benefit.presentation.feed.FeedLowestPriceDialog")
        }
    }

    private fun observeErrors() {
        if (viewModel != null && viewModel!!.error != null) {
            // Only non-null errors trigger a visibility check; a null value leaves the error frame
            // as it is.
            viewModel!!.error!!.observe(getViewLifecycleOwner(), Observer { error: AdError? ->
                if (error != null) {
                    updateErrorViewVisibility()
                }
            })
        }
    }

    private fun observeFeedListItems() {
        if (viewModel != null && viewModel!!.feedListItems != null) {
            viewModel!!.feedListItems!!.observe(getViewLifecycleOwner(), Observer { feedItems: List<FeedListItem>? ->
                listAdapter.submitList(feedItems)
                val itemsToShow =
                    feedItems?.filter { it !is UiObjects } ?: emptyList()
                if (itemsToShow.isEmpty()) {
                    updateErrorViewVisibility()
                } else {
                    hideFeedStatusViews()
                }
            })
        }
    }

    // After the next layout with all items bound, loads more if the last item is already visible
    private fun observeLoadIfSpaceAvailable() {
        if (viewModel != null && viewModel!!.loadIfSpaceAvailable != null) {
            // Drops any layout check still pending so that only the latest request waits.
            viewModel!!.loadIfSpaceAvailable!!.observe(getViewLifecycleOwner(), Observer { aVoid: Void? ->
                if (globalLayoutListener != null) {
                    requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver
                        .removeOnGlobalLayoutListener(globalLayoutListener)
                    globalLayoutListener = null
                }
                globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Waits until the asynchronous diff has applied the whole list, meaning
                        // the adapter count equals the LiveData size, before judging what is
                        // visible.
                        if (listAdapter.itemCount == (viewModel?.feedListItems?.value?.size ?: 0)) {
                            requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            globalLayoutListener = null
                            // With 5 items and last visible position 4, 4 >= 4 holds and another
                            // page is loaded; without a layout manager the check passes only for
                            // lists of 0 or 1 items.
                            if ((if (layoutManager != null) layoutManager!!.findLastVisibleItemPosition() else 0)
                                >= listAdapter.itemCount - 1
                            ) {
                                viewModel?.load(false)
                            }
                        }
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.feedListView).viewTreeObserver
                    .addOnGlobalLayoutListener(globalLayoutListener)
            })
        }
    }

    private fun observeLoading() {
        if (viewModel != null && viewModel!!.loading != null) {
            viewModel!!.loading!!.observe(getViewLifecycleOwner(), Observer { loading: Boolean? ->
                val visibility = if (loading == true) View.VISIBLE else View.GONE
                val loadingViewProgressBar = view?.findViewById<ProgressBar>(R.id.feedLoadingView)
                loadingViewProgressBar?.setVisibility(visibility)
                if (visibility == View.VISIBLE) {
                    val errorView = view?.findViewById<FrameLayout>(R.id.feedErrorViewFrame)
                    errorView?.visibility = View.GONE
                } else {
                    updateErrorViewVisibility()
                }
            })
        }
    }

    private fun observeSpotlightedAds() {
        if (viewModel != null && viewModel!!.spotlightedAds != null) {
            // Ads are dropped if the spotlight adapter has not been built yet;
            // setupSpotlightedAdsAdapter() seeds the current value later.
            viewModel!!.spotlightedAds!!.observe(getViewLifecycleOwner(), Observer { ads: List<NativeAd> ->
                spotlightedAdsAdapter?.setAds(ads)
            })
        }
    }

    /**
     * Requires a view, because requireView() throws without one; it turns off overscroll, lets
     * content draw into the padding, and jumps to the top.
     */
    private fun resetListPosition() {
        val feedRecyclerView = requireView().findViewById<RecyclerView>(R.id.feedListView)
        feedRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        feedRecyclerView.setClipToPadding(false)
        val layoutManager = feedRecyclerView.layoutManager
        layoutManager?.scrollToPosition(0)
    }

    private fun trackAutoLoading() {
        eventTracker?.trackEvent(
            FeedEventTracker.EventType.FEED_SCROLL_DOWN,
            FeedEventTracker.EventName.TRIGGER_AUTO_LOADING,
            sessionId
        )
    }

    /**
     * The view model decides from the last visible position; the load uses false here, as the
     * space-available check does, while refresh() passes true.
     */
    private fun loadNextPageIfNeeded() {
        val lastItemPosition = if (layoutManager != null) layoutManager!!.findLastVisibleItemPosition() else 0
        if (null != viewModel && viewModel!!.shouldAutoLoad(lastItemPosition)) {
            viewModel!!.load(false)
            trackAutoLoading()
        }
    }

    private fun initViewModel() {
        // Called from both init() and onViewCreated(); it runs only once both have happened. The
        // viewModel == null check makes it one-shot per view. The view model is scoped to the activity, not
        // this fragment.
        if (config != null && lifecycleActivity != null && view != null
            && viewModelFactory != null && viewModel == null
        ) {
            // An activity-scoped provider returns the same FeedCpsViewModel to every tab of that
            // activity, so data survives this view being recreated.
            viewModel = ViewModelProvider(lifecycleActivity!!, viewModelFactory!!).get(
                FeedCpsViewModel::class.java
            )
            // When this runs from init() after the view has started, LiveData delivers values
            // during observe(), before setupAdapters() builds the sub-adapters; the setup methods
            // therefore seed the current values again.
            observeFeedListItems()
            observeSpotlightedAds()
            observeErrors()
            observeLoading()
            observeCategories()
            observeLoadIfSpaceAvailable()
            setupAdapters()
        }
    }

    /**
     * The order matters: the sub-adapters and error view are built before setupRecyclerView()
     * attaches listAdapter, which dispatches to them.
     */
    private fun setupAdapters() {
        if (!isAdded) {
            return
        }
        val config = this.config
        if (config != null) {
            cpsAdsAdapter = config.buildCpsAdsAdapter()
            setupSpotlightedAdsAdapter(config)
            setupCategoryAdapter(config)
            setupSortingAdapter(config)
            setupErrorView()
            setupRecyclerView(config)
        }
    }

    /**
     * Any available items hide the error frame; otherwise the frame is shown only while the error
     * LiveData holds a non-null value.
     */
    private fun updateErrorViewVisibility() {
        if (viewModel != null && viewModel!!.itemsAvailable()) {
            val errorView = view?.findViewById<View>(R.id.feedErrorViewFrame)
            if (errorView != null) {
                errorView.visibility = View.GONE
            }
            return
        }
        val visibility = if (viewModel != null && viewModel!!.error != null && viewModel!!.error!!
                .value != null ) View.VISIBLE else View.GONE
        val errorView = view?.findViewById<View>(R.id.feedErrorViewFrame)
        if (errorView != null) {
            errorView.visibility = visibility
        }
    }

    /**
     * Returns early without an activity or config, leaving all state unset; the config's unitId
     * must be non-null, since it is dereferenced with !!.
     */
    override fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedFragment.FeedScrollListener?,
        feedViewModelFactory: FeedViewModelFactory
    ) {
        if (lifecycleActivity == null || feedConfig == null) {
            return
        }
        viewModelFactory = feedViewModelFactory
        config = feedConfig
        eventTracker = FeedEventTracker(feedConfig.unitId!!)
        scrollListener = feedScrollListener
        // Does nothing yet if the view has not been created; onViewCreated() finishes the setup
        // then.
        initViewModel()
    }

    /**
     * Re-runs the item decorations so their offsets follow the new app bar position.
     */
    override fun notifyAppBarOffsetChanged() {
        val feedRecyclerView = view?.findViewById<RecyclerView>(R.id.feedListView)
        feedRecyclerView?.invalidateItemDecorations()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bz_fragment_feed_ad_tab, container, false)
    }

    /**
     * After the base handling, asks the view model to recompute the total reward.
     */
    override fun onParticipated(view: NativeAdView, nativeAd: NativeAd) {
        super.onParticipated(view, nativeAd)
        if (viewModel != null) {
            viewModel!!.updateTotalReward()
        }
    }

    /**
     * Second trigger of initViewModel(); re-applying the scroll listener also resets the list to
     * the top.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        if (scrollListener != null) {
            setFeedScrollListener(scrollListener!!)
        }
        val containerLayout = requireView().findViewById<FrameLayout>(R.id.tabContainer)
        // The container is tagged with the CONTAINER_TAG argument, or with null when that argument
        // is absent.
        containerLayout.tag = arguments?.getString(
            "com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG"
        )
    }

    /**
     * Rebuilds the category adapter from the config, then reloads with true, unlike the false used
     * for paging.
     */
    override fun refresh() {
        if (config != null) {
            setupCategoryAdapter(config!!)
        }
        if (viewModel != null) {
            viewModel!!.load(true)
        }
    }

    override fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener) {
        scrollListener = feedScrollListener
        resetListPosition()
    }

    /**
     * Clearing viewModel lets initViewModel() run again for the next view and register its
     * observers on the new view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    /**
     * Holds the banner built in onCreateViewHolder; nothing is bound to it afterwards.
     */
    private class PrivacyPolicyViewHolder(parent: ViewGroup, view: FeedPrivacyPolicyBanner) :
        RecyclerView.ViewHolder(view)

    companion object
}
