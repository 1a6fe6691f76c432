/*
 * Shows the feed inside a bottom sheet. In onAttach it reads the FeedConfig from the arguments and
 * injects its dependencies through the component provider registered under "BuzzAdBenefit". In
 * onViewCreated it observes the view model, builds the optional toolbar, attaches one child
 * FeedFragment and registers a lifecycle event tracker. The view model is scoped to the host
 * activity, so its new-UI flag, total reward and point unit outlive this fragment's view. All
 * three values flow into updateNewDesign, and the child feed reports back through onFeedInit.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentFeedBottomSheetFeedBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.DefaultFeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarNewUiDesigner
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject

/**
 * Fragment for feed
 */
class FeedBottomSheetFeedFragment :
    Fragment(),
    FeedFragment.FeedEventListener {
    /**
     * onAttach requires FEED_CONFIG to hold a FeedConfig because it casts the value directly.
     * ENTRY_POINT is optional and is passed to the child feed as a Parcelable or null.
     */
    companion object {
        const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment"
        const val FEED_CONFIG = "${TAG}.FEED_CONFIG"
        const val ENTRY_POINT = "${TAG}.ENTRY_POINT"
    }

    /**
     * Holds a value only between onCreateView and onDestroyView, and binding throws if it is read
     * outside that window.
     */
    private var _binding: BzFragmentFeedBottomSheetFeedBinding? = null
    private val binding get() = _binding!!

    private lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    /**
     * Created on first access in observeViewModel. By then onAttach has injected the factory, so
     * the lateinit field is set.
     */
    private val viewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory)[FeedViewModel::class.java]
    }

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    @Inject
    lateinit var toolbarMenuFactory: FeedToolbarMenuFactory

    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    /**
     * The back button of the new-UI toolbar finishes the whole host activity, not just this
     * fragment.
     */
    private val newUiDesigner =
        FeedToolbarNewUiDesigner(
            newUiEventListener =
                object : FeedToolbarNewUiDesigner.NewUiEventListener {
                    override fun onBackButtonPressed() {
                        activity?.finish()
                    }
                },
        )

    /**
     * Stays null when the config builds no toolbar, and every toolbar call below is then skipped.
     */
    private var toolbarHolder: FeedToolbarHolder? = null

    /**
     * The observers are tied to viewLifecycleOwner, so they stop at onDestroyView. LiveData
     * delivers its current value once the view starts, so each handler also runs after recreation.
     */
    private fun observeViewModel() {
        viewModel.isNewUiEnabled.observe(viewLifecycleOwner) { isEnabled ->
            handleNewUiEnabled(isEnabled)
        }
        viewModel.totalReward.observe(viewLifecycleOwner) { totalReward ->
            handleTotalRewardChanged(totalReward)
        }
        viewModel.pointUnit.observe(viewLifecycleOwner) { pointUnit ->
            handlePointUnitChanged(pointUnit)
        }
    }

    /**
     * The flag argument is not used, because updateNewDesign reads the flag from the view model
     * itself.
     */
    private fun handleNewUiEnabled(isEnabled: Boolean) {
        updateNewDesign()
    }

    /**
     * The reward is pushed to the toolbar first, and then the new design is applied again with the
     * latest values.
     */
    private fun handleTotalRewardChanged(totalReward: Int) {
        toolbarHolder?.onTotalRewardUpdated(totalReward)
        updateNewDesign()
    }

    private fun handlePointUnitChanged(pointUnit: String?) {
        updateNewDesign()
    }

    /**
     * Reuses a FeedFragment that the child fragment manager restored under its TAG, so recreation
     * never adds a second feed. init runs in both cases so that a restored instance gets the
     * current config and this fragment as its listener.
     */
    private fun addFeedFragment() {
        val feedFragment = childFragmentManager.findFragmentByTag(FeedFragment.TAG)
            ?: FeedFragment()

        (feedFragment as FeedFragment).init(
            feedConfig = feedConfig,
            feedEventListener = this,
            entryPoint = arguments?.getParcelable(ENTRY_POINT),
        )

        if (childFragmentManager.findFragmentByTag(FeedFragment.TAG) == null) {
            childFragmentManager.beginTransaction().replace(
                binding.feedFragmentContainer.id,
                feedFragment,
                FeedFragment.TAG,
            ).commit()
        }
    }

    /**
     * Only a BuzzToolbarHolder gets the theme, the menu factory and a listener that forwards menu
     * taps to the view model. A DefaultFeedToolbarHolder, checked inside that branch, also
     * receives the roulette.
     */
    private fun setupToolbar() {
        toolbarHolder =
            feedConfig.buildFeedToolbarHolder()?.apply {
                // Setup BuzzToolbarHolder specific configurations
                if (this is BuzzToolbarHolder) {
                    toolbarMenuFactory.setBuzzAdFeedTheme(FeedThemeManager.get(feedConfig.unitId))
                    setToolbarMenuFactory(toolbarMenuFactory)
                    setToolbarMenuClickListener(object : BuzzToolbarHolder.MenuClickListener {
                        override fun onClick(menuType: MenuType) {
                            viewModel.onMenuClicked(menuType)
                        }
                    })

                    if (this is DefaultFeedToolbarHolder) {
                        setRoulette(buzzRoulette)
                    }
                }
            }

        // The height comes from the unit's theme. It is left unchanged when no context is
        // attached. Old child views are removed so that the layout holds a single toolbar view.
        toolbarHolder?.let { toolbarHolder ->
            val layoutParams = binding.toolbarLayout.layoutParams
            context?.let { context ->
                layoutParams.height = FeedThemeManager.get(feedConfig.unitId).getToolbarHeight(context)
            }
            binding.toolbarLayout.layoutParams = layoutParams

            binding.toolbarLayout.visibility = View.VISIBLE
            binding.toolbarLayout.removeAllViews()
            binding.toolbarLayout.addView(
                toolbarHolder.getView(requireActivity(), feedConfig.unitId),
            )
        }
    }

    /**
     * Called by the child feed. It logs the profile banner's visibility as a FEED event and then
     * lets the toolbar react.
     */
    override fun onFeedInit(profileBannerVisibility: Boolean) {
        feedEventTracker.trackEvent(
            FeedEventTracker.EventType.FEED,
            FeedEventTracker.EventName.PROFILE_BANNER,
            mapOf(FeedEventTracker.EventAttributeKey.VISIBILITY.toString() to profileBannerVisibility),
        )
        toolbarHolder?.onFeedInit(requireActivity())
    }

    /**
     * Runs before onCreateView, so feedConfig and the injected fields are ready before the view
     * model or the toolbar are used. It throws IllegalStateException when no provider is
     * registered.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig

        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        feedComponentProvider.getFeedComponent(feedConfig).inject(this)
    }

    /**
     * The tracker observes the fragment's own lifecycle, not the view's, and every event it sends
     * carries the unit id.
     */
    private fun setupActivityEventTracker() {
        val feedEventProperties =
            mutableMapOf<String, Any?>(
                FeedEventTracker.EventAttributeKey.UNIT_ID.toString()
                        to feedConfig.unitId,
            )
        val feedActivityEventTracker =
            FeedActivityEventTracker(
                feedEventTracker = feedEventTracker,
                properties = feedEventProperties,
            )
        lifecycle.addObserver(feedActivityEventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BzFragmentFeedBottomSheetFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the binding keeps no views referenced while the fragment exists without a view, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observers are registered before the toolbar exists, which works because LiveData delivers
     * only once the view lifecycle is started, after this method returns.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        setupToolbar()

        addFeedFragment()

        // Each instance tracks its own lifecycle, also when recreated from saved state.
        setupActivityEventTracker()
        // SHOW is logged only on a fresh creation. A restore from saved state does not log it
        // again.
        if (savedInstanceState == null) {
            trackFeedShow()
        }
    }

    override fun onResume() {
        // Notification badges are refreshed on every resume, and only for Buzz toolbars.
        super.onResume()
        (toolbarHolder as? BuzzToolbarHolder)?.updateNotificationBadges()
    }

    private fun trackFeedShow() {
        val feedEventProperties = mutableMapOf<String, Any?>()
        feedEventProperties[FeedEventTracker.EventAttributeKey.UNIT_ID.toString()] =
            feedConfig.unitId
        feedEventTracker.trackEvent(
            FeedEventTracker.EventType.FEED,
            FeedEventTracker.EventName.SHOW,
            feedEventProperties,
        )
    }

    /**
     * Returns early when the flag is null or false. Otherwise the reward and point unit are passed
     * as they stand and may still be null. For example, with the flag true, a reward of 120 and no
     * point unit yet, the call is applyNewDesign(holder, 120, null).
     */
    private fun updateNewDesign() {
        if (viewModel.isNewUiEnabled.value != true) return
        newUiDesigner.applyNewDesign(
            toolbarHolder = toolbarHolder,
            totalReward = viewModel.totalReward.value,
            pointUnit = viewModel.pointUnit.value,
        )
    }
}
