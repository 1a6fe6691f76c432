/*
 * Runs one screen of the benefit hub: it inflates the view binding, builds a fragment-scoped view
 * model from the FeedConfig and EntryPoint stored in its arguments, and wires list adapters, view
 * helpers and LiveData observers to that view model. Most work is driven by the `getState()`
 * observer: each state either updates the views or calls the next view model step. The chain runs
 * from Created through the profile, families-policy, config and privacy-policy checks to list
 * loading and Idle. Clicks, scrolls and app-bar offsets go straight back to the view model. The
 * nullable binding exists only between onCreateView and onDestroyView. One-shot flags keep
 * deeplink handling and entry-show analytics from repeating. When BuzzAdBenefitBase is not
 * initialized, onCreate finishes a BenefitHubActivity host, onCreateView returns an error layout,
 * and the other lifecycle methods return early.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangedDialog
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.deeplink.BenefitHubDeeplinkParser
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.error.BenefitHubFullscreenErrorViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItemDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.header.DefaultBenefitHubHeaderAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionViewDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListDivider
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListFooterDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxInterstitialViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBottomSheetViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseListener
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedInitialNavigationPage
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class BenefitHubFragment : Fragment() {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView. `getBinding()` asserts
     * non-null, so code that can run after the view is gone, such as submitList callbacks or
     * background checks, reads this field directly and returns early on null.
     */
    private var binding: ZenvitecFeedFragmentBenefitHubBinding? = null

    // Initial values
    private lateinit var feedConfig: FeedConfig
    /**
     * Read from the arguments in onCreateView, falling back to EntryPoint(UNKNOWN) when absent. It
     * is only assigned when the base SDK is initialized, so members that read it must not run on
     * the uninitialized path.
     */
    private lateinit var entryPoint: EntryPoint
    /**
     * Theme looked up by the feed unit id. It supplies the navigation bar title and is passed to
     * the list adapter and the error view helper.
     */
    private lateinit var buzzAdFeedTheme: BuzzAdFeedTheme

    /**
     * The last reported "entry shown" values, used so the analytics entry-show event is sent only
     * when a value changes to true. setEventZone only ever passes true, so each event fires at
     * most once per fragment instance, even across view recreation.
     */
    private var missionPackEntryShown = false
    private var luckyBoxEntryShown = false

    // Mission Pack tooltip
    enum class MissionPackTooltipPosition {
        /**
         * Horizontal placement of the mission pack tooltip relative to eventZone. NONE means no
         * tooltip is shown.
         */
        LEFT, RIGHT, CENTER, NONE
    }

    /**
     * Written by setEventZone to match whichever event zone layout it makes visible, and read by
     * showMissionPackTooltip. Before the first event zone update it stays CENTER.
     */
    private var tooltipPosition = MissionPackTooltipPosition.CENTER


    // ViewHelpers and Adapters
    private lateinit var viewModel: BenefitHubFragmentViewModel
    /**
     * Taken from feedConfig when it builds one, otherwise the default adapter. A fresh header view
     * is created from it on every total-reward emission.
     */
    private lateinit var headerAdapter: FeedHeaderViewAdapter
    private lateinit var fullscreenErrorViewHelper: BenefitHubFullscreenErrorViewHelper
    /**
     * Assigned near the end of onViewCreated, so it stays null on any path that returns before
     * then.
     */
    private var buzzBannerViewHelper: BenefitHubBuzzBannerViewHelper? = null
    private lateinit var luckyBoxInterstitialViewHelper: BenefitHubLuckyBoxInterstitialViewHelper
    private lateinit var profileBottomSheetViewHelper: BenefitHubProfileBottomSheetViewHelper
    private lateinit var filterListAdapter: BenefitHubFilterListAdapter
    private lateinit var highlightAdSectionViewDelegate: HighlightAdSectionViewDelegate

    /**
     * Shared with the lucky box interstitial helper. It is cleared, not disposed, in
     * onDestroyView, so the same container keeps accepting subscriptions when a new view is
     * created.
     */
    private val disposables = CompositeDisposable()

    /**
     * A new dialog is created for each ShowAdIdChangedDialog state. hidePopupForState checks
     * isInitialized because a dialog may never have been shown.
     */
    private lateinit var adIdChangedDialog: AdIdChangedDialog

    /**
     * Loaded on first use and then reused for every toast. For that reason the toast observer
     * replaces the animation listener each time instead of adding one.
     */
    private val showToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.zenvitec_anim_toast_show
        )
    }
    private val hideToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.zenvitec_anim_toast_hide
        )
    }

    /**
     * Added in onResume and removed in onPause, so collapse states reach the view model only while
     * the fragment is resumed. The view model's collapse-state LiveData then drives
     * updateScrollInducerButton.
     */
    private val appBarCollapseListener = object : AppBarCollapseListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState) {
            viewModel.setNewAppBarCollapseState(state)
        }
    }

    /**
     * Registered from a field initializer, which runs during construction. The Activity Result API
     * requires registration before the fragment is created. Results arrive in onMissionPackResult.
     */
    private val missionPackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onMissionPackResult(result)
    }

    /**
     * Idle can be entered many times. These flags make the deeplink and initial-page handling and
     * the initial filter selection run only on the first Idle. Being fragment fields, they are not
     * reset when only the view is recreated.
     */
    private var luckyBoxDeeplinkHandled = false
    private var filterDeeplinkHandled = false

    /**
     * Called on InitialListLoading. It reuses a child fragment already registered under
     * BOOSTER_BANNER_FRAGMENT_TAG, for example one restored by the fragment manager. Otherwise it
     * asks BuzzBooster for a new one. If that returns null, no transaction is made and the
     * container stays empty.
     */
    private fun setupBoosterBanner() {
        if (!viewModel.isBuzzBoosterEnabled()) return

        // Maps each banner load callback to the matching view model call. The view model then
        // decides the banner container visibility seen by the getBoosterBannerVisible observer.
        val listener = object : BannerFragmentListener {
            override fun onError() {
                BuzzLog.d(TAG, "Booster banner onError. Hide booster banner.")
                viewModel.boosterBannerOnError()
            }

            override fun onLoading() {
                BuzzLog.d(TAG, "Booster banner onLoading")
                viewModel.boosterBannerOnLoading()
            }

            override fun onSuccess() {
                BuzzLog.d(TAG, "Booster banner onSuccess")
                viewModel.boosterBannerOnSuccess()
            }
        }

        (childFragmentManager.findFragmentByTag(
            BOOSTER_BANNER_FRAGMENT_TAG
        ) ?: BuzzBooster.getBannerFragment(listener))?.let { boosterBannerFragment ->
            childFragmentManager.beginTransaction()
                .replace(
                    com.zenvitec.buzzad.benefit.presentation.feed.R.id.boosterBannerContainer,
                    boosterBannerFragment,
                    BOOSTER_BANNER_FRAGMENT_TAG
                )
                .commit()
        }
    }

    // Returns true when the deeplink was handled.
    private suspend fun handleDeeplink(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType?): Boolean {
        // OpenFilter resolves the filter name to an index through the view model and selects it
        // the same way a tap would. OpenLuckyBox suspends while the view model opens the detail
        // page. OpenFeed, Unknown and a null type leave the screen as it is.
        return when (deeplinkType) {
            BenefitHubDeeplinkParser.DeeplinkType.OpenFeed -> false

            is BenefitHubDeeplinkParser.DeeplinkType.OpenFilter -> {
                val filterIndex = viewModel.getFilterIndexFromName(deeplinkType.filterName)
                viewModel.onFilterClicked(filterIndex)
                true
            }

            BenefitHubDeeplinkParser.DeeplinkType.OpenLuckyBox -> {
                viewModel.openLuckyBoxDetailPage()
                true
            }

            BenefitHubDeeplinkParser.DeeplinkType.Unknown -> false

            null -> false
        }
    }

    /**
     * Shows a transparent overlay whose click listener does nothing. The current list stays
     * visible while taps on it are swallowed during ListLoading.
     */
    private fun showClickGuard() {
        getBinding().clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        getBinding().clickGuard.setVisibility(View.VISIBLE)
    }

    // Expands the app bar and suspends until it is fully expanded.
    private suspend fun AppBarLayout.awaitExpanded(action: () -> Unit) = suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            // A vertical offset of 0 means the app bar is fully expanded. The listener removes
            // itself before running the action, so the action runs once. isActive guards against
            // resuming a continuation that has already been cancelled.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    this@awaitExpanded.removeOnOffsetChangedListener(this)
                    action()
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }

        // The listener is registered before setExpanded so offset callbacks produced by the expand
        // animation are not missed.
        addOnOffsetChangedListener(listener)
        setExpanded(true, true)
    }

    /**
     * Copies the list and appends the Footer item, leaving the caller's list unchanged. For
     * example, three skeleton items become four adapter items, and ScrollTo.BOTTOM then lands on
     * the footer.
     */
    private fun withFooterItem(itemList: List<FeedListItem>): List<FeedListItem> {
        return itemList.toMutableList().apply { add(FeedListItem.Footer) }.toList()
    }

    private fun openInquiryPage() {
        // Opens the inquiry page for this feed unit, using the current context.
        InquiryManager.showInquiryPage(requireContext(), feedConfig.unitId)
    }

    /**
     * Uses the single-argument setExpanded, which animates the collapse when the app bar is laid
     * out.
     */
    private fun collapseAppBar() {
        getBinding().appBarLayout.setExpanded(false)
    }

    /**
     * The background color decides whether the content underneath shows through. The opaque
     * default background in the Created state hides the screen, while the transparent color only
     * blocks taps. showLoading independently shows or hides the spinner.
     */
    private fun setClickGuardAndLoading(clickGuardColor: Int, showLoading: Boolean) {
        getBinding().clickGuard.visibility = View.VISIBLE
        getBinding().clickGuard.setBackgroundResource(clickGuardColor)

        getBinding().loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    /**
     * When the load was started by the refresh button, the spinner stays hidden even though the
     * view model asked for it.
     */
    private fun updateLoadingViewVisibility() {
        if (viewModel.refreshButtonClicked) {
            getBinding().loadingView.visibility = View.GONE
            return
        }
        getBinding().loadingView.visibility = View.VISIBLE
    }

    private fun hideClickGuard() {
        getBinding().clickGuard.visibility = View.GONE
    }

    private fun hideLoadingView() {
        getBinding().loadingView.visibility = View.GONE
    }

    /**
     * Resets the guard to transparent before hiding it, so a later plain visibility change cannot
     * bring back the opaque background used in the Created state.
     */
    private fun hideClickGuardAndLoading() {
        getBinding().clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        getBinding().clickGuard.visibility = View.GONE
        getBinding().loadingView.visibility = View.GONE
    }

    /**
     * Tells the view model first, then starts MissionPackActivity through missionPackLauncher so
     * its result comes back to onMissionPackResult. The hub's own unit id is converted to Long to
     * match the other id extras.
     */
    private fun openMissionPackDetail(unitId: Long, missionId: Long) {
        viewModel.onOpenMissionPackDetailPage()
        val intent = Intent(requireContext(), MissionPackActivity::class.java)
            .apply {
                putExtra("extra_mission_pack_unit_id", unitId)
                putExtra("extra_mission_hub_unit_id", feedConfig.unitId.toLong())
                putExtra("extra_mission_id", missionId)
                putExtra("extra_entry_point", entryPoint)
            }
        missionPackLauncher.launch(intent)
    }

    /**
     * Runs only on the first visit in the current mission pack period. The tooltip sits above
     * eventZone (bottomToTop). LEFT drops the right constraint so it aligns with eventZone's left
     * edge, RIGHT drops the left one, and CENTER keeps both, which centers it horizontally.
     */
    private fun showMissionPackTooltip() {
        if (!viewModel.isFirstVisitInThisMissionPackPeriod()) return

        var leftAnchor = getBinding().eventZone.id
        var rightAnchor = getBinding().eventZone.id
        val bottomAnchor = getBinding().eventZone.id

        when (tooltipPosition) {
            MissionPackTooltipPosition.LEFT -> rightAnchor = ConstraintLayout.LayoutParams.UNSET
            MissionPackTooltipPosition.RIGHT -> leftAnchor = ConstraintLayout.LayoutParams.UNSET
            MissionPackTooltipPosition.NONE -> {
                BuzzLog.e(TAG, "showMissionPackTooltip: MissionPack is not enabled")
                return
            }
            MissionPackTooltipPosition.CENTER -> {}
        }

        // Inflated without a parent so that only the ConstraintLayout params built below apply
        // when it is added.
        val tooltipView = layoutInflater.inflate(
            com.zenvitec.buzzad.benefit.presentation.feed.R.layout.zenvitec_feed_benefit_hub_mission_pack_tooltip,
            null
        )

        getBinding().collapsedLayout.addView(
            tooltipView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftToLeft = leftAnchor
                bottomToTop = bottomAnchor
                rightToRight = rightAnchor
            }
        )

        // The visit is recorded before the delay, so later calls during the period return at the
        // first check. The tooltip is removed with a transition 3000 ms later.
        lifecycleScope.launch {
            viewModel.onVisitedBenefitHubInThisMissionPackPeriod()
            delay(3000)
            TransitionManager.beginDelayedTransition(getBinding().collapsedLayout)
            getBinding().collapsedLayout.removeView(tooltipView)
        }
    }

    /**
     * Also runs from a submitList commit callback that may fire after the view is destroyed, hence
     * the local null check instead of getBinding().
     */
    private fun scrollListTo(scrollTo: ScrollTo) {
        val binding = binding ?: return
        when (scrollTo) {
            ScrollTo.TOP -> {
                binding.recyclerView.scrollToPosition(0)
            }

            ScrollTo.BOTTOM -> {
                // Targets the last adapter position, normally the footer. For example, 5 items
                // scroll to position 4. Nothing happens when the adapter is missing or empty.
                binding.recyclerView.adapter?.itemCount?.let {
                    if (it > 0) {
                        binding.recyclerView.scrollToPosition(it - 1)
                    }
                }
            }

            ScrollTo.STAY -> {}
        }
    }

    /**
     * isAllFilterEmpty is queried on the IO dispatcher and its result is applied on Main. When
     * every filter is empty, a transparent guard without a spinner blocks the screen. updateList
     * hides the guard synchronously before this result arrives, so a true result shows the guard
     * again.
     */
    private fun updateFilterEmptyState() {
        lifecycleScope.launch(Dispatchers.IO) {
            val isAllFilterEmpty = viewModel.isAllFilterEmpty()
            withContext(Dispatchers.Main) {
                // The binding may have been cleared while the IO query ran, so the null check
                // comes before touching views.
                if (isAllFilterEmpty && binding != null) {
                    setClickGuardAndLoading(R.color.zenvitec_transparent_color, false)
                }
            }
        }
    }

    /**
     * Closes the popup that belonged to the state being left. The base-reward and profile states
     * use a bottom sheet, the ad-id state uses its own dialog, and every other non-null state is
     * closed as a modal dialog. A null previous state closes nothing.
     */
    private fun hidePopupForState(beforeState: BenefitHubState?) {
        when (beforeState) {
            null -> {}

            is BenefitHubState.ShowBaseRewardPopup,
            is BenefitHubState.ShowProfileBottomSheet -> {
                BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(getBinding())
            }

            is BenefitHubState.ShowLuckyBoxInterstitial -> {
                BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(getBinding())
            }

            is BenefitHubState.ShowAdIdChangedDialog -> {
                // Needed because the Created or CampaignError state may report
                // ShowAdIdChangedDialog as the previous state before any dialog instance exists.
                if (::adIdChangedDialog.isInitialized) {
                    adIdChangedDialog.dismiss()
                }
            }

            else -> {
                BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(getBinding())
            }
        }
    }

    /**
     * One-shot. A filter name from an OpenFilter deeplink takes precedence over
     * feedConfig.initialSelectedFilterName. The selection goes through onFilterClicked just like a
     * user tap.
     */
    private fun handleInitialFilter(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType?) {
        if (filterDeeplinkHandled) return
        filterDeeplinkHandled = true

        if (deeplinkType is BenefitHubDeeplinkParser.DeeplinkType.OpenFilter
            || feedConfig.initialSelectedFilterName != null
        ) {
            val name =
                if (deeplinkType is BenefitHubDeeplinkParser.DeeplinkType.OpenFilter){
                    deeplinkType.filterName
                } else {
                    // This branch is reached only when initialSelectedFilterName is non-null, so
                    // orEmpty only satisfies the type.
                    feedConfig.initialSelectedFilterName.orEmpty()
                }
            val filterIndex = viewModel.getFilterIndexFromName(name)
            viewModel.onFilterClicked(filterIndex)
        }
    }

    /**
     * One-shot; any later call returns false. Checks run in priority order: an OpenLuckyBox
     * deeplink, then the LUCKYBOX initial page, then the MISSION_PACK initial page. A true result
     * makes the Idle handler skip the initial filter.
     */
    private suspend fun handleLuckyBoxDeeplink(deeplinkType: BenefitHubDeeplinkParser.DeeplinkType?): Boolean {
        if (luckyBoxDeeplinkHandled) return false
        luckyBoxDeeplinkHandled = true

        return when {
            deeplinkType is BenefitHubDeeplinkParser.DeeplinkType.OpenLuckyBox -> {
                viewModel.openLuckyBoxDetailPage()
                true
            }

            feedConfig.initialNavigationPage == FeedInitialNavigationPage.LUCKYBOX -> {
                viewModel.openLuckyBoxDetailPage()
                true
            }

            feedConfig.initialNavigationPage == FeedInitialNavigationPage.MISSION_PACK -> {
                // Opens the detail page only if the mission pack entry LiveData already has a
                // value. Otherwise nothing opens, yet true is still returned, so the initial
                // filter is skipped too.
                viewModel.getMissionPackEntry().value?.let {
                    openMissionPackDetail(it.missionPackEntry.unitId, it.missionPackEntry.missionId)
                }
                true
            }

            else -> false
        }
    }

    /**
     * A false result from tryEnablePop, which receives the root view, is reported to the view
     * model, which decides what happens next.
     */
    private fun enablePopActivation(optInPopUseCase: OptInPopUseCase) {
        if (!optInPopUseCase.tryEnablePop(getBinding().root)) {
            viewModel.onPopActivationFailed()
        }
    }

    /**
     * The shown flag lives in the view model, so a re-emitted PrivacyPolicyNotGrantedError,
     * including one after view recreation, does not open a second consent UI. The flag is reset
     * when the user answers, and then the grant or revoke is forwarded together with its analytics
     * event.
     */
    private fun showPrivacyPolicyConsent(privacyPolicyManager: PrivacyPolicyManager) {
        if (viewModel.isPrivacyPolicyBottomSheetShown()) return
        viewModel.setPrivacyPolicyBottomSheetShown(true)
        viewModel.getBiEventTracker().sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView()
        privacyPolicyManager.showConsentUI(requireContext(), object : PrivacyPolicyEventListener {
            override fun onUpdated(isAccepted: Boolean) {
                viewModel.setPrivacyPolicyBottomSheetShown(false)
                if (isAccepted) {
                    viewModel.onPrivacyPolicyGranted()
                    viewModel.getBiEventTracker().sendEvent_PrivacyPolicy_PrivacyPolicyAgree()
                } else {
                    viewModel.onPrivacyPolicyRevoked()
                    viewModel.getBiEventTracker().sendEvent_PrivacyPolicy_PrivacyPolicyClose()
                }
            }
        })
    }

    /**
     * A fresh dialog binding is inflated on every call. A tap anywhere on it closes the sheet, and
     * the view model timer can also close it through the getHideBaseRewardDialog observer. Both
     * paths go through hideBaseRewardPopup.
     */
    private fun showBaseRewardPopup(baseReward: String) {
        val dialogBinding =
            ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding.inflate(
                layoutInflater,
            )

        dialogBinding.baseRewardDialogIconText.text = baseReward
        dialogBinding.root.setOnClickListener(::onBaseRewardPopupClick)
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(getBinding(), dialogBinding.root)

        viewModel.startBaseRewardCloseTimer()
    }

    /**
     * Starts the async empty-filter check, then submits the list with a footer, then hides the
     * click guard and any fullscreen error view.
     */
    private fun updateList(itemList: List<FeedListItem>, scrollTo: ScrollTo) {
        BuzzLog.d(TAG, "TRACK_DEBUG updateList: itemList=$itemList, scrollTo=$scrollTo")

        updateFilterEmptyState()

        (getBinding().recyclerView.adapter as BenefitHubListAdapter).submitList(withFooterItem(itemList)) {
            scrollListTo(scrollTo)
        }

        hideClickGuard()
        fullscreenErrorViewHelper.hideFullscreenErrorView()
    }

    /**
     * The inducer button is visible only when the booster banner container is visible, the state
     * is Idle and the app bar is EXPANDED. The banner-view analytics event is sent on every call
     * that makes it visible. If no collapse state has been emitted yet, the visibility is left
     * unchanged.
     */
    private fun updateScrollInducerButton() {
        val isBoosterBannerVisible =
            getBinding().boosterBannerContainer.visibility == View.VISIBLE
        if (isBoosterBannerVisible && viewModel.getState().value is BenefitHubState.Idle) {
            val appBarCollapseState = viewModel.getAppBarCollapseState().value ?: return
            getBinding().scrollInducerButton.visibility = when (appBarCollapseState) {
                AppBarCollapseState.EXPANDED -> {
                    viewModel.getBiEventTracker().sendEvent_BuzzboosterBanner_BuzzboosterBannerView()
                    View.VISIBLE
                }

                else -> View.GONE
            }
            return
        }
        getBinding().scrollInducerButton.visibility = View.GONE
    }

    /**
     * Both POP entry types always hide the navigation bar. Every other entry type follows
     * feedConfig.navigationBarVisibility.
     */
    private fun setupNavigationBar() {
        val visibility = if (entryPoint.type == EntryPoint.Type.POP ||
            entryPoint.type == EntryPoint.Type.POP_SERVICE_NOTI
        ) {
            View.GONE
        } else {
            if (feedConfig.navigationBarVisibility) View.VISIBLE else View.GONE
        }

        getBinding().navigationBar.root.visibility = visibility
    }

    /**
     * Subscribes on the IO scheduler and applies the result on the main thread. Errors are
     * ignored, leaving the header's current visibility. The disposable is cleared in
     * onDestroyView, which stops emissions before the binding is nulled.
     */
    private fun observeHeaderEnabled() {
        val headerEnabledDisposable = viewModel.getBuzzBenefitHeaderEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    getBinding().headerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
                },
                { }
            )

        disposables.add(headerEnabledDisposable)
    }

    /**
     * Also called from the CampaignError branch. The lucky box part needs both the lucky box flag
     * and BuzzBannerWrapper.isIntegrated.
     */
    private fun setEventZone(isLuckyBoxEnabled: Boolean, isMissionPackEnabled: Boolean) {
        if (binding == null) {
            BuzzLog.i(TAG, "setEventZone: binding is null")
            return
        }

        val buzzBannerIntegrated = BuzzBannerWrapper.isIntegrated
        val isEventZoneEnabled = isLuckyBoxEnabled && buzzBannerIntegrated
        if (isEventZoneEnabled) {
            updateLuckyBoxEntryShown(true)
        } else if (!buzzBannerIntegrated) {
            BuzzLog.w(TAG, "setEventZone: LuckyBox is disabled: BuzzBanner is not integrated")
        }
        if (isMissionPackEnabled) {
            updateMissionPackEntryShown(true)
        }

        // All three layouts are hidden first, so at most one is visible afterwards. Both enabled
        // shows the combined layout with tooltip RIGHT. Only lucky box shows its own layout with
        // NONE. Only mission pack shows its own layout with CENTER. Neither leaves everything
        // hidden with NONE.
        getBinding().eventZoneLuckyBoxLayout.root.visibility = View.GONE
        getBinding().eventZoneLuckyBoxMissionPack.root.visibility = View.GONE
        getBinding().eventZoneMissionPackLayout.root.visibility = View.GONE

        if (isEventZoneEnabled && isMissionPackEnabled) {
            getBinding().eventZoneLuckyBoxMissionPack.root.visibility = View.VISIBLE
            tooltipPosition = MissionPackTooltipPosition.RIGHT
        } else if (isEventZoneEnabled && !isMissionPackEnabled) {
            getBinding().eventZoneLuckyBoxLayout.root.visibility = View.VISIBLE
            tooltipPosition = MissionPackTooltipPosition.NONE
        } else if (!isEventZoneEnabled && isMissionPackEnabled) {
            getBinding().eventZoneMissionPackLayout.root.visibility = View.VISIBLE
            tooltipPosition = MissionPackTooltipPosition.CENTER
        } else if (!isEventZoneEnabled && !isMissionPackEnabled) {
            tooltipPosition = MissionPackTooltipPosition.NONE
        }
    }

    /**
     * Reports only transitions. The analytics event fires when the value changes from false to
     * true, and a repeated value returns at once.
     */
    private fun updateMissionPackEntryShown(missionPackEnabled: Boolean) {
        if (missionPackEntryShown == missionPackEnabled) return
        if (missionPackEnabled) {
            viewModel.getBiEventTracker().sendEvent_FeedMissionPackEntryShow_EntryShow()
        }
        missionPackEntryShown = missionPackEnabled
    }

    /**
     * Same transition rule as the mission pack flag, for the lucky box entry-show event.
     */
    private fun updateLuckyBoxEntryShown(luckyBoxEnabled: Boolean) {
        if ( luckyBoxEntryShown == luckyBoxEnabled ) return
        if (luckyBoxEnabled) {
            viewModel.getBiEventTracker().sendEvent_FeedLuckyBoxEntryShow_EntryShow()
        }
        luckyBoxEntryShown = luckyBoxEnabled
    }

    /**
     * Activity.onBackPressed goes through the back-pressed dispatcher, so this reaches the
     * callback registered in onCreateView rather than closing the screen directly.
     */
    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onProfileBannerClick(view: View) {
        viewModel.onProfileBannerClicked()
    }

    private fun onProfileBannerCloseClick(view: View) {
        viewModel.onProfileBannerCloseButtonClicked()
    }

    /**
     * Runs in lifecycleScope because the view model call is made from a coroutine, as with the
     * other launched view model calls here.
     */
    private fun onScrollToTopClick(view: View) {
        lifecycleScope.launch {
            viewModel.onScrollToTopButtonClicked()
        }
    }

    private fun onScrollInducerClick(view: View) {
        viewModel.onScrollInducerButtonClicked()
    }

    private fun onBaseRewardPopupClick(view: View) {
        hideBaseRewardPopup()
    }

    /**
     * Passes the view model close notification to the helper as its completion callback. Both the
     * tap path and the timer path end up here.
     */
    private fun hideBaseRewardPopup() {
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(getBinding()) {
            viewModel.onBaseRewardDialogCloseButtonClicked()
        }
    }

    /**
     * Only RESULT_OK refreshes through the view model. A cancelled or any other result code leaves
     * the hub unchanged.
     */
    private fun onMissionPackResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                lifecycleScope.launch {
                    viewModel.onMissionPackResult()
                }
            }
            else -> {}
        }
    }

    private fun showProfileBottomSheet() {
        profileBottomSheetViewHelper.showProfileBottomSheet()
    }

    /**
     * Replaces any earlier dialog reference. The Yes and No dismiss callbacks map one to one to
     * the view model calls.
     */
    private fun showAdIdChangedDialog() {
        adIdChangedDialog = AdIdChangedDialog(requireContext()).also { dialog ->
            dialog.listener = (object : AdIdChangedDialog.AdIdChangedDialogListener {
                override fun onAdIdChangedDialogDismissedWithNo() {
                    viewModel.onAdIdChangedDialogClosedWithNo()
                }

                override fun onAdIdChangedDialogDismissedWithYes() {
                    viewModel.onAdIdChangedDialogClosedWithYes()
                }
            })
        }
        adIdChangedDialog.show()
    }

    private fun onClickGuardClick(view: View) {
        // do nothing, to prevent clicking background views
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): ZenvitecFeedFragmentBenefitHubBinding {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the SDK check, so the field is non-null on both paths, even though the
        // uninitialized path returns a different layout.
        binding = ZenvitecFeedFragmentBenefitHubBinding.inflate(inflater, container, false)
        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            return inflater.inflate(
                com.zenvitec.buzzad.benefit.presentation.feed.R.layout.zenvitec_feed_fragment_benefit_hub_fullscreen_network_error_view,
                container, false
            )
        }

        // The cast assumes getInstance stored the config. Missing arguments would throw a cast
        // exception here.
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig

        // API 33 and above use the typed getParcelable, while older versions use the deprecated
        // untyped call. Either way a missing value becomes EntryPoint(UNKNOWN).
        entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION") // Android 32 or below uses deprecated function
            arguments?.getParcelable(EXTRA_ENTRY_POINT)
        } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        buzzAdFeedTheme = FeedThemeManager.get(feedConfig.unitId)

        BuzzLog.d(TAG, "onCreateView. entryPoint: $entryPoint")

        // Scoped to this fragment, so an existing instance survives configuration changes and view
        // recreation. The factory receives the Main, IO and Default dispatchers for the view
        // model's work.
        viewModel = ViewModelProvider(
            this,
            BenefitHubFragmentViewModelFactory(
                feedConfig,
                entryPoint,
                Dispatchers.Main,
                Dispatchers.IO,
                Dispatchers.Default
            )
        )[BenefitHubFragmentViewModel::class.java]

        // Each helper gets the binding of the view just inflated. They are rebuilt every time
        // onCreateView runs, while the view model is reused.
        highlightAdSectionViewDelegate = HighlightAdSectionViewDelegate(
            requireContext(),
            getBinding().highlightAdSection,
            viewModel,
        )
        headerAdapter = feedConfig.buildHeaderViewAdapter() ?: DefaultBenefitHubHeaderAdapter(
            requireContext(),
            viewModel
        )

        fullscreenErrorViewHelper = BenefitHubFullscreenErrorViewHelper(
            buzzAdFeedTheme,
            getBinding().fullscreenErrorView,
            viewModel
        )

        // Receives the shared disposables and its own inflated interstitial binding, which it
        // shows inside the main binding.
        luckyBoxInterstitialViewHelper = BenefitHubLuckyBoxInterstitialViewHelper(
            this,
            disposables,
            getBinding(),
            viewModel,
            ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding.inflate(
                layoutInflater,
            )
        )
        profileBottomSheetViewHelper = BenefitHubProfileBottomSheetViewHelper(
            requireActivity(),
            viewModel,
            getBinding(),
            ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding.inflate(
                layoutInflater,
            )
        )
        filterListAdapter = BenefitHubFilterListAdapter(viewModel)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Interstitial and profile states pass back presses to their helpers, and any other state
        // finishes the activity instead of popping a back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (viewModel.getState().value) {
                        is BenefitHubState.ShowLuckyBoxInterstitial -> {
                            luckyBoxInterstitialViewHelper.onBackPressed()
                        }

                        is BenefitHubState.ShowProfileBottomSheet -> {
                            profileBottomSheetViewHelper.onBackPressed()
                        }

                        else -> {
                            requireActivity().finish()
                        }
                    }
                }
            }
        )

        return getBinding().root
    }

    /**
     * Helpers are torn down while the binding still exists. Subscriptions are cleared before the
     * binding is nulled. The isInitialized checks cover the uninitialized-SDK path, where these
     * fields are never assigned.
     */
    override fun onDestroyView() {
        if (::headerAdapter.isInitialized) {
            headerAdapter.onDestroyView()
        }
        if (::luckyBoxInterstitialViewHelper.isInitialized) {
            luckyBoxInterstitialViewHelper.onDestroy()
        }
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        if (::viewModel.isInitialized) {
            BuzzLog.d(TAG, "TRACK_DEBUG onPause. state: ${viewModel.getState().value}")
        }
        // Undoes the registration made in onResume, so the listener is not added twice across
        // resume cycles.
        getBinding().appBarLayout.removeOnOffsetChangedListener(appBarCollapseListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On the uninitialized path the returned view has no app bar listener registration or
        // resume notification.
        if (!BuzzAdBenefitBase.isInitialized()) {
            return
        }

        if (::viewModel.isInitialized) {
            BuzzLog.d(TAG, "TRACK_DEBUG onResume. state: ${viewModel.getState().value}")

            viewModel.onFragmentResume()
        }
        // Registered after notifying the view model, so collapse states are reported only while
        // resumed.
        getBinding().appBarLayout.addOnOffsetChangedListener(appBarCollapseListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both guards leave the error layout from onCreateView untouched when setup could not
        // happen.
        if (!BuzzAdBenefitBase.isInitialized()) {
            return
        }
        if (!::viewModel.isInitialized) {
            return
        }

        // A non-null saved state means the fragment was recreated. The view model is told first,
        // and then, if any filter has items, processAllFilterNotEmpty runs back on the main
        // thread.
        if (savedInstanceState != null) {
            viewModel.onFragmentStateChanged()

            lifecycleScope.launch(Dispatchers.IO) {
                if (viewModel.isAllFilterEmpty().not()) {
                    withContext(Dispatchers.Main) {
                        viewModel.processAllFilterNotEmpty()
                    }
                }
            }
        }

        setupNavigationBar()
        observeHeaderEnabled()

        getBinding().navigationBar.title.text =
            requireContext().resources.getString(buzzAdFeedTheme.navigationBarTitle)

        getBinding().navigationBar.backButton.setOnClickListener(::onBackClick)

        getBinding().profileBanner.root.setOnClickListener(::onProfileBannerClick)
        getBinding().profileBanner.profileBannerCloseButton.setOnClickListener(::onProfileBannerCloseClick)

        // Horizontal filter chips. The item animator is removed so resubmitted lists update
        // without change animations, and the decoration adds spacing between chips.
        getBinding().filterListView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            adapter = filterListAdapter
            itemAnimator = null
            addItemDecoration(
                BenefitHubFilterItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_s),
                )
            )
        }
        // setHasFixedSize lets the list change contents without re-measuring its own size. Divider
        // and footer decorations are added around the scroll listener.
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(BenefitHubListDivider())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reports the last completely visible position, which can be
                    // RecyclerView.NO_POSITION (-1) when no item is fully visible, and only once
                    // scrolling settles to idle.
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.onItemListScrollStateIdle(lastVisibleItemPosition)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means content moved up. Zero, including the 0,0 callback
                    // RecyclerView sends after a layout, is reported as scrolling up.
                    if (dy > 0) {
                        viewModel.onSwipeUpAndScrollDown()
                    } else {
                        viewModel.onSwipeDownAndScrollUp()
                    }
                }
            })
            addItemDecoration(BenefitHubListFooterDecoration())
            // Disabling the item animator avoids change animations when skeleton, error and real
            // lists replace one another.
            adapter = BenefitHubListAdapter(buzzAdFeedTheme, feedConfig, viewModel)
            itemAnimator = null
        }

        getBinding().clickGuard.setOnClickListener(::onClickGuardClick)
        getBinding().scrollToTopButton.root.setOnClickListener(::onScrollToTopClick)
        getBinding().scrollInducerButton.setOnClickListener(::onScrollInducerClick)

        // A hide request always hides the spinner. A show request still goes through the
        // refresh-button check.
        viewModel.getShowLoadingView().observe(viewLifecycleOwner) { show ->
            if (show) updateLoadingViewVisibility() else hideLoadingView()
        }
        viewModel.getShowScrollToTopButton().observe(viewLifecycleOwner) { show ->
            val binding = binding ?: return@observe
            binding.scrollToTopButton.root.visibility = if (show) View.VISIBLE else View.GONE
        }
        viewModel.getHideBaseRewardDialog().observe(viewLifecycleOwner) { hide ->
            if (hide) {
                hideBaseRewardPopup()
            }
        }
        // Each emission recomputes which event zone layout is visible and where the tooltip goes.
        viewModel.getUpdateEventZone().observe(viewLifecycleOwner) { eventZoneState ->
            setEventZone(eventZoneState.isLuckyBoxEnabled, eventZoneState.isMissionPackEnabled)
        }

        // setEventZone may show the mission pack inside either the combined layout or its
        // standalone layout, so both copies are updated identically on every emission.
        viewModel.getMissionPackEntry().observe(viewLifecycleOwner) { missionPackEntry ->
            val entry = missionPackEntry.missionPackEntry

            val eventZoneMissionPackWithLuckyBox = getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack
            val eventZoneMissionPackWithoutLuckyBox = getBinding().eventZoneMissionPackLayout

            eventZoneMissionPackWithLuckyBox.eventZoneMissionPackDescription.text = entry.title
            eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackDescription.text = entry.title

            // The red dot is shown until the entry has been entered.
            val redDotVisibility = {
                if (missionPackEntry.isEntered) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            eventZoneMissionPackWithLuckyBox.missionPackRedDot.visibility = redDotVisibility()
            eventZoneMissionPackWithoutLuckyBox.missionPackRedDot.visibility = redDotVisibility()

            // The count badge shows only when there are redeemable missions, the pack itself is
            // not redeemable and it is not yet redeemed. For example, redeemableMissions = 2 on a
            // non-redeemable pack shows "2", while 0 hides the badge.
            if (entry.redeemableMissions > 0 && !entry.isRedeemableMissionPack && !entry.isRedeemed) {
                eventZoneMissionPackWithLuckyBox.eventZoneMissionPackAvailableCountCard.visibility = View.VISIBLE
                eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackAvailableCountCard.visibility = View.VISIBLE
                eventZoneMissionPackWithLuckyBox.eventZoneMissionPackAvailableCount.text = entry.redeemableMissions.toString()
                eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackAvailableCount.text = entry.redeemableMissions.toString()
            } else {
                eventZoneMissionPackWithLuckyBox.eventZoneMissionPackAvailableCountCard.visibility = View.GONE
                eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackAvailableCountCard.visibility = View.GONE
            }

            // A redeemable pack gets a diagonal gradient from the top-left to the bottom-right
            // corner with 16 dp corners, wrapped in a ripple using the pressed-overlay colors. The
            // lambdas build a separate drawable for each view, since a Drawable is meant to be
            // attached to one view. If the color state list is null, the background becomes null.
            if ( entry.isRedeemableMissionPack ) {
                val paintDrawable = { PaintDrawable().apply {
                    setShaderFactory(object : ShapeDrawable.ShaderFactory() {
                        // Called whenever the drawable's bounds change, so the gradient always
                        // spans the current width and height.
                        override fun resize(width: Int, height: Int): Shader {
                            return LinearGradient(
                                0f,
                                0f,
                                width.toFloat(),
                                height.toFloat(),
                                ContextCompat.getColor(requireContext(), R.color.zenvitec_benefit_hub_background_default),
                                ContextCompat.getColor(requireContext(), R.color.zenvitec_benefit_hub_button_pressed_overlay),
                                Shader.TileMode.CLAMP
                            )
                        }
                    })
                    shape = RectShape()
                    setCornerRadius(16.toPxFloat(requireContext()))
                } }
                val colorStateList = ContextCompat.getColorStateList(requireContext(), R.color.zenvitec_benefit_hub_button_pressed_overlay)
                val rippleDrawable = { colorStateList?.let {
                    RippleDrawable(it, paintDrawable(), null)
                } }
                eventZoneMissionPackWithLuckyBox.eventZoneMissionPack.background = rippleDrawable()
                eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPack.background = rippleDrawable()
            } else {
                eventZoneMissionPackWithLuckyBox.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.zenvitec_event_zone_background)
                eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.zenvitec_event_zone_background)
            }

            // repeatCount is set to 0 on both icons before the icon is loaded from entry.iconUrl,
            // with the raw resource passed as the second argument.
            eventZoneMissionPackWithLuckyBox.eventZoneMissionPackIcon.repeatCount = 0
            eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackIcon.repeatCount = 0
            eventZoneMissionPackWithLuckyBox.eventZoneMissionPackIcon.setUrl(entry.iconUrl, com.zenvitec.buzzad.benefit.presentation.feed.R.raw.zenvitec_feed_mission_pack_mountain_climb)
            eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPackIcon.setUrl(entry.iconUrl, com.zenvitec.buzzad.benefit.presentation.feed.R.raw.zenvitec_feed_mission_pack_mountain_climb)

            // Listeners are reset on each emission, so a click uses the ids from the latest entry.
            eventZoneMissionPackWithLuckyBox.eventZoneMissionPack.setOnClickListener {
                openMissionPackDetail(
                    missionPackEntry.missionPackEntry.unitId,
                    missionPackEntry.missionPackEntry.missionId
                )
            }
            eventZoneMissionPackWithoutLuckyBox.eventZoneMissionPack.setOnClickListener {
                openMissionPackDetail(
                    missionPackEntry.missionPackEntry.unitId,
                    missionPackEntry.missionPackEntry.missionId
                )
            }
        }
        // Both copies of the lucky box entry are kept in sync for the same reason as the mission
        // pack copies. Participation today switches the fallback icon and the default description.
        viewModel.getLuckyBoxEntry().observe(viewLifecycleOwner) { luckyBoxEntry ->
            val eventZoneLuckyBoxWithoutMissionPack = getBinding().eventZoneLuckyBoxLayout
            val eventZoneMissionPackWithLuckyBox = getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox

            if ( luckyBoxEntry.isParticipatedToday ) {
                eventZoneLuckyBoxWithoutMissionPack.eventZoneLuckyBoxIcon.setUrl(
                    luckyBoxEntry.enterIconUrl,
                    R.drawable.zenvitec_ic_open_present
                )
                eventZoneMissionPackWithLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    luckyBoxEntry.enterIconUrl,
                    R.drawable.zenvitec_ic_open_present
                )
                // A non-empty enterTitle from the server wins. An empty one falls back to the
                // after-attend string resource.
                eventZoneLuckyBoxWithoutMissionPack.eventZoneLuckyBoxDescription.text =
                    luckyBoxEntry.enterTitle.ifEmpty {
                        getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description_after_attend)
                    }
                eventZoneMissionPackWithLuckyBox.eventZoneLuckyBoxDescription.text =
                    luckyBoxEntry.enterTitle.ifEmpty {
                        getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description_after_attend)
                    }
                eventZoneLuckyBoxWithoutMissionPack.luckyBoxRedDot.visibility = View.GONE
                eventZoneMissionPackWithLuckyBox.luckyBoxRedDot.visibility = View.GONE
            } else {
                eventZoneLuckyBoxWithoutMissionPack.eventZoneLuckyBoxIcon.setUrl(
                    luckyBoxEntry.enterIconUrl,
                    com.zenvitec.buzzad.benefit.presentation.feed.R.raw.zenvitec_feed_lucky_box_gift_box
                )
                eventZoneMissionPackWithLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    luckyBoxEntry.enterIconUrl,
                    com.zenvitec.buzzad.benefit.presentation.feed.R.raw.zenvitec_feed_lucky_box_gift_box
                )
                eventZoneLuckyBoxWithoutMissionPack.eventZoneLuckyBoxDescription.text =
                    luckyBoxEntry.enterTitle.ifEmpty {
                        getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description)
                    }
                eventZoneMissionPackWithLuckyBox.eventZoneLuckyBoxDescription.text =
                    luckyBoxEntry.enterTitle.ifEmpty {
                        getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description)
                    }
                // Before participating, the red dot follows isAlertBadge. After participating it
                // is always hidden.
                if ( luckyBoxEntry.isAlertBadge ) {
                    eventZoneLuckyBoxWithoutMissionPack.luckyBoxRedDot.visibility = View.VISIBLE
                    eventZoneMissionPackWithLuckyBox.luckyBoxRedDot.visibility = View.VISIBLE
                } else {
                    eventZoneLuckyBoxWithoutMissionPack.luckyBoxRedDot.visibility = View.GONE
                    eventZoneMissionPackWithLuckyBox.luckyBoxRedDot.visibility = View.GONE
                }
            }

            // Both lucky box entries open the detail page through the view model inside a
            // coroutine.
            getBinding().eventZoneLuckyBoxLayout.eventZoneLuckyBox.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.openLuckyBoxDetailPage()
                }
            }
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.openLuckyBoxDetailPage()
                }
            }
        }
        // A message id of 0 is treated as "no message" and ignored, so no string lookup happens
        // for it.
        viewModel.getToastMessageId().observe(viewLifecycleOwner) { messageId ->
            if (messageId == 0) return@observe

            val message = getString(messageId)

            getBinding().toastLayout.toastText.text = message
            // The shared show animation's listener is replaced so that the hide animation starts
            // when the show animation ends.
            showToastAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    getBinding().toastLayout.root.startAnimation(hideToastAnimation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            getBinding().toastLayout.root.visibility = View.INVISIBLE
            getBinding().toastLayout.root.startAnimation(showToastAnimation)
        }

        BuzzLog.d(TAG, "TRACK_DEBUG onViewCreated")
        // The main state machine. Most check states hand control back to the view model, whose
        // next state arrives through this observer. The normal order is Created, ProfileIsSet,
        // UnrestrictedByFamiliesPolicy, ConfigsLoaded, PrivacyPolicyGranted, then list loading and
        // Idle.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            BuzzLog.d(TAG, "TRACK_DEBUG state observe: $state")
            when (state) {
                is BenefitHubState.Created -> {
                    // The opaque default background and the spinner cover the screen while the
                    // checks run.
                    setClickGuardAndLoading(R.color.zenvitec_benefit_hub_background_default, true)
                    // When coming back from the profile bottom sheet, the first filter is selected
                    // again before the popup is closed.
                    if (state.beforeState == BenefitHubState.ShowProfileBottomSheet) {
                        viewModel.onFilterClicked(0)
                    }
                    hidePopupForState(state.beforeState)
                    viewModel.checkUserProfileIsSet()
                }

                is BenefitHubState.ProfileIsSet -> {
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.checkFamiliesPolicy()
                }

                is BenefitHubState.ProfileNotSetError -> {
                    fullscreenErrorViewHelper.showProfileNotSetErrorView()
                }

                is BenefitHubState.UnrestrictedByFamiliesPolicy -> {
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.loadConfigs()
                }

                is BenefitHubState.RestrictedByFamiliesPolicyError -> {
                    fullscreenErrorViewHelper.showAgePolicyErrorView()
                }

                is BenefitHubState.ConfigsLoaded -> {
                    // Three skeleton placeholders, four adapter items with the footer, fill the
                    // list while the privacy policy is checked and items load.
                    updateList(
                        listOf(
                            FeedListItem.SkeletonView,
                            FeedListItem.SkeletonView,
                            FeedListItem.SkeletonView
                        ), ScrollTo.TOP
                    )
                    viewModel.checkPrivacyPolicy()
                }

                is BenefitHubState.PrivacyPolicyGranted -> {
                    (getBinding().filterListView.adapter as BenefitHubFilterListAdapter).refresh()

                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.processPrivacyPolicyGrantedState()
                }

                is BenefitHubState.PrivacyPolicyNotGrantedError -> {
                    // A transparent guard without a spinner keeps the screen untouchable while the
                    // consent UI is open.
                    setClickGuardAndLoading(R.color.zenvitec_transparent_color, false)

                    showPrivacyPolicyConsent(state.privacyPolicyManager)
                }

                is BenefitHubState.PrivacyPolicyRevokedError -> {
                    fullscreenErrorViewHelper.showPrivacyPolicyNotGrantedErrorView()
                }

                is BenefitHubState.InitialListLoading -> {
                    // The booster banner is set up only once the initial list starts loading.
                    viewModel.setShowLoadingView(true)
                    setClickGuardAndLoading(R.color.zenvitec_transparent_color, false)

                    setupBoosterBanner()
                }

                is BenefitHubState.InitialListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    highlightAdSectionViewDelegate.createHighlightAdSectionViews(
                        viewModel.getHighlightAdSectionList()
                    )
                    updateList(state.feedItemList, ScrollTo.TOP)

                    (childFragmentManager.findFragmentByTag(BOOSTER_BANNER_FRAGMENT_TAG) as? BannerFragment)?.reload()

                    viewModel.processInitialListLoadedState()
                }

                is BenefitHubState.CheckAdIdChanged -> {
                    viewModel.checkAdIdChanged()
                }

                is BenefitHubState.CheckBaseReward -> {
                    viewModel.checkBaseReward()
                }

                is BenefitHubState.ShowBaseRewardPopup -> {
                    showBaseRewardPopup(state.baseReward)
                }

                is BenefitHubState.CheckLuckyBoxInterstitial -> {}

                is BenefitHubState.ShowLuckyBoxDetailPage -> {
                    // The activity is started before the view model is told, and returnState is
                    // the state to go back to afterwards.
                    lifecycleScope.launch {
                        LuckyBoxActivity.startActivity(requireContext(), state.luckyBoxUnit, feedConfig, entryPoint)
                        viewModel.onLuckyBoxDetailPageShowed(state.returnState)
                    }
                }

                is BenefitHubState.ShowLuckyBoxInterstitial -> {
                    luckyBoxInterstitialViewHelper.showLuckyBoxInterstitial()
                }

                is BenefitHubState.ShowAdIdChangedDialog -> {
                    showAdIdChangedDialog()
                }

                is BenefitHubState.Idle -> {
                    // Every Idle updates the inducer button and parses the deeplink again. The
                    // one-shot flags make only the first Idle act, and a handled lucky box or
                    // initial page suppresses the initial filter.
                    lifecycleScope.launch {
                        updateScrollInducerButton()
                        val deeplinkType = BenefitHubDeeplinkParser.parseDeeplink(entryPoint.deeplink)
                        if (!handleLuckyBoxDeeplink(deeplinkType)) {
                            handleInitialFilter(deeplinkType)
                        }
                    }
                }

                is BenefitHubState.ListLoading -> {
                    viewModel.setShowLoadingView(true)
                    // A transparent guard keeps the old list visible but untouchable while the new
                    // one loads.
                    showClickGuard()
                }

                is BenefitHubState.ListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    updateList(state.itemList, state.scrollTo)

                    // The retry count is reset only after a successful list load, which the
                    // NetworkError branch reads.
                    viewModel.onListLoaded()
                    viewModel.resetRetryCount()
                }

                is BenefitHubState.ShowProfileBottomSheet -> {
                    showProfileBottomSheet()
                }

                is BenefitHubState.ShowPopActivationModalDialog -> {
                    enablePopActivation(state.optInPopUseCase)
                }

                is BenefitHubState.CampaignError -> {
                    viewModel.setShowLoadingView(false)
                    hideClickGuardAndLoading()
                    hideClickGuard()
                    hidePopupForState(state.beforeState)
                    // The list is replaced by a single error item, two items with the footer. The
                    // string identifies the source of the error item.
                    updateList(
                        listOf(
                            FeedListItem.ErrorView(
                                state.adError,
                                "$TAG BenefitHubState.CampaignError"
                            )
                        ),
                        ScrollTo.TOP
                    )
                    updateScrollInducerButton()

                    // An age-policy campaign error also hides the booster banner, the filters and
                    // the entire event zone.
                    if (viewModel.isAgePolicyError()) {
                        viewModel.onAgePolicyError()

                        getBinding().boosterBannerContainer.visibility = View.GONE
                        getBinding().filterListView.visibility = View.GONE
                        setEventZone(false, false)
                    }
                }

                is BenefitHubState.ServerError -> {
                    viewModel.setShowLoadingView(false)
                    fullscreenErrorViewHelper.showServerErrorView()
                    updateScrollInducerButton()
                }

                is BenefitHubState.NetworkError -> {
                    viewModel.setShowLoadingView(false)
                    // Only a first failure (retry count 0) removes the guard and the spinner.
                    // Later retries leave them as they are while the error view shows the count.
                    if (viewModel.getRetryCount() == 0) {
                        hideClickGuardAndLoading()
                        hideClickGuard()
                    }
                    fullscreenErrorViewHelper.showNetworkErrorView(
                        state.adError,
                        viewModel.getRetryCount()
                    )
                    updateScrollInducerButton()
                }

                is BenefitHubState.UnknownError -> {
                    viewModel.setShowLoadingView(false)
                    fullscreenErrorViewHelper.showUnknownErrorView()
                    updateScrollInducerButton()
                }

                is BenefitHubState.Finish -> {
                    // Finishes the host activity, not just this fragment.
                    requireActivity().finish()
                }

                else -> {}
            }
        }

        viewModel.getShowProfileBanner().observe(viewLifecycleOwner) { show ->
            getBinding().profileBanner.root.visibility = if (show) View.VISIBLE else View.GONE
        }

        viewModel.getOpenPrivacyPolicyPage().observe(viewLifecycleOwner) { isGranted ->
            if (isGranted) {
                openPrivacyPolicyPage()
            }
        }
        viewModel.getAppBarCollapseState().observe(viewLifecycleOwner) { state ->
            updateScrollInducerButton()
        }

        // Each total-reward emission builds a new header view, binds the value and swaps it in as
        // the header's only child.
        viewModel.getTotalReward().observe(viewLifecycleOwner) {
            headerAdapter.onCreateView(requireContext(), getBinding().headerLayout)
                .apply { headerAdapter.onBindView(this, it) }
                .let { view ->
                    getBinding().headerLayout.removeAllViews()
                    getBinding().headerLayout.addView(view)
                }
        }
        viewModel.getCollapseAppBar().observe(viewLifecycleOwner) { collapse ->
            if (collapse) {
                collapseAppBar()
            }
        }

        // Every emission opens the page; the emitted value is not used.
        viewModel.getShowInquiryPage().observe(viewLifecycleOwner) {
            openInquiryPage()
        }

        // The banner visibility observer is registered only when the booster is enabled, matching
        // the guard in setupBoosterBanner.
        if (viewModel.isBuzzBoosterEnabled()) {
            viewModel.getBoosterBannerVisible().observe(viewLifecycleOwner) { boosterBannerVisible ->
                getBinding().boosterBannerContainer.visibility = if (boosterBannerVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A newly visible banner re-evaluates the inducer button, which depends on the
                // container's visibility.
                if (boosterBannerVisible) {
                    updateScrollInducerButton()
                }
            }
        }

        // After submitting, an already laid-out holder of the selected filter is centered.
        // Otherwise the list smooth-scrolls to the selected index.
        viewModel.getFilterItemList().observe(viewLifecycleOwner) { filterItemList ->
            filterListAdapter.submitList(filterItemList)

            getBinding().filterListView.findViewHolderForAdapterPosition(viewModel.getSelectedFilterIndex())?.let {
                (it as? BenefitHubFilterViewHolder)?.scrollToCenter()
            } ?: getBinding().filterListView.smoothScrollToPosition(viewModel.getSelectedFilterIndex())
        }

        buzzBannerViewHelper = BenefitHubBuzzBannerViewHelper(
            viewLifecycleOwner,
            viewModel.getBuzzBannerViewModel(),
            getBinding().buzzBannerViewWrapper,
        )

        // Called after every observer and helper is in place, so the first states it produces find
        // the views wired.
        viewModel.initialize()
    }

    /**
     * Passed with list updates and applied in updateList once the new list is committed.
     */
    enum class ScrollTo {
        TOP,
        BOTTOM,
        STAY
    }

    /**
     * Opens the privacy policy URL string resource in any activity that handles ACTION_VIEW. If
     * none exists, the failure is logged and a short browser-error toast is shown instead.
     */
    private fun openPrivacyPolicyPage() {
        val context = context ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(context.getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.d(TAG, "Opening privacy policy page is failed.", e)
            Toast.makeText(
                context,
                context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reads the lateinit viewModel, so access before onCreateView has set it throws
     * UninitializedPropertyAccessException.
     */
    val biSessionProvider: BiSessionProvider
        get() = viewModel.getBiEventTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a BenefitHubActivity host is finished. Any other host keeps the fragment, which
        // then shows the error layout from onCreateView.
        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            activity?.let {
                if (it is BenefitHubActivity) {
                    BuzzLog.e(TAG, "Finishing BuzzBenefitHubActivity activity.")
                    it.finish()
                }
            }
        }
    }

    companion object {
        private const val TAG = "BenefitHubFragment"

        /**
         * The tag under which setupBoosterBanner adds the banner child fragment and under which
         * InitialListLoaded looks it up for reload.
         */
        private const val BOOSTER_BANNER_FRAGMENT_TAG = "banner"

        /**
         * Argument keys written by getInstance and read back in onCreateView.
         */
        const val EXTRA_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_FEED_CONFIG"
        const val EXTRA_ENTRY_POINT =
            "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_ENTRY_POINT"

        @JvmStatic
        fun getInstance(feedConfig: FeedConfig? = null): BenefitHubFragment {
            val config = feedConfig
                ?: BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig
            return getInstance(
                config,
                EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT)
            )
        }

        /**
         * Stores the config as Serializable and the entry point as Parcelable under the keys that
         * onCreateView reads.
         */
        fun getInstance(feedConfig: FeedConfig, entryPoint: EntryPoint): BenefitHubFragment {
            return BenefitHubFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_FEED_CONFIG, feedConfig)
                    putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                }
            }
        }
    }
}
