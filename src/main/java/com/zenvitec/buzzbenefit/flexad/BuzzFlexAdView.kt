package com.zenvitec.buzzbenefit.flexad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdNoFillBinding
import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdViewBinding
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdStaticView
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerConfig
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerEventListener
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayerLoadListener
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRevenueType
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import unnamed.OpenBrowserAction
import unnamed.RewardPillClickAction
import unnamed.StaticAdClickAction
import unnamed.StaticRefreshEndAction
import unnamed.StaticRefreshStartAction
import unnamed.VastLearnMoreAction

/**
 * Renders BuzzFlex ads at a user-controlled placement.
 *
 * Add this view in your layout where you want the ad container to appear,
 * then pass it to [BuzzFlex] to bind.
 *
 * Example:
 * ```xml
 * <com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView
 *     android:id="@+id/buzzFlexAd"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * @see BuzzFlex
 */
class BuzzFlexAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Inflating with this as parent adds the layout's views directly into this LinearLayout.
     */
    private val binding: BuzzFlexAdViewBinding =
        BuzzFlexAdViewBinding.inflate(LayoutInflater.from(context), this)

    /** The [BuzzFlex] instance bound to this view, or null before binding. */
    internal var buzzFlex: BuzzFlex? = null

    /**
     * One Runnable instance is kept so removeCallbacks can cancel a pending auto-hide.
     */
    private val toastHideAction = Runnable {
        binding.tvBuzzFlexAdRewardToast.visibility = View.GONE
    }

    private var staticAdView: BuzzFlexAdStaticView? = null

    private var viewabilityListener: android.view.ViewTreeObserver.OnScrollChangedListener? = null

    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        orientation = VERTICAL

        // Initialize reward fill view (scale from left edge)
        binding.buzzFlexAdVastRewardFill.pivotX = 0f

        // Load loading indicator GIF
        Glide.with(context)
            .asGif()
            .load(R.drawable.buzz_flex_ad_dot_loading)
            .into(binding.ivBuzzFlexAdLoadingGif)
    }

    // region Binding

    /**
     * Binds a [BuzzFlex] instance to this view.
     * Registers callbacks for ad binding and state changes, then starts the loading flow.
     *
     * @param buzzFlex The BuzzFlex instance to bind
     */
    fun bind(buzzFlex: BuzzFlex) {
        // Without an ad queue, show() is called but no callbacks are set and the previously bound
        // instance stays stored here.
        if (buzzFlex.adQueue == null) {
            buzzFlex.show()
            return
        }
        // Clear callbacks from previous binding
        this.buzzFlex?.apply {
            onBind = null
            onBindBenefitHub = null
            onStateChanged = null
            onStartLoadingAnimation = null
            onOpenBrowser = null
        }
        this.buzzFlex = buzzFlex

        buzzFlex.onBind = { ad ->
            bindInternal(ad)
        }
        buzzFlex.onBindBenefitHub = {
            bindBenefitHubInternal()
        }
        buzzFlex.onStateChanged = { change ->
            handleStateChange(change)
        }
        buzzFlex.onOpenBrowser = OpenBrowserAction(this)

        visibility = VISIBLE
        // This reads the currently bound instance at click time, not the one passed in, so the
        // listener stays correct after rebinding.
        binding.llBuzzFlexAdBenefitHubBottom.setOnClickListener {
            binding.llBuzzFlexAdBenefitHubBottom.visibility = GONE
            this@BuzzFlexAdView.buzzFlex?.show()
        }

        // show() runs last so the first onBind or onBindBenefitHub already reaches the callbacks
        // set above.
        buzzFlex.show()
    }

    // endregion

    // region Ad Binding

    /**
     * Binds the specified ad to the ad view based on its category.
     * For VAST ads, initializes and plays the video. For static ads, displays the image and info overlay.
     *
     * @param ad The [FlexAd] to bind
     */
    private fun bindInternal(ad: FlexAd) {
        hideRewardToast()
        when (ad) {
            is FlexAd.VastAd -> bindVastInternal(ad)
            is FlexAd.StaticAd -> bindStaticInternal(ad)
        }
    }

    /**
     * Resets the VAST player, removes any static ad and benefit hub views,
     * then adds a new benefit hub view to the content slot.
     */
    private fun bindBenefitHubInternal() {
        // Any VAST playback, static ad and earlier hub view are cleared before the new hub view is
        // added.
        resetVastPlayer()

        removeStaticAdView()
        removeBenefitHubView()

        buzzFlex?.trackHubEntryShow()
        val hubBinding = BuzzFlexAdNoFillBinding.inflate(
            LayoutInflater.from(context),
            binding.flBuzzFlexAdContainer,
            false,
        )
        // removeBenefitHubView finds this view by its tag, so at most one hub view stays in the
        // slot.
        hubBinding.root.tag = TAG_BENEFIT_HUB_VIEW
        // While the bottom bar is visible, a tap loads the next ad instead of opening the hub.
        hubBinding.root.setOnClickListener {
            if (binding.llBuzzFlexAdBenefitHubBottom.isVisible) {
                binding.llBuzzFlexAdBenefitHubBottom.visibility = GONE
                buzzFlex?.show()
            } else {
                buzzFlex?.notifyBenefitHubClicked(BuzzFlex.HUB_CLICK_TYPE_BENEFIT_HUB_CONTENT)
                context.startActivity(
                    Intent(context, BuzzBenefitHubActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
        binding.flBuzzFlexAdContentSlot.addView(hubBinding.root)
        binding.tvBuzzFlexAdLoadingText.setText(R.string.buzz_flex_ad_loading_text)
    }

    /**
     * Binds a static (non-VAST) ad to the ad view.
     * Fires the impression URLs, shows the static ad view with an info overlay
     * and starts its refresh sequence. Participation is only observed for CPC/CPM campaigns.
     *
     * @param ad The [FlexAd.StaticAd] to bind
     */
    private fun bindStaticInternal(ad: FlexAd.StaticAd) {
        val buzzFlex = buzzFlex ?: return

        buzzFlex.notifyLog("[bindStatic] revenueType=${ad.revenueType}")

        // Fire impression url
        buzzFlex.notifyLog("[bindStatic] impressionUrls size =" + ad.impressionUrls.size)
        // Every listed impression URL is fired once per bind, duplicates included, before the view
        // is built. An empty list fires nothing.
        ad.impressionUrls.forEachIndexed { index, impressionUrl ->
            buzzFlex.notifyLog("[impression] #$index $impressionUrl")
            buzzFlex.fireImpressionUrl(impressionUrl)
        }

        // Previous content is cleared only after impressions fire. removeStaticAdView also cancels
        // the old view's refresh animations.
        resetVastPlayer()
        removeBenefitHubView()
        removeStaticAdView()

        // The same click action is shared by the static view and its info overlay.
        val clickAction = StaticAdClickAction(buzzFlex, ad, this)
        val newStaticAdView = BuzzFlexAdStaticView(context).apply {
            tag = TAG_STATIC_AD_VIEW
        }
        newStaticAdView.bind(ad, clickAction)
        staticAdView = newStaticAdView
        binding.flBuzzFlexAdContentSlot.addView(newStaticAdView)
        binding.tvBuzzFlexAdLoadingText.setText(R.string.buzz_flex_ad_loading_text)

        // Participation is observed only for CPC and CPM revenue types, and only when the ad
        // carries points. The no-point branch always passes false.
        val shouldTrackParticipation = ad.revenueType in setOf(
            FlexAdRevenueType.CPC.value,
            FlexAdRevenueType.CPM.value,
        )
        // A positive point value shows a reward pill in the primary color. Zero or a negative
        // value shows a neutral "see more" pill instead.
        if (ad.point > 0) {
            newStaticAdView.showInfoOverlay(
                title = ad.title,
                headline = ad.headline,
                pillLabel = context.getString(R.string.buzz_flex_ad_reward_point, ad.point),
                pillTextColor = Color.WHITE,
                pillBackgroundColor = buzzFlex.primaryColor,
                startObservingJoin = shouldTrackParticipation,
                clickAction = clickAction,
            )
        } else {
            newStaticAdView.showInfoOverlay(
                title = ad.title,
                headline = ad.headline,
                pillLabel = context.getString(R.string.buzz_flex_ad_see_more),
                pillTextColor = Color.parseColor("#18181B"),
                pillBackgroundColor = Color.parseColor("#F3F4F6"),
                startObservingJoin = false,
                clickAction = clickAction,
            )
        }
        newStaticAdView.startRefreshSequence(
            StaticRefreshStartAction(buzzFlex),
            StaticRefreshEndAction(buzzFlex),
            buzzFlex.buzzFlexScope,
            { point ->
                buzzFlex.onBeforeRefresh(point)
            },
            { point ->
                buzzFlex.onAfterRefresh(point)
            },
        )
    }

    /**
     * Applies each [BuzzFlex.StateChange] to the corresponding view.
     */
    @SuppressLint("StringFormatInvalid")
    internal fun handleStateChange(change: BuzzFlex.StateChange) {
        when (change) {
            is BuzzFlex.StateChange.ShowRewardToast -> {
                showToast(
                    message = context.getString(R.string.buzz_flex_ad_reward_earned, change.point),
                    backgroundColor = Color.BLACK,
                    textColor = Color.parseColor("#F4F4F5"),
                    iconResId = R.drawable.buzz_flex_ad_ic_toast_check,
                )
            }

            is BuzzFlex.StateChange.ShowToast -> {
                showToast(
                    message = context.getString(change.messageResId),
                    backgroundColor = Color.WHITE,
                    textColor = Color.BLACK,
                )
            }

            is BuzzFlex.StateChange.ShowError -> {
                showToast(
                    message = context.getString(R.string.buzz_flex_ad_error_generic),
                    backgroundColor = ContextCompat.getColor(context, com.zenvitec.buzzlib.R.color.zenvitec_color_red_400),
                    textColor = ContextCompat.getColor(context, com.zenvitec.buzzlib.R.color.zenvitec_color_zinc_100),
                    centered = true,
                )
            }

            is BuzzFlex.StateChange.DismissToast -> hideRewardToast()

            is BuzzFlex.StateChange.VastPillCompleted -> {
                binding.buzzFlexAdVastPlayer.setRewardPillCompletedState()
            }

            is BuzzFlex.StateChange.ShowVastRefreshButton -> {
                buzzFlex?.trackRefreshShow()
                binding.buzzFlexAdVastPlayer
                    .showRefreshButton(RefreshClickHandler(this))
            }

            is BuzzFlex.StateChange.StaticPillCompleted -> {
                staticAdView?.setPointPillCompletedState()
            }

            is BuzzFlex.StateChange.StaticPillConfirmingParticipation -> {
                staticAdView?.setPointPillConfirmingParticipation(
                    pillBackgroundColor = buzzFlex?.primaryColor
                        ?: Color.parseColor("#2563EB"),
                )
            }

            is BuzzFlex.StateChange.ShowStaticRefreshButton -> {
                buzzFlex?.trackRefreshShow()
                staticAdView?.showRefreshButton(RefreshBindHandler(this))
            }

            is BuzzFlex.StateChange.PauseVast -> {
                // Playback pauses only while the player is shown, the ad is not completed and the
                // video is actually playing.
                if (binding.buzzFlexAdVastPlayer.isVisible &&
                    !(buzzFlex?.isVastCompleted ?: false) &&
                    binding.buzzFlexAdVastPlayer.isPlaying
                ) {
                    binding.buzzFlexAdVastPlayer.pause()
                }
            }

            is BuzzFlex.StateChange.CheckViewability -> {
                if (binding.buzzFlexAdVastPlayer.isVisible &&
                    !(buzzFlex?.isVastCompleted ?: false)
                ) {
                    checkViewability()
                }
            }
        }
    }

    /**
     * Binds a VAST (video) ad to the ad view.
     *
     * Initializes the VAST player, loads the video from the provided VAST URL,
     * and configures tracking using the original [FlexAd.VastAd] data.
     * Playback progress is reported to [BuzzFlex].
     *
     * @param ad The [FlexAd.VastAd] containing the VAST URL, tracking URL, and point value
     */
    private fun bindVastInternal(ad: FlexAd.VastAd) {
        val buzzFlex = buzzFlex ?: return

        // Static and hub content is removed and the player hidden behind its loading state before
        // the new VAST load begins.
        removeBenefitHubView()
        removeStaticAdView()
        stopViewabilityTracking()
        binding.buzzFlexAdVastPlayer.hideInfoOverlay()
        staticAdView?.hideInfoOverlay()
        binding.buzzFlexAdVastPlayer.isVisible = false
        binding.buzzFlexAdVastPlayer.showLoading()

        // Both flags are reset before loading because the listeners and the pause and viewability
        // checks read them for the new ad.
        buzzFlex.isVastCompleted = false
        buzzFlex.isVastStarted = false

        // Store VAST ad data
        buzzFlex.currentPoint = ad.point
        // This stays null until onAdLoaded stores the parsed offset. onAdCompleted treats null as
        // non-skippable, so it must be cleared before each load.
        buzzFlex.currentSkipOffset = null

        // Prepare VAST player
        binding.buzzFlexAdVastPlayer.reset()

        // Load and play ad
        binding.buzzFlexAdVastPlayer.loadAd(
            vastUrl = ad.vastUrl,
            eventListener = object : BuzzFlexAdVastPlayerEventListener {
                override fun onAdStarted() {
                    buzzFlex.trackVideoStart()
                    binding.buzzFlexAdVastRewardFill.setBackgroundColor(buzzFlex.primaryColor)
                    startViewabilityTracking()
                }

                override fun onAdCompleted() {
                    stopViewabilityTracking()
                    // The completion reward is given here only when it has not already been given
                    // and no skip offset was reported. A skippable ad, whose skip offset is set in
                    // onAdLoaded, gets no reward from this callback.
                    if (!buzzFlex.isVastCompleted && buzzFlex.currentSkipOffset == null) {
                        // Non-skippable: reward user at completion
                        binding.buzzFlexAdVastPlayer.showVastOverlay()
                        completeVastReward()
                    }
                    // Always show the completed overlay, even if the overlay was closed early.
                    showVastCompletedOverlay(
                        clickThroughUrl = binding.buzzFlexAdVastPlayer.clickThroughUrl,
                        trackingUrl = ad.trackingUrl,
                    )
                    buzzFlex.notifyVastAdPlaybackEnded()
                }

                override fun onAdSkipped() {
                    buzzFlex.notifyVastAdSkipped()
                }

                override fun onAdPaused() {
                    super.onAdPaused()
                    binding.buzzFlexAdVastRewardFill.setBackgroundColor(PAUSED_FILL_COLOR)
                }

                override fun onAdResumed() {
                    binding.buzzFlexAdVastRewardFill.setBackgroundColor(
                        buzzFlex.primaryColor,
                    )
                    // Restarting tracking also runs an immediate viewability check.
                    startViewabilityTracking()
                }

                override fun onSkipAvailable() {
                    super.onSkipAvailable()
                }

                override fun onFirstQuartile() {
                    super.onFirstQuartile()
                }

                override fun onMidpoint() {
                    super.onMidpoint()
                }

                override fun onThirdQuartile() {
                    super.onThirdQuartile()
                }

                override fun onClickThroughOpened(url: String) {
                    buzzFlex.handleClickThroughOpened(url)
                }

                override fun onError(error: String) {
                    super.onError(error)
                }

                override fun onProgressUpdated(progress: Float, isCompleted: Boolean) {
                    updateVastFillView(progress, isCompleted)
                }
            },
            loadListener = object : BuzzFlexAdVastPlayerLoadListener {
                override fun onAdLoaded(skipOffsetSeconds: Int?, durationSeconds: Int) {
                    buzzFlex.currentSkipOffset = skipOffsetSeconds
                    // The duration is converted from seconds to milliseconds, so 15 s becomes
                    // 15000.
                    buzzFlex.notifyVastAdLoaded(durationSeconds * 1_000L)
                    binding.buzzFlexAdVastPlayer.setRewardContext(
                        skipOffset = skipOffsetSeconds,
                        durationSecs = durationSeconds,
                        point = buzzFlex.currentPoint,
                        primaryColor = buzzFlex.primaryColor,
                    )

                    binding.buzzFlexAdVastPlayer.hideLoading()
                    // The player becomes visible only after a successful load. Until then
                    // checkViewability returns early and the PauseVast and CheckViewability
                    // changes do nothing.
                    binding.buzzFlexAdVastPlayer.isVisible = true
                    binding.buzzFlexAdVastPlayer.showVastOverlay()
                    showVastFillView()
                    resetLoadingText()

                    startViewabilityTracking()
                }

                // On load error the player stays hidden and viewability tracking is never started.
                override fun onAdError(error: String) {
                    binding.buzzFlexAdVastPlayer.hideLoading()
                    buzzFlex.notifyVastAdError(error)
                }
            },
            config = BuzzFlexAdVastPlayerConfig(15_000, 15_000, 5),
        )
    }

    // endregion

    // region VAST Overlay Helpers

    /**
     * Notifies VAST completion, fills the reward bar and then fades it out.
     */
    private fun completeVastReward() {
        // The fill grows to full width over 500 ms, then fades out over 800 ms.
        buzzFlex?.notifyVastAdCompleted()
        binding.buzzFlexAdVastRewardFill
            .animate()
            .scaleX(1.0f)
            .setDuration(500L)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                fadeOutRewardFill()
            }.start()
    }

    /**
     * Show VAST completed overlay with a learn-more click action.
     */
    private fun showVastCompletedOverlay(clickThroughUrl: String?, trackingUrl: String?) {
        buzzFlex?.let { buzzFlex ->
            binding.buzzFlexAdVastPlayer.showVastCompletedOverlay(
                point = buzzFlex.currentPoint,
                onClicked = VastLearnMoreAction(buzzFlex, clickThroughUrl, trackingUrl),
            )
        }
    }

    // endregion

    // region VAST Player Helpers

    private fun resetLoadingText() {
        binding.tvBuzzFlexAdLoadingText.setText(R.string.buzz_flex_ad_loading_text)
    }

    /**
     * Click handler for refresh button to enable user-triggered ad refresh.
     */
    private class RefreshClickHandler(
        buzzFlexAdView: BuzzFlexAdView,
    ) : View.OnClickListener {
        private val buzzFlexAdViewRef = WeakReference(buzzFlexAdView)

        override fun onClick(v: View) {
            buzzFlexAdViewRef.get()?.buzzFlex?.run {
                trackRefreshClick()
                bindNext()
            }
        }
    }

    /**
     * Click handler for static ad refresh button.
     */
    private class RefreshBindHandler(
        buzzFlexAdView: BuzzFlexAdView,
    ) : View.OnClickListener {
        private val buzzFlexAdViewRef = WeakReference(buzzFlexAdView)

        override fun onClick(v: View) {
            buzzFlexAdViewRef.get()?.buzzFlex?.run {
                trackRefreshClick()
                bindNext()
            }
        }
    }

    // endregion

    // region Reward Fill Helpers

    /**
     * Show reward fill view on top of VAST player with primary color background.
     * Scales horizontally from left to right based on video progress.
     */
    private fun showVastFillView() {
        val primaryColor = buzzFlex?.primaryColor ?: Color.parseColor("#2563EB")

        // Show fill container and set initial state
        binding.flBuzzFlexAdVastRewardFill.apply {
            // A fade-out left over from the previous ad is cancelled first; otherwise it would
            // drive alpha back to 0 after this reset.
            animate().cancel() // Cancel any ongoing animations
            alpha = 1f
            visibility = VISIBLE
        }
        binding.buzzFlexAdVastRewardFill.apply {
            setBackgroundColor(primaryColor)
            animate().cancel() // Cancel any ongoing animations
            alpha = 1f
            // The pivot is at the left edge so scaleX grows from the left.
            pivotX = 0f // Pivot at left edge for scaling from left
            scaleX = 0f // Start with no width (will fill over time)
        }

        // Show pill group (timer/reward pill)
        binding.buzzFlexAdVastPlayer.showInfoOverlay()
    }

    /**
     * Update reward fill progress and activate the reward pill when VAST completes.
     */
    private fun updateVastFillView(progress: Float, isCompleted: Boolean) {
        // Don't update fill view once VAST is completed
        if (buzzFlex?.isVastCompleted == true) {
            return
        }

        // Update fill scale (0.0 to 1.0) with smooth animation
        binding.buzzFlexAdVastRewardFill.apply {
            pivotX = 0f
            // Each update animates toward the reported fraction over 300 ms. For example, progress
            // 0.25 grows the fill to a quarter of its width. A newer scaleX animation replaces the
            // running one.
            animate()
                .scaleX(progress)
                .setDuration(300L)
                .setInterpolator(LinearInterpolator())
                .start()
        }

        // When video completes, show reward pill
        if (isCompleted) {
            completeVastReward()

            val clickThroughUrl = binding.buzzFlexAdVastPlayer.clickThroughUrl
            // The tracking URL is null when the bound ad is not a VastAd.
            val trackingUrl = (buzzFlex?.currentBoundAd as? FlexAd.VastAd)?.trackingUrl
            buzzFlex?.let { buzzFlex ->
                binding.buzzFlexAdVastPlayer.activateRewardPill(
                    point = buzzFlex.currentPoint,
                    primaryColor = buzzFlex.primaryColor,
                    onClicked = RewardPillClickAction(buzzFlex, clickThroughUrl, trackingUrl),
                )
            }
        }
    }

    /**
     * Fade out reward fill animation.
     */
    private fun fadeOutRewardFill() {
        binding.buzzFlexAdVastRewardFill
            .animate()
            .alpha(0f)
            .setDuration(800L)
            .start()
        binding.flBuzzFlexAdVastRewardFill
            .animate()
            .alpha(0f)
            .setDuration(800L)
            .start()
    }

    /**
     * Reset VAST player and all related UI elements to initial state.
     * Called when binding non-VAST content.
     */
    private fun resetVastPlayer() {
        binding.buzzFlexAdVastPlayer.isVisible = false
        binding.buzzFlexAdVastPlayer.hideLoading()
        // The fill is collapsed and its container hidden, so a later ad starts from an empty bar.
        binding.buzzFlexAdVastRewardFill.scaleX = 0f
        binding.flBuzzFlexAdVastRewardFill.visibility = INVISIBLE
        binding.buzzFlexAdVastPlayer.reset()
        binding.buzzFlexAdVastPlayer.hideVastOverlay()
        stopViewabilityTracking()
        fadeOutRewardFill()
    }

    // endregion

    // region Toast Helpers

    /**
     * Internal method to show a toast with specified message and colors.
     */
    private fun showToast(
        message: String,
        backgroundColor: Int,
        textColor: Int,
        iconResId: Int = 0,
        centered: Boolean = false,
    ) {
        val toastView = binding.tvBuzzFlexAdRewardToast
        val density = resources.displayMetrics.density

        // Remove any pending hide callback to prevent conflicts
        toastView.removeCallbacks(toastHideAction)

        // Change only background fill color, keeping rounded corners
        val drawable = toastView.background.mutate() as? GradientDrawable
        drawable?.setColor(backgroundColor)
        toastView.setTextColor(textColor)

        // Set toast content
        toastView.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
            // Icon padding is 8 dp. At density 2.0 that is 16 px. Without an icon the padding is
            // 0.
            compoundDrawablePadding = if (iconResId != 0) (8 * density).toInt() else 0
            gravity = Gravity.CENTER_VERTICAL
            textAlignment = if (centered) TEXT_ALIGNMENT_CENTER else TEXT_ALIGNMENT_GRAVITY
            text = message
            visibility = VISIBLE

            // Slide down animation
            alpha = 0f
            // The toast starts 48 dp above its place. At density 3.0 that is -144 px.
            translationY = -48 * density // Start above view
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    // Hide after 3 seconds (unless new toast appears)
                    toastView.postDelayed(toastHideAction, 3000)
                }.start()
        }
    }

    /**
     * Hide reward toast with slide up animation.
     * Removes any pending hide callback to prevent duplicate animations.
     */
    private fun hideRewardToast() {
        val toastView = binding.tvBuzzFlexAdRewardToast

        // Remove pending hide callback (auto-hide timer from showToast)
        toastView.removeCallbacks(toastHideAction)

        // Cancel ongoing show animation to prevent race condition
        toastView.animate().cancel()

        // If the toast was never laid out its height is 0, so it only fades.
        toastView.animate()
            .alpha(0f)
            .translationY(-toastView.height.toFloat())
            .setDuration(300L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // GONE is set only after the fade, so a toast shown mid-hide cancels this via
                // animate().cancel() in the next hide.
                toastView.visibility = GONE
            }.start()
    }

    // endregion

    // region Viewability Tracking

    /**
     * Start tracking viewability for this view.
     * Monitors scroll changes to calculate actual visible area.
     */
    private fun startViewabilityTracking() {
        // Tracking is started from onAdLoaded, onAdStarted and onAdResumed. Removing first keeps
        // at most one scroll listener registered.
        stopViewabilityTracking()

        // Create listener to track scroll changes
        val listener = android.view.ViewTreeObserver.OnScrollChangedListener {
            checkViewability()
        }

        viewabilityListener = listener
        viewTreeObserver.addOnScrollChangedListener(listener)

        // Check initially
        checkViewability()
    }

    /**
     * Stop tracking viewability for this view.
     * Removes the ViewTreeObserver listener.
     */
    private fun stopViewabilityTracking() {
        val listener = viewabilityListener
        if (listener != null) {
            // Remove viewTreeObserver listener if it's still alive
            val observer = viewTreeObserver
            // Removing a listener from a ViewTreeObserver that is no longer alive throws, so a
            // dead observer is skipped. The field is still cleared.
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(listener)
            }
            viewabilityListener = null
        }
    }

    /**
     * Check current viewability status and update player state accordingly.
     * Also notifies [BuzzFlex] of the viewable ratio and playing state.
     */
    private fun checkViewability() {
        // Only check viewability if VAST player is visible (not static image mode)
        if (!binding.buzzFlexAdVastPlayer.isVisible) {
            return
        }

        val visibleRect = Rect()
        // Worked example: a 1000x500 container with 1000x200 on screen gives 200000 / 500000 =
        // 0.4, which is below the threshold, so playback pauses. Fully off-screen or zero-size
        // containers give 0 instead of dividing by zero.
        val viewableRatio = if (binding.flBuzzFlexAdContainer.getGlobalVisibleRect(visibleRect) &&
            binding.flBuzzFlexAdContainer.width != 0 &&
            binding.flBuzzFlexAdContainer.height != 0
        ) {
            val totalArea = binding.flBuzzFlexAdContainer.width * binding.flBuzzFlexAdContainer.height
            val visibleArea = visibleRect.width() * visibleRect.height()
            visibleArea.toFloat() / totalArea.toFloat()
        } else {
            0f
        }

        val isViewable = viewableRatio >= VIEWABILITY_THRESHOLD

        // Auto-pause/resume based on viewability
        if (isViewable) {
            // Only resume if paused by visibility (not by user)
            if (!binding.buzzFlexAdVastPlayer.isPausedByUser && !binding.buzzFlexAdVastPlayer.isPlaying) {
                binding.buzzFlexAdVastPlayer.resume()
            }
        } else {
            // Force pause when not viewable
            if (binding.buzzFlexAdVastPlayer.isPlaying) {
                binding.buzzFlexAdVastPlayer.pause()
            }
        }

        // Notify callback
        buzzFlex?.notifyViewabilityChanged(viewableRatio, binding.buzzFlexAdVastPlayer.isPlaying)
    }

    // endregion

    // region Benefit Hub

    /**
     * Removes the existing benefit hub view from the content slot, if any.
     */
    private fun removeBenefitHubView() {
        binding.flBuzzFlexAdContentSlot
            .findViewWithTag<View>(TAG_BENEFIT_HUB_VIEW)
            ?.let { binding.flBuzzFlexAdContentSlot.removeView(it) }
    }

    private fun removeStaticAdView() {
        // Refresh animations are cancelled before removal.
        staticAdView?.cancelRefreshAnimations()
        // The view is found by tag in the slot, and the field is cleared whether or not it was
        // found.
        binding.flBuzzFlexAdContentSlot
            .findViewWithTag<BuzzFlexAdStaticView>(TAG_STATIC_AD_VIEW)
            ?.let { binding.flBuzzFlexAdContentSlot.removeView(it) }
        staticAdView = null
    }

    // endregion

    // region Lifecycle

    /**
     * Registers a lifecycle observer on the view tree's lifecycle owner
     * so that lifecycle events are forwarded to the bound [BuzzFlex].
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.buzzFlexAdVastPlayer.isVisible && buzzFlex?.isVastCompleted == false) {
            startViewabilityTracking()
        }
        // With no lifecycle owner in the view tree, pause, resume and destroy are never forwarded.
        val lifecycle = ViewTreeLifecycleOwner.get(this)?.lifecycle ?: return
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> buzzFlex?.handlePause()
                Lifecycle.Event.ON_RESUME -> buzzFlex?.handleResume()
                // Destroying the host lifecycle destroys the bound BuzzFlex instance.
                Lifecycle.Event.ON_DESTROY -> buzzFlex?.dispose()
                else -> Unit
            }
        }
        lifecycleObserver = observer
        lifecycle.addObserver(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopViewabilityTracking()
        // The field is cleared so the next attach registers a fresh observer.
        val obs = lifecycleObserver ?: return
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(obs)
        lifecycleObserver = null
    }

    // endregion

    companion object {
        /** Tag used to locate and replace the benefit hub view in [binding.flBuzzFlexAdContentSlot]. */
        private const val TAG_BENEFIT_HUB_VIEW = "buzz_flex_ad_benefit_hub_view"
        /**
         * removeStaticAdView finds the current static ad view by this tag.
         */
        private const val TAG_STATIC_AD_VIEW = "buzz_flex_ad_static_view"

        /**
         * Color used for the VAST reward fill when the player is paused.
         * Tailwind zinc-600.
         */
        private val PAUSED_FILL_COLOR = Color.parseColor("#52525B")

        /**
         * Minimum fraction of the view that must be visible for VAST auto-play.
         * Set to 0.5 (50%) so the video is treated as viewable when at least half
         * of the container is on-screen.
         */
        const val VIEWABILITY_THRESHOLD = 0.5f
    }
}
