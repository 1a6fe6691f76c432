/*
 * Shows the benefit hub screen: a grid of feed items, filters, toasts, popups and entry banners,
 * all driven by a view model. onCreate resolves the feed config, entry point and theme, so it has
 * to run before onCreateView, which puts the first two into the view model factory's initial
 * arguments. onViewCreated sets up the list and observers. initViewModel adds the one-shot filter
 * and action events. The state LiveData flows into updateFragment, which maps each BenefitHubState
 * to view changes. The Idle state also handles the entry deeplink and the mission pack tooltip.
 * Resume, pause and destroy hooks keep the view model, features and ad orientation manager in step
 * with the fragment.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.feed.benefithub.deeplink.BenefitHubDeeplinkParser
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionViewDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.appbar.AppBarLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BenefitHubFragment : BaseFragment() {

    /**
     * Set to the inflated binding in onCreateView and set back to null in onDestroy.
     */
    private var _binding: FragmentBenefitHubBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read while _binding is null, that
     * is before onCreateView or after onDestroy.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Kept as a field so onDestroy can call destroyViewModel on it; the isInitialized check there
     * covers a fragment destroyed before onCreateView ran.
     */
    private lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Null when the fragment is detached; a non-null activity of any other type makes this cast
     * throw ClassCastException.
     */
    private val viewModelOwner: BenefitHubActivity?
        get() = activity as BenefitHubActivity?

    private lateinit var viewModel: BenefitHubFragmentViewModel

    /**
     * A single adapter instance is shared by the RecyclerView, the span size lookup, the up button
     * logic and every state handler.
     */
    private val adapter = BenefitHubAdapter()

    /**
     * Assigned in onCreate from the arguments, then the activity intent, then a default FeedConfig
     * for UnitId.BENEFIT_HUB.
     */
    private lateinit var feedConfig: FeedConfig

    /**
     * Assigned in onCreate. Unlike the config and theme it has no default value, and it also
     * supplies the deeplink read in the Idle state.
     */
    private lateinit var entryPoint: EntryPoint

    /**
     * Assigned in onCreate, falling back to a default BuzzAdFeedTheme when neither the arguments
     * nor the intent carry one.
     */
    private lateinit var buzzAdFeedTheme: BuzzAdFeedTheme

    /**
     * Created in onViewCreated, so updateHighlightAdSection must not run before that point.
     */
    private lateinit var highlightAdSectionViewDelegate: HighlightAdSectionViewDelegate

    /**
     * True once the child fragment manager holds a fragment tagged "benefit_hub". When true,
     * onCreate skips enabling features and onResume skips the onboarding and retention checks.
     */
    private val isInitialized: Boolean
        get() = childFragmentManager.findFragmentByTag(fragmentTag) != null

    private val fragmentTag: String
        get() = "benefit_hub"

    /**
     * Its result is routed to onDeeplinkLoginCompleted; onDestroy unregisters it.
     */
    private lateinit var getLocation: ActivityResultLauncher<Intent>
    /**
     * Cache for the fade-out animation, filled on the first call to hideToastAnimation().
     */
    private var hideToastAnimation: Animation? = null
    /**
     * Lazy, so requireContext is called only when the first toast is shown. The chain is a 300 ms
     * fade-in that makes the toast visible at its start and, when it ends, starts the fade-out,
     * whose end hides the toast again.
     */
    private val showToastAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.bz_feed_fade_in).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.toastLayout.root.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The shared fade-out instance gets a fresh listener each time, so only the
                    // listener for the latest toast is active.
                    hideToastAnimation().setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            binding.toastLayout.root.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })
                    binding.toastLayout.root.startAnimation(hideToastAnimation())
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    /**
     * Picks the first badge entry past position 0 and hands it, or null, to the up button. The
     * first completely visible position is read but acts only as a gate: the chain yields null
     * only when the layout manager is not a LinearLayoutManager. Example: badge positions [0, 5,
     * 9] select the item at 5; positions [0] alone give null.
     */
    private fun updateScrollInducerButton() {
        binding.recyclerView.run {
            val badgeEntry = (layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition()
                    ?.let { adapter.getBadgeEntryItemPositions() }
                    ?.find { it > 0 }
                    ?.let { adapter.getItem(it) as? BadgeEntryViewItem }
            binding.upButton.updateState(badgeEntry)
        }
    }

    /**
     * Inflates the binding, builds the view model through a factory, themes the toolbar and wires
     * pull-to-refresh.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBenefitHubBinding.inflate(inflater, container, false)
        // The factory asks the owning activity's subcomponent for a view model; if the activity or
        // subcomponent is missing, it constructs one directly from the saved state handle.
        viewModelFactory = BaseViewModelFactory(
                owner = viewModelOwner,
                initialArgs = bundleOf(
                        KEY_FEED_CONFIG to feedConfig,
                        BENEFIT_HUB_ENTRY_POINT to entryPoint,
                ),
        ) { handle ->
            viewModelOwner?.getSubcomponent()?.benefitHubFragmentViewModel()?.create(handle)
                    ?: BenefitHubFragmentViewModel(handle)
        }
        // Scoped to this fragment, so the provider returns the existing instance after a
        // configuration change instead of calling the factory again.
        viewModel = ViewModelProvider(this, viewModelFactory)[BenefitHubFragmentViewModel::class.java]

        // Must follow the inflate, since it sets backgrounds on views in the binding.
        applyFeedTheme()

        // Stays disabled until the Ready state turns it on.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Without permission the refresh is dropped and the spinner is stopped at once, so it
            // does not keep spinning with no request running.
            if (hasPermission()) {
                viewModel.refresh(ReportHelper.INITIAL_REQUEST_ID)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        return binding.root
    }

    /**
     * Rebuilds the highlight ad section views from the view model's current list, in a coroutine
     * tied to the fragment lifecycle. It runs once from onViewCreated and again on each
     * UpdateHighlightAdSection action.
     */
    private fun updateHighlightAdSection() {
        lifecycleScope.launch {
            highlightAdSectionViewDelegate.createHighlightAdSectionViews(viewModel.highlightAdSectionList)
        }
    }

    /**
     * Suspends until the app bar reports an offset of 0, then runs [onExpanded].
     */
    private suspend fun awaitExpanded(onExpanded: () -> Unit) = suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // An offset of 0 means the bar is fully expanded. The listener removes itself
                // first so that later offset callbacks cannot resume the continuation a second
                // time.
                if (verticalOffset == 0) {
                    appBarLayout.removeOnOffsetChangedListener(this)
                    onExpanded()
                    continuation.resume(Unit)
                }
            }
        }
        // The listener is added before setExpanded, so the offset changes caused by the expansion
        // reach it.
        binding.appBarLayout.addOnOffsetChangedListener(listener)
        // If the waiting coroutine is cancelled, for example with the view lifecycle, the listener
        // is detached so onExpanded never runs.
        continuation.invokeOnCancellation { binding.appBarLayout.removeOnOffsetChangedListener(listener) }
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * Casts the activity to BenefitHubActivity directly, themes its toolbar and installs the
     * toolbar as the support action bar. The logo custom view falls back to the default benefit
     * hub drawable when the theme has none.
     */
    private fun applyFeedTheme() {
        (activity as BenefitHubActivity).apply {
            toolbar.background = buzzAdFeedTheme.getToolbarBackgroundColorDrawable()
            toolbar.setTitleTextColor(buzzAdFeedTheme.toolbarTextColor)

            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setCustomView(buzzAdFeedTheme.toolbarLogoResId ?: R.drawable.bz_feed_logo_benefit_hub)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // ORs the custom flag into the current options so flags already set, such as
            // home-as-up, are kept.
            val displayOptions = supportActionBar?.displayOptions ?: 0
            supportActionBar?.setDisplayOptions(displayOptions or ActionBar.DISPLAY_SHOW_CUSTOM)
        }

        // Themes both lists in the binding from the same BuzzAdFeedTheme.
        binding.recyclerView.background = buzzAdFeedTheme.getReadContentBackgroundColorDrawable()
        binding.notificationRecyclerView.background =
                buzzAdFeedTheme.getPopupListBackgroundColorDrawable(feedTheme = buzzAdFeedTheme)
    }

    /**
     * Resolves the three values in order: the arguments first, then the activity intent. It then
     * registers the result launcher and enables features only on a first creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedConfig = arguments?.getSerializable(KEY_FEED_CONFIG) as? FeedConfig
                ?: requireActivity().intent.getSerializableExtra(FeedConfig.KEY_FEED_CONFIG) as? FeedConfig
                ?: FeedConfig(UnitId.BENEFIT_HUB)

        // There is no fallback here: if neither the arguments nor the intent hold an EntryPoint,
        // the non-null cast throws.
        entryPoint = arguments?.getSerializable(BENEFIT_HUB_ENTRY_POINT) as? EntryPoint
                ?: requireActivity().intent.getSerializableExtra(BenefitHubActivity.KEY_INITIAL_ENTRY_POINT) as EntryPoint

        buzzAdFeedTheme = arguments?.getSerializable(KEY_FEED_THEME) as? BuzzAdFeedTheme
                ?: requireActivity().intent.getSerializableExtra(KEY_FEED_THEME) as? BuzzAdFeedTheme
                ?: BuzzAdFeedTheme()

        // Registered before the isInitialized early return, so the launcher exists on every
        // creation, including recreation.
        getLocation = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                this::onDeeplinkLoginCompleted,
        )

        // When the tagged child fragment already exists, the feature flags are not enabled again.
        if (isInitialized) return

        (requireActivity() as? FeatureList)?.enable(*arrayOf(
                Feature.BUS_JUMPER,
                Feature.NOTIFICATION_DRAWER_HANDLING,
                Feature.REALTIME_MISSION,
        ))
    }

    /**
     * Creates the highlight ad delegate, sets up the grid, scroll tracking, observers and up
     * button, then hides the toast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        highlightAdSectionViewDelegate = HighlightAdSectionViewDelegate(
                context = requireContext(),
                theme = buzzAdFeedTheme,
                dimen = FeedDimen(requireContext()),
                feedConfig = feedConfig,
        )

        binding.recyclerView.adapter = adapter
        // Clearing the item animator makes adapter updates apply without change animations.
        binding.recyclerView.itemAnimator = null

        // Each scroll event re-evaluates which badge entry the up button points to.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateScrollInducerButton()
            }
        })

        // Every state emission is routed through updateFragment.
        viewModel.state.observe(viewLifecycleOwner, {
            updateFragment(it)
        })

        viewModel.missionPackEntryLiveData.observe(viewLifecycleOwner) { entryLiveData ->
            showMissionPackView(entryLiveData)
        }

        // Each emission replaces the click listener, so a click reports the isParticipatedToday of
        // the latest entry. The launched work is cancelled along with the view lifecycle.
        viewModel.luckyBoxEntryLiveData.observe(viewLifecycleOwner) { entry ->
            binding.luckyBoxEntry.setOnClickListener { _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.biEventTracker.sendEvent_FeedLuckyBoxEntryClick_EntryClick(entry.isParticipatedToday)
                    viewModel.tryOpenLuckyBoxDetailPage()
                }
            }
        }

        // Prefetch is enabled with 10 items for the initial layout.
        val layoutManager = GridLayoutManager(activity, GRID_COLUMN).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 10
            reverseLayout = false

            // Request ids saved by onSaveInstanceState are handed back to the view model; on a
            // fresh start the bundle is null and this is skipped.
            val initialIds = savedInstanceState?.getIntegerArrayList(KEY_REQUEST_ID)
            initialIds?.let {
                viewModel.setInitialRequestIds(it)
            }

            // ContentViewItem cells take one span; every other item type takes 3.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItem(position)) {
                        is ContentViewItem -> 1
                        is HighlightAdSectionViewItem -> 3
                        else -> 3
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null

        // If the list is scrolled away from the top, the button jumps back to position 0. At the
        // top it instead consumes the reward of the badge entry it shows and refreshes itself when
        // the view model reports a result. Example: first visible position 12 scrolls to 0;
        // position 0 with a badge item consumes that badge.
        binding.upButton.setOnClickListener {
            viewModel.trackBadgeClick()

            val firstVisibleItemPosition =
                    binding.recyclerView.layoutManager?.let {
                        // GridLayoutManager extends LinearLayoutManager, so this cast holds for
                        // the manager set above.
                        it as LinearLayoutManager
                    }?.findFirstCompletelyVisibleItemPosition() ?: 0

            if (firstVisibleItemPosition > 0) {
                binding.recyclerView.layoutManager.let {
                    it as GridLayoutManager
                }.scrollToPositionWithOffset(0, 0)
            } else {
                val badgeEntryId =
                        (binding.upButton.currentItem as? BadgeEntryViewItem)?.badgeEntry?.badgeId
                // With no badge item on the button, a click at the top does nothing beyond the
                // tracking call.
                if (badgeEntryId != null) {
                    viewModel.consumeBadgeReward(
                            badgeId = badgeEntryId,
                            onResult = {
                                updateScrollInducerButton()
                            })
                }
            }
        }

        // The toast stays hidden until showToastAnimation makes it visible.
        binding.toastLayout.root.visibility = View.GONE

        updateHighlightAdSection()

        super.initViews()
    }

    /**
     * Opens the mission pack screen for the given unit and optional mission, passing on this
     * fragment's feed config.
     */
    fun openMissionPackDetail(unitId: String, missionId: Int?) {
        MissionPackActivity.startActivity(
                context = requireContext(),
                unitId = unitId,
                missionId = missionId,
                feedConfig = feedConfig
        )
    }

    /**
     * Maps each BenefitHubState to view changes. UpdateList also refreshes the empty or error
     * view. Idle drives deeplink and tooltip handling.
     */
    private fun updateFragment(state: BenefitHubState) {
        when (state) {
            is BenefitHubState.ShowNotificationPopup -> {
                binding.notificationPopup.root.visibility = View.VISIBLE
            }

            is BenefitHubState.HideNotificationPopup -> {
                binding.notificationPopup.root.visibility = View.GONE
            }

            is BenefitHubState.UpdateFilterList -> {
                adapter.updateFilterGroup(FILTER_GROUP_BENEFIT_HUB, state.filterList)
            }

            is BenefitHubState.UpdateSelectedFilter -> {
                // A null selection resets the filter group to its initial state and logs that
                // reset.
                if (state.selectedFilter != null) {
                    adapter.selectFilter(FILTER_GROUP_BENEFIT_HUB, state.selectedFilter)
                } else {
                    viewModel.biEventTracker.sendBiLogForFilterInitializing()
                    adapter.initializeFilter(FILTER_GROUP_BENEFIT_HUB)
                }
            }

            is BenefitHubState.UpdateList -> {
                // The adapter takes the new content first, so the isEmpty checks below see the
                // updated list.
                adapter.updateList(state.content)

                when {
                    // Once a pull-to-refresh result arrives, the spinner is cleared. The refresh
                    // listener stays, so later pulls refresh again.
                    state.content.paginationInfo.isRefresh -> {
                        with(binding.swipeRefreshLayout) {
                            if (isRefreshing) {
                                isRefreshing = false
                                // This runs only when the spinner was active, so the list jumps
                                // back to the top only after a user pull, not on ordinary refresh
                                // results.
                                binding.recyclerView.run {
                                    adapter?.notifyItemRemoved(0)
                                    layoutManager?.let {
                                        it as GridLayoutManager
                                    }?.scrollToPositionWithOffset(0, 0)
                                }
                            }
                        }
                        // After a refresh an empty adapter shows the empty view; any items hide
                        // it.
                        binding.emptyView.run {
                            if (adapter.isEmpty()) showEmptyView() else hideEmptyView()
                        }
                    }

                    // A retry page keeps the network error view while the adapter is still empty.
                    state.content.paginationInfo.isRetry -> {
                        binding.emptyView.run {
                            if (adapter.isEmpty()) showNetworkErrorView() else hideEmptyView()
                        }
                    }
                }
                updateScrollInducerButton()
            }

            is BenefitHubState.Idle -> {
                // The coroutine hides the empty view and any popup from the previous state, then
                // parses the entry point's deeplink. A lucky box deeplink takes precedence; any
                // other type selects a main filter. The mission pack tooltip comes last.
                lifecycleScope.launch {
                    hideEmptyView()
                    updateScrollInducerButton()
                    hidePopup(state.beforeState)
                    // The deeplink is parsed again on every Idle emission, so each return to Idle
                    // re-applies the entry deeplink.
                    val deeplinkType = BenefitHubDeeplinkParser.parseDeeplink(entryPoint.deeplink)
                    if (!handleLuckyBoxDeeplink(deeplinkType)) {
                        handleInitialFilter(deeplinkType)
                    }
                    showMissionPackTooltip()
                }
            }

            is BenefitHubState.Loading -> {
                // The empty click listener makes the loading container consume taps, so they do
                // not reach the views beneath it.
                binding.run {
                    ProgressBarDeterminate.scan(this@BenefitHubFragment.buzzAdFeedTheme)
                    progressBar.findViewById<View>(R.id.loading_container)?.setOnClickListener { }
                }
            }

            is BenefitHubState.Ready -> {
                // Ready is the only state that enables pull-to-refresh.
                binding.progressBar.visibility = View.GONE
                binding.swipeRefreshLayout.isEnabled = true
            }

            is BenefitHubState.Error -> {
                // The error view appears only when there is nothing to show; a populated list
                // stays as it is.
                if (adapter.isEmpty())
                    binding.emptyView.showNetworkErrorView()
            }
            is BenefitHubState.BadgeRewardConsumed -> {
                with(binding.toastLayout) {
                    // The reward value is formatted with toString into the string resource.
                    message.text = getString(R.string.bz_feed_toast_badge_reward_consumed, state.reward.toString())
                    informationMessage.visibility = View.GONE
                    icon.setImageResource(R.drawable.bz_feed_ic_benefitreward)
                    icon.compatImageTintList = buzzAdFeedTheme.readContentTitleTextColor
                }
                binding.toastLayout.root.startAnimation(showToastAnimation)
            }
            is BenefitHubState.ShowLuckyBoxDetailPage -> {
                // The detail activity starts first; the view model is then told, with the state to
                // return to.
                lifecycleScope.launch {
                    LuckyBoxActivity.startActivity(requireContext(), state.luckyBoxUnit, feedConfig, entryPoint)
                    viewModel.onLuckyBoxDetailPageShowed(state.returnState)
                }
            }
        }
    }

    /**
     * Only a previous ShowNotificationPopup needs cleanup: the popup is hidden and its settings
     * button listener is cleared. Any other prior state leaves the views as they are.
     */
    private fun hidePopup(fromState: BenefitHubState?) {
        when(fromState) {
            is BenefitHubState.ShowNotificationPopup -> {
                binding.notificationPopup.root.visibility = View.GONE
                binding.notificationPopup.settingButton.setOnClickListener(null)
            }
            else -> Unit
        }
    }

    /**
     * Subscribes to the one-shot filter and main action events, logs the screen, and passes the
     * entry point to the view model unless the state is already Idle.
     */
    override fun initViewModel() {
        viewModel.run {
            filterActionLiveData.observe(viewLifecycleOwner, EventObserver { action ->
                when (action) {
                    is MainActionLiveData.FilterAction.InitializeFilter -> {
                        adapter.run {
                            val filterGroup = action.filterGroup
                            val missionFilterItem = MissionFilterViewItem(
                                    feedTheme = buzzAdFeedTheme,
                                    feedConfig = feedConfig
                            )
                            // The mission filter is added only when the group does not already
                            // contain one, so a repeated InitializeFilter does not add it twice.
                            if (filterGroup.items.firstOrNull { it is MissionFilterViewItem } == null) {
                                addMissionFilter(filterGroup.key, missionFilterItem)
                            }

                            val mainFilterGroup = filterGroup.mainFilterGroup
                            if (mainFilterGroup != null) {
                                addMainFilter(mainFilterGroup)
                            }
                        }
                        // Once filters are initialized, the loading state ends: the spinner stops,
                        // the loading container stops consuming taps, and the progress bar is
                        // hidden.
                        binding.run {
                            swipeRefreshLayout.isRefreshing = false
                            progressBar.findViewById<View>(R.id.loading_container)
                                    ?.setOnClickListener(null)
                            progressBar.visibility = View.GONE
                        }
                    }
                    is MainActionLiveData.FilterAction.SelectFilter -> {
                        val filterGroupKey = action.filterGroupKey
                        val filterId = action.filterId
                        adapter.selectFilter(filterGroupKey, filterId)
                    }
                }
            })

            mainActionLiveData.observe(
                    viewLifecycleOwner,
                    EventObserver(
                            {
                                when (it) {
                                    is MainActionLiveData.MainAction.NotifyAllChanged -> {
                                        adapter.notifyDataSetChanged()
                                    }
                                    is MainActionLiveData.MainAction.NotifyItemChanged -> {
                                        adapter.notifyItemRangeChanged(it.positionStart, it.itemCount)
                                    }
                                    is MainActionLiveData.MainAction.ScrollToTop -> {
                                        // The scroll waits until the app bar has expanded, so the
                                        // list and the bar reach the top together. The tint mode
                                        // change below runs immediately, without waiting.
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            awaitExpanded { binding.recyclerView.scrollToPosition(0) }
                                        }
                                        binding.upButton.foregroundTintMode = PorterDuff.Mode.CLEAR
                                    }
                                    is MainActionLiveData.MainAction.UpdateHighlightAdSection -> {
                                        updateHighlightAdSection()
                                    }
                                    is MainActionLiveData.MainAction.ShowToastMessage -> {
                                        with(binding.toastLayout) {
                                            message.text = it.message
                                            informationMessage.visibility = View.GONE
                                        }
                                        binding.toastLayout.root.startAnimation(showToastAnimation)
                                    }
                                    is MainActionLiveData.MainAction.ShowPopupMessage -> {
                                        // Only the OpenUpperUnit variant shows a popup; other
                                        // ShowPopupMessage variants are ignored here.
                                        if (it is MainActionLiveData.MainAction.ShowPopupMessage.OpenUpperUnit) {
                                            UpperUnitPopupWindow(
                                                    recyclerView = binding.recyclerView,
                                                    message = it.message,
                                                    informationMessage =
                                                    getString(R.string.bz_feed_upper_procedure_message),
                                                    highlightMessage = it.highlightMessage,
                                                    retryAction = it.retryAction,
                                                    dismissAction = it.dismissAction
                                            ).show()
                                        }
                                    }
                                    is MainActionLiveData.MainAction.RequestLocation -> {
                                        // Requests the permissions carried in the action with its
                                        // request code.
                                        requestPermissions(it.permissions, it.requestCode)
                                    }
                                    else -> Unit
                                }
                            },
                            {

                            }
                    )
            )

            biEventTracker.sendBiLogForScreen()
        }

        // An entry point is sent only when the state is not Idle.
        if (viewModel.state.value !is BenefitHubState.Idle) {
            viewModel.setEntryPoint(entryPoint)
        }
    }

    /**
     * A lucky box deeplink is handled by the view model; any other type falls back to selecting
     * the main filter it maps to.
     */
    private suspend fun handleDeeplink(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType) {
        if (!handleLuckyBoxDeeplink(deeplinkType)) {
            handleInitialFilter(deeplinkType)
        }
    }

    /**
     * PopularMission maps to MISSION_NORMAL; every other deeplink type, including none, maps to
     * ALL.
     */
    private fun handleInitialFilter(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType) {
        val filterId = when (deeplinkType) {
            is BenefitHubDeeplinkParser.DeeplinkType.PopularMission -> BenefitHubFragmentMainFilterId.MISSION_NORMAL
            else -> BenefitHubFragmentMainFilterId.ALL
        }
        viewModel.selectMainFilter(filterId, true)
    }

    /**
     * Request ids are saved only while the state is Ready; in any other state nothing is stored,
     * and onViewCreated later reads null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        (viewModel.state.value as? BenefitHubState.Ready)?.let {
            outState.putIntegerArrayList(
                    KEY_REQUEST_ID,
                    (viewModel.state.value as BenefitHubState.Ready).requestIdList
            )
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds a controller bound to the lifecycle and, one second later on the main looper, shows
     * the tooltip and marks it visited. A user who has visited or dismissed the tooltip does not
     * see it again.
     */
    private fun showMissionPackTooltip() {
        if (isTooltipDismissed()) return
        tooltipController = TooltipController(
                tooltipGroup = rootViewOwner.tooltipGroup,
                preference = getTooltipPreference(),
                tooltip = missionPackTooltip,
                onTooltipDismissed = { MissionPackUtil.updateTooltipDismissed(requireContext()) }
        )
        lifecycle.addObserver(tooltipController!!)

        Handler(Looper.getMainLooper()).postDelayed({
            tooltipController?.show()
            updateTooltipVisited()
        }, 1000L)
    }

    private fun onDeeplinkLoginCompleted(result: ActivityResult) {
        lifecycleScope.launch {
            try {
                val uri = result.data?.data
                val deeplinkType = BenefitHubDeeplinkParser.parseDeeplink(uri)
                handleDeeplink(deeplinkType)
            } catch (e: Exception) {
                BuzzLog.e("BenefitHubFragment", "Failed to parse deeplink", e)
            }
        }
    }

    /**
     * Built when the fragment is constructed. The anchor getter is a lambda, so the binding is
     * read only when the tooltip is shown, not here.
     */
    private val missionPackTooltip = Tooltip(
            R.string.bz_feed_tooltip_title_mission_pack,
            R.string.bz_feed_tooltip_message_mission_pack_in_tooltip,
            anchorGetter = { binding.recyclerView },
            anchorOffsetXDp = 30,
            anchorOffsetYDp = 12,
            pointerPosition = Tooltip.PointerPosition.TOP_CENTER
    )

    /**
     * The key is per user: a user id of "42" gives "42_mission_pack_tooltip_visited".
     */
    private fun getTooltipPreference(): String {
        return arrayOf(UserContextProvider.getUserId(), "mission_pack_tooltip_visited").joinToString("_")
    }

    private fun updateTooltipVisited() {
        // apply() writes the visited flag asynchronously.
        sharedPreferences.edit().run { putBoolean(getTooltipPreference(), true) }.apply()
    }

    /**
     * Either the per-user visited flag or the flag kept by MissionPackUtil counts as dismissed.
     */
    private fun isTooltipDismissed(): Boolean {
        return sharedPreferences.getBoolean(getTooltipPreference(), false) || MissionPackUtil.isTooltipDismissed(requireContext())
    }

    /**
     * Set by showMissionPackTooltip and removed as a lifecycle observer in onDestroy.
     */
    private var tooltipController: TooltipController? = null

    /**
     * Releases the tooltip observer, the view model and the result launcher, each only if it was
     * created, then the feature set and the binding. super is called last.
     */
    override fun onDestroy() {
        tooltipController?.let { lifecycle.removeObserver(it) }
        if (::viewModelFactory.isInitialized) {
            viewModelFactory.destroyViewModel()
        }
        if (::getLocation.isInitialized) {
            getLocation.unregister()
        }
        (requireActivity() as? FeatureList)?.let {
            Feature.Companion.disabledExcept(*arrayOf(
                        Feature.BUS_JUMPER,
                        Feature.NOTIFICATION_DRAWER_HANDLING,
                        Feature.REALTIME_MISSION,
                    )
            )
        }
        _binding = null
        super.onDestroy()
    }

    /**
     * The ad orientation manager is enabled while the fragment is resumed. The view model resumes
     * only if it is not finished and permission is granted.
     */
    override fun onResume() {
        super.onResume()
        BitmapCache.getAdOrientationManager().enable()

        if (!viewModel.isFinished && hasPermission()) {
            viewModel.resume()
        }

        // Onboarding and early retention checks run only while the tagged child fragment does not
        // exist.
        if (isInitialized) return

        viewModel.checkOnBoardingVisited()
        viewModel.checkEarlyRetention()
    }

    /**
     * Mirrors onResume: the view model is paused unless finished, the feed is marked as not shown,
     * and the ad orientation manager is disabled.
     */
    override fun onPause() {
        super.onPause()
        if (!viewModel.isFinished) {
            viewModel.pause()
        }

        setHapticFeedbackForFeedShown()
        BitmapCache.getAdOrientationManager().disable()
    }

    /**
     * Records in the shared haptic feedback config that the feed is no longer shown.
     */
    private fun setHapticFeedbackForFeedShown() {
        HapticFeedback.HapticFeedbackConfig.getInstance().setIsFeedShown(false)
    }

    /**
     * Loads the fade-out once and reuses the cached instance on later toasts.
     */
    private fun hideToastAnimation(): Animation {
        return hideToastAnimation ?: AnimationUtils.loadAnimation(context, R.anim.bz_feed_fade_out).apply {
            hideToastAnimation = this
        }
    }

    /**
     * Delegates to the empty view's own method of the same name.
     */
    private fun showEmptyView() {
        with(binding.emptyView) {
            showEmptyView()
        }
    }

    private fun hideEmptyView() {
        with(binding.emptyView) {
            hideEmptyView()
        }
    }

    /**
     * Paints a linear gradient across the banner's diagonal, from the top-left to the bottom-right
     * corner. The shader is rebuilt on each resize so it spans the current size. The banner shows
     * only when every condition below holds. Example: redeemableMissions of 2 hides it.
     */
    private fun showMissionPackView(entryLiveData: BenefitHubFragmentViewModel.MissionPackEntryLiveData) {
        val paintDrawable = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                            0f,
                            0f,
                            width.toFloat(),
                            height.toFloat(),
                            buzzAdFeedTheme.missionPackGradientColors,
                            buzzAdFeedTheme.missionPackGradientColorPositions,
                            Shader.TileMode.CLAMP
                    )
                }
            }
        }
        binding.missionPack.run {
            background = paintDrawable
            // Each call replaces the listener, so a click opens the unit and mission from the
            // latest entry.
            setOnClickListener { _ ->
                viewModel.biEventTracker.sendEvent_FeedMissionPackEntryClick_EntryClick()
                openMissionPackDetail(
                        entryLiveData.missionPackEntry.unitId,
                        entryLiveData.missionPackEntry.missionId
                )
            }
            visibility = if (!entryLiveData.isEntered &&
                    entryLiveData.missionPackEntry.redeemableMissions <= 0 &&
                    !entryLiveData.missionPackEntry.isRedeemableMissionPack &&
                    !entryLiveData.missionPackEntry.isRedeemed
            ) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only SpecificLuckyBox is handled here. Returning true tells callers to skip the filter
     * fallback.
     */
    private suspend fun handleLuckyBoxDeeplink(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType): Boolean {
        if (deeplinkType == BenefitHubDeeplinkParser.DeeplinkType.SpecificLuckyBox) {
            viewModel.handleDeeplink(deeplinkType)
            return true
        }
        return false
    }
}
