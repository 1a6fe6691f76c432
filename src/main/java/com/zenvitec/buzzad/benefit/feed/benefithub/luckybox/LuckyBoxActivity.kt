/*
 * Shows a daily lucky-box attendance screen and renders whatever state the view model's viewState
 * emits: loading, error, loaded, revival tutorial, after attendance, interstitial video or
 * consecutive reward. onCreate reads the unit, hub feed config and entry point from the intent,
 * injects the view model factory and subscribes to the view model. User actions such as attend,
 * reviving a skipped day or retrying go to the view model, and its next state drives rendering
 * again. A full-screen overlayView is added over the root to take touches while toasts, tooltips
 * and interstitial loads run, and is removed when they end. The binding is nulled in onDestroy, so
 * posted and animation callbacks check _binding before they touch views.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.core.view.setPadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityLuckyBoxBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.WindowInsetsUtil.setupWindowInsets
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zenvitec.buzzad.benefit.base.R as BaseR
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

/**
 * onPause, onResume and onDestroy are forwarded to both banner wrappers and to every interstitial
 * loader. The lateinit fields benefitHubTheme, luckyBoxFeedConfig, entryPoint and viewModel are
 * assigned in onCreate only after the intent extras are read and injection succeeds.
 */
class LuckyBoxActivity : AppCompatActivity() {
    /**
     * Set in injectDependencies from FeedThemeManager, keyed by the incoming hub config's unit id.
     * It is read only for the server error title and description in renderError.
     */
    private lateinit var benefitHubTheme: BuzzAdFeedTheme
    /**
     * Built from the lucky box unit id, not from the hub config. Its unitId becomes the factory's
     * luckyBoxUnitId, and it is handed to the horizontal feed fragment.
     */
    private lateinit var luckyBoxFeedConfig: FeedConfig
    private lateinit var entryPoint: EntryPoint
    /**
     * Nullable backing field. It is null before inflation and after onDestroy. Delayed callbacks
     * test it directly, because the binding getter below throws IllegalStateException through
     * checkNotNull when it is null.
     */
    private var _binding: ZenvitecFeedActivityLuckyBoxBinding? = null
    private val binding: ZenvitecFeedActivityLuckyBoxBinding get() = checkNotNull(_binding)

    internal lateinit var viewModel: LuckyBoxActivityViewModel
    /**
     * Position in interstitialAdLoaders of the loader that is currently requested. It is reset to
     * 0 on each ShowInterstitialVideoAd state and advanced by one on each load failure.
     */
    private var interstitialIndex = 0
    /**
     * Kept so unregisterFinishDuplicateReceiver can pass the same instance to unregisterReceiver.
     * Setting it back to null makes a second unregister call do nothing.
     */
    private var finishDuplicateReceiver: FinishDuplicateActivityBroadcastReceiver? = null

    @Inject
    internal lateinit var viewModelFactory: LuckyBoxActivityViewModelFactory

    /**
     * Guard for setRevivalShown, so the revival-show event is sent only when the value changes
     * from false to true.
     */
    private var revivalShown: Boolean = false

    /**
     * First revival tutorial tooltip, created on first use. It has no background drawable and is
     * not touchable, so touches go to the activity beneath, where overlayView's click listener
     * decides what happens next.
     */
    private val revivalTooltipWindow by lazy {
        PopupWindow(
            this@LuckyBoxActivity
        )
            .apply {
                setBackgroundDrawable(null)
                isTouchable = false
            }
    }

    /**
     * Second revival tutorial tooltip, anchored under revivalStatusCardView. It is also shown
     * again after an interstitial closes or while resuming in the interstitial state.
     */
    private val revivalStatusTooltipWindow by lazy {
        PopupWindow(
            this@LuckyBoxActivity
        )
            .apply {
                setBackgroundDrawable(null)
                isTouchable = false
            }
    }

    /**
     * Tooltip for the consecutive reward icon. It is closed by dismissRevivalTooltips 3000 ms
     * after it is opened.
     */
    private val consecutiveTutorialWindow by lazy {
        PopupWindow(
            this@LuckyBoxActivity
        )
            .apply {
                setBackgroundDrawable(null)
                isTouchable = false
            }
    }

    /**
     * Match-parent view that is added last to binding.root so it sits above the content and
     * catches clicks. Its click listener is swapped for each situation. Callers remove it before
     * adding it, because adding a view that already has a parent throws IllegalStateException.
     */
    private val overlayView by lazy {
        View(this@LuckyBoxActivity).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Filled once in renderLoaded, in the order of prioritizedInterstitialAdPlacementIds. Requests
     * walk the list from index 0 until one loader reports onLoaded.
     */
    private val interstitialAdLoaders = ArrayList<BuzzBannerInterstitialAdLoaderWrapper>()

    /**
     * Sends impression, click and participation events for the CPC banner ad, using the ad id and
     * its revenue type, or "unknown" when the revenue type is null. The reward callbacks are left
     * empty.
     */
    private val nativeAdEventListenerForCpcAdBannerBiEvent = object : NativeAdEventListener {
        override fun onRewardRequested(ad: NativeAd) {
        }

        override fun onRewarded(ad: NativeAd, rewardResult: RewardResult?) {
        }

        override fun onImpressed(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_AdditionalBanner(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }

        override fun onClicked(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_AdditionalBanner(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }

        override fun onParticipated(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_AdditionalBanner(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }
    }

    /**
     * Same event pattern as the CPC listener, but for the bonus native ad rendered by
     * renderBonusAd.
     */
    private val nativeAdEventListenerForBonusAdBiEvent = object : NativeAdEventListener {
        override fun onRewardRequested(ad: NativeAd) {
        }

        override fun onRewarded(ad: NativeAd, rewardResult: RewardResult?) {
        }

        override fun onImpressed(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_BonusAd(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }

        override fun onClicked(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_BonusAd(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }

        override fun onParticipated(ad: NativeAd) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_BonusAd(
                ad.id.toString(),
                ad.revenueType ?: "unknown"
            )
        }
    }

    /**
     * Shared show animation. showToast replaces its listener on every call, so only the latest
     * call's callbacks run.
     */
    private val toastShowAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.zenvitec_anim_toast_show)
    }

    /**
     * The hide animation is started from the show animation's onAnimationEnd. Its 2000 ms start
     * offset keeps the toast on screen for two seconds before it slides away.
     */
    private val toastHideAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.zenvitec_anim_toast_hide)
            .apply {
                this.startOffset = 2000L
            }

    }

    /**
     * Order matters: the extras are read and injection is done before the binding exists. If any
     * of that fails, the activity finishes before setContentView, so no view code runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The broadcast carries this instance's hash and package. It is sent before this instance
        // registers its own receiver for the same action.
        broadcastFinishDuplicateActivity()
        registerFinishDuplicateReceiver()
        // A missing or unreadable unit does not abort the screen. For example, a null unit passed
        // to startActivity makes the cast throw, and the code continues with LuckyBoxUnit(0),
        // which gives the feed config the unit id "0".
        val luckyBoxUnit = try {
            // On API 33 and higher the typed getSerializable is used. Older versions use the
            // untyped getter followed by a cast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable(EXTRA_LUCKY_BOX_UNIT, LuckyBoxUnit::class.java)!!
            } else {
                intent.getSerializableExtra(EXTRA_LUCKY_BOX_UNIT) as LuckyBoxUnit
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get LuckyBoxUnit extra", e)
            LuckyBoxUnit(0)
        }
        // Any failure in this block ends the activity: a missing extra, a null caught by !!, a bad
        // cast or a failed injection. The error is logged and the method returns.
        try {
            val inputFeedConfig = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable(EXTRA_BENEFIT_HUB_FEED_CONFIG, FeedConfig::class.java)!!
            } else {
                intent.getSerializableExtra(EXTRA_BENEFIT_HUB_FEED_CONFIG) as FeedConfig
            }
            // Injection must succeed before viewModelFactory is touched below. A false result is
            // turned into an exception so that the catch block finishes the activity.
            if (!injectDependencies(inputFeedConfig)) {
                throw IllegalStateException("Failed to inject dependency")
            }
            // A fresh config with default builder settings, identified only by the unit id string,
            // for example "0" after the fallback above.
            luckyBoxFeedConfig = FeedConfig.Builder(luckyBoxUnit.unitId.toString())
                .build()
            entryPoint = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)!!
            } else {
                intent.extras!!.getParcelable(EXTRA_ENTRY_POINT)!!
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get extra", e)
            finish()
            return
        }

        _binding = ZenvitecFeedActivityLuckyBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()

        binding.toolbarBackButton.setOnClickListener(::onBackClicked)

        // The factory reads luckyBoxUnitId when it creates the model, so it is set before get().
        // If the view model survives recreation, ViewModelProvider returns the existing instance
        // without calling the factory.
        viewModelFactory.luckyBoxUnitId = luckyBoxFeedConfig.unitId
        viewModel = ViewModelProvider(this, viewModelFactory).get(LuckyBoxActivityViewModel::class.java)
        // Sent on every onCreate, including recreations such as after a rotation.
        viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxShow_LuckyBox(entryPoint)
        viewModel.viewState.observe(this) {
            when (it) {
                is LuckyBoxActivityViewModel.ViewState.Error -> {
                    // When content is already on screen, the error appears as a toast over it.
                    // Otherwise the full-screen error view replaces the page.
                    if (binding.contentView.isVisible) {
                        showLoadError(it.errorType)
                    } else {
                        renderError(it.errorType)
                    }
                }
                // There are three cases. A retry from the error view shows the spinner on its
                // button. An attend request already shows attendButtonLoadingView and is left
                // alone. Anything else shows the page-wide loading view.
                ViewState.Loading -> {
                    if (binding.benefitHubErrorView.root.isVisible) {
                        binding.benefitHubErrorView.buttonLoadingView.isVisible = true
                        binding.benefitHubErrorView.buttonTextView.isInvisible = true
                        binding.benefitHubErrorView.button.isEnabled = false
                    } else if (binding.attendButtonLoadingView.isVisible) {
                        // attend request shows its own loading view
                    } else {
                        binding.loadingView.isVisible = true
                    }
                }
                is ViewState.Loaded -> {
                    // detail.today is used as a 1-based day index. For example, today = 3 checks
                    // states[2]. The covi video is shown only once today's state is REWARDED.
                    renderLoaded(it.detail, it.ad, it.cpcAd)
                    if (it.detail.states[it.detail.today - 1] == LuckyBoxState.REWARDED) {
                        // covi video ad is rendered after attendance.
                        renderCoviVideo(it.coviAd ?: return@observe)
                    }
                }
                is ViewState.LoadedWithRevivalTutorial -> {
                    // Renders the full page, then starts the two-step revival tooltip tutorial.
                    renderRevivalTutorial(it.detail, it.ad)
                }
                is ViewState.AfterAttendance -> {
                    animateToAfterAttendLayout(it.detail, it.coviAd, it.cpcAd)
                }
                is ViewState.ShowInterstitialVideoAd -> {
                    // Blocks touches with a no-op overlay while loaders are tried, starting again
                    // from loader 0. The overlay is removed in onOpened, or when every loader
                    // fails.
                    overlayView.setOnClickListener(::onNoOpClick)
                    binding.root.removeView(overlayView)
                    binding.root.addView(overlayView)
                    if (interstitialAdLoaders.isNotEmpty()) {
                        interstitialIndex = 0
                        interstitialAdLoaders[interstitialIndex].requestAd()
                    } else {
                        // With no loaders configured, the screen returns to an interactive state
                        // at once and the view model is told the video ad failed.
                        binding.root.removeView(overlayView)
                        showToast(getString(FeedR.string.zenvitec_feed_lucky_box_error_message_try_again))
                        viewModel.onVideoAdError()
                    }
                }
                is ViewState.ShowConsecutiveReward -> {
                    val luckyBoxDetail = it.luckyBoxDetail
                    val revivalText = luckyBoxDetail.revivalText
                    // With revival text, a top toast shows it for 3000 ms under a blocking
                    // overlay, and the dialog opens only after that. Without it, the dialog opens
                    // at once.
                    if (revivalText != null) {
                        overlayView.setOnClickListener(::onNoOpClick)
                        binding.root.removeView(overlayView)
                        binding.root.addView(overlayView)
                        lifecycleScope.launch {
                            showTopToast(revivalText)
                            binding.root.removeView(overlayView)
                            showConsecutiveRewardDialog(luckyBoxDetail)
                        }
                    } else {
                        showConsecutiveRewardDialog(luckyBoxDetail)
                    }
                }
                else -> {
                }
            }
        }
        // A null message is ignored. An empty message is replaced by the default revival success
        // text.
        viewModel.revivalToastMessage.observe(this) {
            if (it == null) {
                return@observe
            }

            val text = it.ifEmpty {
                getString(FeedR.string.zenvitec_feed_lucky_box_revival_success_toast)
            }
            this@LuckyBoxActivity.lifecycleScope.launch { showToast(text) }
            // The view model is told the toast was shown right after the toast is started, not
            // after it finishes.
            viewModel.onShowToast()
        }
        // The total reward value is formatted into the hub banner text each time it changes.
        viewModel.totalReward.observe(this) {
            binding.toBenefitHubBannerText.text = getString(FeedR.string.zenvitec_feed_lucky_box_total_reward, it)
        }
        // This check runs after the observers are attached. When the banner SDK is not integrated,
        // the activity finishes even if the extras were valid.
        if (!BuzzBannerWrapper.isIntegrated) {
            BuzzLog.w(TAG, "Finish LuckyBox: BuzzBanner is NOT integrated.")
            finish()
        }
    }

    /**
     * Accessing the lazy popups here creates any window that was never shown, just so it can be
     * dismissed. Nulling _binding makes pending posts and animation callbacks return early.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishDuplicateReceiver()
        revivalTooltipWindow.dismiss()
        revivalStatusTooltipWindow.dismiss()
        consecutiveTutorialWindow.dismiss()
        // Both banner wrappers are destroyed before the binding reference is dropped, while their
        // views are still reachable.
        _binding?.let {
            binding.buzzBannerViewWrapper.onDestroy()
            binding.buzzBannerH100ViewWrapper.onDestroy()
            _binding = null
        }
        interstitialAdLoaders.forEach {
            it.onDestroy()
        }
    }

    /**
     * Pauses both banners and every interstitial loader together with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.buzzBannerViewWrapper.onPause()
        binding.buzzBannerH100ViewWrapper.onPause()
        interstitialAdLoaders.forEach {
            it.onPause()
        }
    }

    /**
     * Returning in the ShowInterstitialVideoAd state, for example after an interstitial, shows the
     * revival status tooltip again. whenResumed delays that until the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.viewState.value is ViewState.ShowInterstitialVideoAd) {
            lifecycleScope.launch {
                this@LuckyBoxActivity.whenResumed {
                    showRevivalStatusTooltip()
                }
            }
        }
        interstitialAdLoaders.forEach {
            it.onResume()
        }

        binding.buzzBannerViewWrapper.onResume()
        binding.buzzBannerH100ViewWrapper.onResume()
    }

    /**
     * Looks up the "BuzzAdBenefit" entry in Injection.providerMap. If the entry is absent, the
     * method returns false. If it has another type, the cast throws, and onCreate's catch finishes
     * the activity. A successful inject fills viewModelFactory.
     */
    private fun injectDependencies(feedConfig: FeedConfig): Boolean {
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider? ?: return false
        provider.getFeedComponent(feedConfig).inject(this)
        benefitHubTheme = FeedThemeManager.get(feedConfig.unitId)
        return true
    }

    /**
     * Shows the full-screen error and resets its button from any retry spinner. The error type is
     * not used, so network and server errors look the same here.
     */
    private fun renderError(@Suppress("UNUSED_PARAMETER") errorType: ViewState.ErrorType) {
        with(binding.benefitHubErrorView) {
            root.isVisible = true
            buttonLoadingView.isVisible = false
            buttonTextView.isVisible = true
            button.isEnabled = true
            binding.loadingView.isVisible = false
            image.isVisible = false
            title.text = getString(benefitHubTheme.serverErrorTitle)
            description.text = getString(benefitHubTheme.serverErrorDescription)
            buttonTextView.text = getString(FeedR.string.zenvitec_feed_benefit_hub_network_error_button)
            // The retry button reloads the detail through onRetryClicked. The next Loading state
            // then puts a spinner on this button.
            button.setOnClickListener(::onRetryClicked)
        }
    }

    /**
     * Used when content is already visible. It hides the page loader and picks the toast text from
     * the error subtype.
     */
    private fun showLoadError(errorType: ViewState.ErrorType) {
        binding.loadingView.isVisible = false
        val message = when (errorType) {
            is ViewState.ErrorType.NetworkError -> getString(FeedR.string.zenvitec_feed_lucky_box_error_message_network)
            is ViewState.ErrorType.ServerError -> getString(FeedR.string.zenvitec_feed_lucky_box_error_message_try_again)
        }
        showToast(message)
    }

    private fun showConsecutiveRewardDialog(luckyBoxDetail: LuckyBoxDetail) {
        val dialog = Dialog(this)
        // The dialog cannot be dismissed by the user. It closes itself after 3000 ms and the view
        // model is told the reward is complete; the coroutine is cancelled with the activity's lifecycle.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.color.zenvitec_benefit_hub_dimmed_background)
        val dialogBinding = ZenvitecFeedLuckyBoxConsecutiveRewardDialogBinding.inflate(dialog.layoutInflater)
        // Loads the effect from the detail's URL, with the bundled confetti raw resource as the
        // fallback.
        dialogBinding.lottieAnimationView.setUrl(luckyBoxDetail.consecutiveParticipateEffect, FeedR.raw.zenvitec_feed_lucky_box_confetti)
        dialogBinding.coinIcon.setUrl(luckyBoxDetail.consecutiveParticipateIconUrl, R.drawable.zenvitec_icon_base_reward_coin)
        // When consecutiveRewardAmount is null, the amount text is empty rather than formatted.
        dialogBinding.rewardAmount.text = luckyBoxDetail.consecutiveRewardAmount?.let {
            getString(FeedR.string.zenvitec_feed_lucky_box_consecutive_reward_amount, it)
        } ?: ""
        // Color.parseColor throws for an unknown or null color string. In that case the layout's
        // default text color is kept.
        try {
            val color = Color.parseColor(luckyBoxDetail.consecutiveParticipateCoinPointColor)
            dialogBinding.rewardAmount.setTextColor(color)
        } catch (_: Exception) {
            // ignore
        }
        dialogBinding.title.text = luckyBoxDetail.consecutiveRewardText
        dialog.setContentView(dialogBinding.root)
        val window = dialog.window
        // Copies the dialog window's current attributes, then makes the window full-screen and
        // applies the dialog transition style.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.windowAnimations = FeedR.style.zenvitec_feed_dialog_transition
        window?.attributes = params
        dialog.show()
        lifecycleScope.launch {
            ConsecutiveRewardDialogTask(dialog, this@LuckyBoxActivity)()
        }
    }

    /**
     * Runs after a successful attend. It updates the progress icons and states, slides the reward
     * text up, hides the attend button, and 300 ms later swaps to the rewarded layout.
     */
    private fun animateToAfterAttendLayout(
        luckyBoxDetail: LuckyBoxDetail,
        coviAd: NativeAd?,
        cpcAd: NativeAd?
    ) {
        binding.loadingView.isVisible = false

        binding.luckyBoxProgressView.setConsecutiveUrl(luckyBoxDetail.progressConsecutiveRewardIconUrl)
        binding.luckyBoxProgressView.setPreParticipateUrl(luckyBoxDetail.progressPreParticipatedIconUrl)
        binding.luckyBoxProgressView.setParticipateUrl(luckyBoxDetail.progressParticipatedIconUrl)
        binding.luckyBoxProgressView.setRevivalUrl(luckyBoxDetail.progressRevivalIconUrl)
        binding.luckyBoxProgressView.setStates(luckyBoxDetail.states)

        // Moves the layout from 10 dp below its place to its place over 100 ms. fillAfter keeps
        // the final position after the animation ends.
        val animation = TranslateAnimation(0f, 0f, 10.toPxFloat(this), 0f).apply {
            duration = 100
            fillAfter = true
        }
        // A null or empty dailyRewardText falls back to the default text, formatted with
        // dailyRewardAmount.
        binding.rewardedPointDescription.text = if (luckyBoxDetail.dailyRewardText?.isNotEmpty() == true) {
            luckyBoxDetail.dailyRewardText
        } else {
            getString(FeedR.string.zenvitec_feed_lucky_box_rewarded_point_description, luckyBoxDetail.dailyRewardAmount)
        }
        binding.animatingRewardLayout.isVisible = true
        binding.animatingRewardLayout.startAnimation(animation)
        // isInvisible keeps the button's space in the layout, so the surrounding views do not
        // jump.
        binding.attendButton.isInvisible = true
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(300)
            }

            // Back on the main thread, the overlay is removed and the states are applied again.
            // renderBonusAd skips the ad if one is already shown.
            withContext(Dispatchers.Main) {
                binding.root.removeView(overlayView)
                binding.luckyBoxProgressView.setStates(luckyBoxDetail.states)
                renderBonusAd(coviAd)
                renderRewarded(cpcAd, luckyBoxDetail)
            }
        }
    }

    /**
     * Called for every Loaded state and from renderRevivalTutorial, so each step here must
     * tolerate being repeated with a new detail.
     */
    private fun renderLoaded(luckyBoxDetail: LuckyBoxDetail, ad: NativeAd?, cpcAd: NativeAd?) {
        // The fragment is added only once, found by its tag. Later details do not replace its
        // horizontalFeeds.
        if (supportFragmentManager.findFragmentByTag("horizontalFeedFragment") == null) {
            val fragment = LuckyBoxHorizontalFeedFragment.getInstance(luckyBoxFeedConfig, luckyBoxDetail.horizontalFeeds)
            with(supportFragmentManager.beginTransaction()) {
                replace(FeedR.id.horizontalFeedFragmentContainer, fragment, "horizontalFeedFragment")
                commit()
            }
        }
        binding.benefitHubErrorView.root.isVisible = false
        binding.benefitHubErrorView.buttonLoadingView.isVisible = false
        binding.loadingView.isVisible = false
        binding.contentView.isVisible = true
        // Stops the per-day loading animation that a revival request started.
        binding.luckyBoxProgressView.luckyBoxProgressView.stopLoadingAnimation()
        binding.luckyBoxProgressView.setConsecutiveUrl(luckyBoxDetail.progressConsecutiveRewardIconUrl)
        binding.luckyBoxProgressView.setPreParticipateUrl(luckyBoxDetail.progressPreParticipatedIconUrl)
        binding.luckyBoxProgressView.setParticipateUrl(luckyBoxDetail.progressParticipatedIconUrl)
        binding.luckyBoxProgressView.setRevivalUrl(luckyBoxDetail.progressRevivalIconUrl)
        binding.luckyBoxProgressView.setStates(luckyBoxDetail.states)
        binding.luckyBoxTitle.text = luckyBoxDetail.title
        renderNotice(luckyBoxDetail.notice)
        renderBonusAd(ad)
        renderHubEntryBanner(luckyBoxDetail)
        // Chooses between the two layouts by today's state. For example, with today = 1, states[0]
        // == REWARDED shows the rewarded layout.
        if (luckyBoxDetail.states[luckyBoxDetail.today - 1] == LuckyBoxState.REWARDED) {
            renderRewarded(cpcAd, luckyBoxDetail)
        } else {
            renderBeforeAttendance(luckyBoxDetail)
        }

        // Show revival status card only once the revival tutorial has been shown
        if (luckyBoxDetail.hasShownTutorial) {
            binding.revivalStatusCardView.visibility = View.VISIBLE
        }
        val revivableCount = luckyBoxDetail.revivableCount
        binding.revivalStatus.text = getString(FeedR.string.zenvitec_feed_lucky_box_revival_status, revivableCount)

        // Tapping a skipped day sends the click event, asks the view model to revive that day
        // index, and starts a loading animation on that day until the next Loaded state stops it.
        binding.luckyBoxProgressView.luckyBoxProgressView.setSkippedDayClickListener(object : LuckyBoxProgressView.SkippedDayClickListener {
            override fun onClickSkippedDay(index: Int) {
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxRevivalClick_RevivalClick()
                viewModel.requestRevival(index)
                binding.luckyBoxProgressView.luckyBoxProgressView.startLoadingAnimation(index)
                binding.luckyBoxProgressView.updateState()
            }

            // Reports the revival-show event at most once per activity instance through
            // setRevivalShown.
            override fun onShownRevivalIcon() {
                setRevivalShown(true)
            }
        })

        binding.luckyBoxProgressView.setConsecutiveIconClickListener {
            onConsecutiveIconClicked(luckyBoxDetail, it)
        }

        // Setup and request MonetizationBanner
        if (luckyBoxDetail.monetizationBannerEnable) {
            setBannerView(
                luckyBoxDetail.bannerW320XH50PlacementId,
                binding.buzzBannerViewWrapper,
                BuzzBannerWrapper.BannerSize.W320XH50
            )

            setBannerView(
                luckyBoxDetail.bannerW320XH100PlacementId,
                binding.buzzBannerH100ViewWrapper,
                BuzzBannerWrapper.BannerSize.W320XH100
            )
        }

        // Setup interstitial ad loaders
        if (interstitialAdLoaders.isEmpty()) {
            with(luckyBoxDetail) {
                prioritizedInterstitialAdPlacementIds.forEach {
                    interstitialAdLoaders.add(
                        BuzzBannerInterstitialAdLoaderWrapper(
                            this@LuckyBoxActivity,
                            it,
                            object :
                                BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                                // Shows the interstitial only once the activity is resumed, then
                                // shows the ad type as a top toast for 3000 ms.
                                override fun onLoaded(
                                    executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                                    adType: BuzzBannerInterstitialAdTypeWrapper
                                ) {
                                    this@LuckyBoxActivity.lifecycleScope.launch {
                                        this@LuckyBoxActivity.whenResumed { executor.show() }
                                        showTopToast(adType.toString())
                                    }
                                }

                                // Moves to the next loader on failure. With three loaders, the
                                // failures go 0→1→2, and the third failure makes the index 3,
                                // which is not below the size 3, so the overlay is removed, a
                                // toast is shown and onVideoAdError is called.
                                override fun onFailed(error: AdError) {
                                    this@LuckyBoxActivity.lifecycleScope.launch {
                                        interstitialIndex++
                                        if (interstitialIndex < interstitialAdLoaders.size) {
                                            interstitialAdLoaders[interstitialIndex].requestAd()
                                        } else {
                                            binding.root.removeView(overlayView)
                                            showToast(getString(FeedR.string.zenvitec_feed_lucky_box_error_message_try_again))
                                            viewModel.onVideoAdError()
                                        }
                                    }
                                }

                                // The interstitial covers the screen once it opens, so the
                                // blocking overlay is no longer needed.
                                override fun onOpened() {
                                    binding.root.removeView(overlayView)
                                }

                                override fun onClicked() {
                                }

                                // After the interstitial closes, the view model attends or revives
                                // for it, and the revival status tooltip is shown again.
                                override fun onClosed(complete: Boolean) {
                                    viewModel.closeVideoAd()
                                    this@LuckyBoxActivity.lifecycleScope.launch {
                                        showRevivalStatusTooltip()
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * A suspending call: the caller's coroutine waits the full 3000 ms, and code after the call
     * runs only once the card has started to hide. The card slides in from the top and leaves
     * through the default transition.
     */
    private suspend fun showTopToast(text: String) {
        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer, Slide(Gravity.TOP))
        binding.topToastCardView.isVisible = true
        binding.topToastTextView.text = text
        delay(3000)
        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
        binding.topToastCardView.isVisible = false
    }

    /**
     * The listener object overrides nothing and relies on the interface's defaults. onResume is
     * called right after the config is set, so the banner starts without waiting for the
     * activity's next resume.
     */
    private fun setBannerView(placementId: String, view: BuzzBannerViewWrapper, size: BuzzBannerWrapper.BannerSize) {
        val config = BuzzBannerConfig.Builder()
            .bannerSize(size)
            .placementId(placementId)
            .build()
        view.setBuzzBannerViewListener(object : BuzzBannerViewListener {})
        view.setBuzzBannerConfig(config)
        view.onResume()
    }

    /**
     * Joins the notice lines with newlines and puts a 10 dp bullet on each line. start moves past
     * each line plus its "\n". For example, ["ab","cde"] gives "ab\ncde" with spans [0,2) and
     * [3,6).
     */
    private fun renderNotice(notice: List<String>) {
        val text = notice.joinToString(separator = "\n")
        binding.luckyBoxNoticeContent.text = SpannableStringBuilder(text).apply {
            var start = 0
            notice.forEach {
                val end = start + it.length
                setSpan(BulletSpan(10.toPxInt(this@LuckyBoxActivity)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start += it.length + 1
            }
        }
        // The inquiry and privacy listeners are set here, so they are wired on every loaded
        // render.
        binding.inquiryButton.setOnClickListener(::onInquiryClicked)
        binding.privacyPolicyLink.setOnClickListener(::onPrivacyPolicyClicked)
    }

    /**
     * The gift box and the attend button both start attendance, and both are enabled again on each
     * render.
     */
    private fun renderBeforeAttendance(luckyBoxDetail: LuckyBoxDetail) {
        binding.beforeAttendLayout.isVisible = true
        binding.giftBoxLottieView.setUrl(luckyBoxDetail.preBannerImageUrl, FeedR.raw.zenvitec_feed_lucky_box_gift_box)
        binding.giftBoxLottieView.isEnabled = true
        binding.attendButton.isEnabled = true
        binding.attendButton.setOnClickListener(::onAttendClicked)
        binding.giftBoxLottieView.setOnClickListener(::onGiftBoxClicked)
        binding.cpcAdView.isVisible = false
        // An empty preCtaText falls back to the default attend label.
        binding.attendButtonText.text = luckyBoxDetail.preCtaText.ifEmpty { getString(FeedR.string.zenvitec_feed_lucky_box_attend_button) }
        binding.attendButtonText.isVisible = true
        binding.attendButtonLoadingView.isVisible = false
    }

    /**
     * Shows the opened gift box. When no CPC ad is given, the CPC ad view is hidden.
     */
    private fun renderRewarded(cpcAd: NativeAd?, luckyBoxDetail: LuckyBoxDetail) {
        binding.afterAttendLayout.isVisible = true
        binding.openedGiftBox.setUrl(luckyBoxDetail.postBannerImageUrl, R.drawable.zenvitec_ic_open_present)
        if (cpcAd != null) {
            bindCpcAd(cpcAd, luckyBoxDetail)
        } else {
            binding.cpcAdView.isVisible = false
        }
        // An empty postCtaText falls back to the default "rewarded today" text.
        binding.todayRewardedPointDescription.text = luckyBoxDetail.postCtaText.ifEmpty { getString(FeedR.string.zenvitec_feed_lucky_box_today_rewarded) }
    }

    private fun bindCpcAd(
        nativeAd: NativeAd,
        luckyBoxDetail: LuckyBoxDetail
    ) {
        binding.additionalRewardAdBannerDescription.text = luckyBoxDetail.bonusRewardBannerText.ifEmpty {
            getString(FeedR.string.zenvitec_feed_lucky_box_additional_reward_description)
        }
        binding.additionalRewardAdBannerIcon.setUrl(luckyBoxDetail.bonusRewardBannerIconUrl, R.drawable.zenvitec_icon_base_reward_coin)
        // Removing before adding leaves a single registration of the event listener when the same
        // ad is bound again.
        nativeAd.removeNativeAdEventListener(nativeAdEventListenerForCpcAdBannerBiEvent)
        nativeAd.addNativeAdEventListener(nativeAdEventListenerForCpcAdBannerBiEvent)

        // Besides the ad view itself, the whole banner view and the CTA view are made clickable
        // for the ad.
        NativeAdViewBinder.Builder(binding.cpcAdView, binding.cpcMediaView)
            .addClickableView(binding.cpcAdBannerView)
            .ctaView(binding.cpcAdCtaView)
            .build()
            .bind(nativeAd)
    }

    /**
     * Binds the covi video ad with autoplay. On a video error or at the end of the video, the
     * upper video container is hidden with a fade.
     */
    private fun renderCoviVideo(coviAd: NativeAd) {
        binding.coviView.isVisible = true
        binding.coviView.setAutoPlayEnabled(true)
        binding.coviView.setVideoEventListener(object : VideoEventListener {
            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                BuzzLog.e(TAG, "Covi video ad error: $videoErrorStatus, $errorMessage")
                binding.upperVideoAdView.isGone = true
                TransitionManager.beginDelayedTransition(binding.contentView, Fade())
            }

            override fun onVideoStarted() {
            }

            override fun onVideoEnded() {
                binding.upperVideoAdView.isGone = true
                TransitionManager.beginDelayedTransition(binding.contentView, Fade())
            }

            override fun onPause() {
            }

            override fun onReplay() {
            }

            override fun onResume() {
            }

            override fun onLanding() {
            }
        })

        binding.upperVideoAdView.invalidate()
        NativeAdViewBinder
            .Builder(binding.upperVideoAdView, binding.coviView)
            .build()
            .bind(coviAd)
    }

    /**
     * Both the banner and its button finish the activity.
     */
    private fun renderHubEntryBanner(luckyBoxDetail: LuckyBoxDetail) {
        binding.toBenefitHubBannerDescription.text = luckyBoxDetail.hubEntryBannerText.ifEmpty {
            getString(FeedR.string.zenvitec_feed_lucky_box_navigate_to_benefit_hub_description)
        }
        binding.toBenefitHubBannerIcon.setUrl(luckyBoxDetail.hubEntryBannerIconUrl, R.drawable.zenvitec_icon_base_reward_coin)
        binding.toBenefitHubBanner.setOnClickListener(::onHubBannerClicked)
        binding.toBenefitHubBannerButton.setOnClickListener(::onCloseClicked)
    }

    private fun renderBonusAd(ad: NativeAd?) {
        // Rendered at most once: an existing child in nativeAdView, or a null ad, leaves the
        // container as it is.
        if (binding.nativeAdView.childCount > 0 || ad == null) {
            // bonus ad is already rendered or there is none
            return
        }

        val adapter = DefaultBenefitHubAdViewAdapter()
        val view = adapter.onCreateView(this@LuckyBoxActivity, binding.nativeAdView)
        // The listener is re-registered the same way as in bindCpcAd, so the bonus ad ends up with
        // a single event listener.
        ad.removeNativeAdEventListener(nativeAdEventListenerForBonusAdBiEvent)
        ad.addNativeAdEventListener(nativeAdEventListenerForBonusAdBiEvent)
        adapter.onBindView(ad)
        binding.nativeAdView.addView(view)
        binding.nativeAdContainerView.isVisible = true
    }

    /**
     * First tutorial step. The overlay closes tooltip 1 and opens tooltip 2. The page is rendered
     * without a CPC ad, and the status card is forced visible even before hasShownTutorial is set.
     */
    private fun renderRevivalTutorial(luckyBoxDetail: LuckyBoxDetail, ad: NativeAd?) {
        overlayView.setOnClickListener(::onRevivalTooltipCloseClicked)
        binding.root.removeView(overlayView)
        binding.root.addView(overlayView)
        renderLoaded(luckyBoxDetail, ad, null)

        binding.revivalStatusCardView.visibility = View.VISIBLE
        val revivableCount = luckyBoxDetail.revivableCount
        binding.revivalStatus.text = getString(FeedR.string.zenvitec_feed_lucky_box_revival_status, revivableCount)

        revivalTooltipWindow.contentView = LinearLayout(this).also {
            val cardView = CardView(this).apply {
                radius = 8.toPxFloat(this@LuckyBoxActivity)
                cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                addView(
                    TextView(context).apply {
                        text = getString(FeedR.string.zenvitec_feed_lucky_box_revival_tooltip_1)
                        elevation = 16.toPxFloat(this@LuckyBoxActivity)
                        setPadding(8.toPxInt(this@LuckyBoxActivity))
                    }
                )
            }
            it.addView(cardView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                4.toPxInt(this@LuckyBoxActivity).also { pxMargin -> setMargins(pxMargin) }
            })
        }
        // Posting waits until the progress view has been laid out, so the skipped-day offset is
        // known. A BadTokenException from a window that is no longer valid undoes the tutorial and
        // reports a view error.
        binding.luckyBoxProgressView.post {
            if (_binding == null) {
                return@post
            }
            try {
                showRevivalTooltipDropDown()
            } catch (e: WindowManager.BadTokenException) {
                revivalTooltipWindow.dismiss()
                binding.root.removeView(overlayView)
                viewModel.onViewStateError()
            }
        }
    }

    /**
     * Second tutorial step. A click on the overlay now finishes the tutorial through
     * onRevivalTutorialDismissClicked.
     */
    private fun renderRevivalStatusTooltip() {
        overlayView.setOnClickListener(::onRevivalTutorialDismissClicked)
        revivalStatusTooltipWindow.contentView = LinearLayout(this).also {
            val cardView = CardView(this).apply {
                radius = 8.toPxFloat(this@LuckyBoxActivity)
                cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                addView(
                    TextView(context).apply {
                        text = getString(FeedR.string.zenvitec_feed_lucky_box_revival_tooltip_2)
                        elevation = 16.toPxFloat(this@LuckyBoxActivity)
                        setPadding(8.toPxInt(this@LuckyBoxActivity))
                    }
                )
            }
            it.addView(cardView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                4.toPxInt(this@LuckyBoxActivity).also { pxMargin -> setMargins(pxMargin) }
            })
        }
        binding.revivalStatusCardView.post {
            if (_binding == null) {
                return@post
            }
            try {
                showRevivalStatusTooltip()
            } catch (e: WindowManager.BadTokenException) {
                revivalStatusTooltipWindow.dismiss()
                binding.root.removeView(overlayView)
                viewModel.onViewStateError()
            }
        }
    }

    /**
     * The x offset comes from the first skipped day, so the tooltip sits under that day.
     */
    private fun showRevivalTooltipDropDown() {
        revivalTooltipWindow.showAsDropDown(binding.luckyBoxProgressView, binding.luckyBoxProgressView.luckyBoxProgressView.getFirstSkippedDayXOffset(), 0)
    }

    /**
     * Also called directly after an interstitial closes, in which case the content last set by
     * renderRevivalStatusTooltip is shown again.
     */
    private fun showRevivalStatusTooltip() {
        revivalStatusTooltipWindow.showAsDropDown(binding.revivalStatusCardView, 0, 4.toPxInt(this))
    }

    /**
     * showToast does not add overlayView; it only points the overlay's click listener at
     * onToastClicked. The hide listener hides the toast and then runs doOnFinished, but only if
     * the binding still exists.
     */
    private fun showToast(message: String, doOnFinished: (() -> Unit)? = null) {
        binding.toastLayout.toastText.text = message
        overlayView.setOnClickListener(::onToastClicked)
        toastHideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) {
                    return
                }
                binding.toastLayout.root.isVisible = false
                doOnFinished?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        toastShowAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.toastLayout.root.isVisible = true
            }

            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) {
                    return
                }
                binding.toastLayout.root.startAnimation(toastHideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The root starts invisible, and the show animation's onAnimationStart makes it visible,
        // so the toast does not flash before it animates in.
        binding.toastLayout.root.isInvisible = true
        binding.toastLayout.root.startAnimation(toastShowAnimation)
    }

    /**
     * Places the tooltip under the consecutive icon using the progress view's computed offset.
     * Returns early after destroy.
     */
    private fun showConsecutiveIconTooltip() {
        if (_binding == null) {
            return
        }
        consecutiveTutorialWindow.showAsDropDown(binding.luckyBoxProgressView, binding.luckyBoxProgressView.consecutiveIconOffset(), 0)
    }

    /**
     * Closes the consecutive tutorial window and removes the overlay. It runs 3000 ms after
     * onConsecutiveIconClicked.
     */
    private fun dismissRevivalTooltips() {
        if (_binding == null) {
            return
        }
        consecutiveTutorialWindow.dismiss()
        binding.root.removeView(overlayView)
    }

    /**
     * The back button, the close button and the hub banner all simply finish the activity.
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onHubBannerClicked(view: View) {
        finish()
    }

    /**
     * Both entry points are disabled first, so a second tap cannot send another attend request.
     * Because attendButtonLoadingView is then visible, the Loading observer branch leaves the page
     * loader hidden.
     */
    private fun onAttendClicked(view: View) {
        binding.giftBoxLottieView.isEnabled = false
        binding.attendButton.isEnabled = false
        binding.contentView.smoothScrollTo(0, 0)
        viewModel.requestAttend()
        binding.attendButtonLoadingView.isVisible = true
        binding.attendButtonText.isInvisible = true
    }

    /**
     * Does the same as onAttendClicked, for taps on the gift box animation.
     */
    private fun onGiftBoxClicked(view: View) {
        binding.giftBoxLottieView.isEnabled = false
        binding.attendButton.isEnabled = false
        binding.contentView.smoothScrollTo(0, 0)
        viewModel.requestAttend()
        binding.attendButtonLoadingView.isVisible = true
        binding.attendButtonText.isInvisible = true
    }

    /**
     * Sends the inquiry click event, then opens the inquiry page for the view model's lucky box
     * unit id.
     */
    private fun onInquiryClicked(view: View) {
        viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxInquiryClick_InquiryClick()
        InquiryManager.showInquiryPage(this@LuckyBoxActivity, viewModel.luckyBoxUnitId)
    }

    /**
     * Opens the privacy policy URL from the base string resources in the in-app browser.
     */
    private fun onPrivacyPolicyClicked(view: View) {
        val privacyPolicyUrl = getString(BaseR.string.buzz_base_privacy_policy_bottom_sheet_url)
        BuzzAdBrowser.getInstance(this@LuckyBoxActivity).open(privacyPolicyUrl)
    }

    /**
     * Moves the revival tutorial from tooltip 1 to tooltip 2.
     */
    private fun onRevivalTooltipCloseClicked(view: View) {
        revivalTooltipWindow.dismiss()
        renderRevivalStatusTooltip()
    }

    /**
     * Last tutorial step: removes the overlay, closes tooltip 2 and tells the view model the
     * tutorial is complete.
     */
    private fun onRevivalTutorialDismissClicked(view: View) {
        binding.root.removeView(overlayView)
        revivalStatusTooltipWindow.dismiss()
        viewModel.onRevivalTutorialComplete()
    }

    /**
     * Blocks touches and shows a tooltip whose text is formatted with the number of states. For
     * example, seven states are formatted with 7. It closes by itself after 3000 ms.
     */
    private fun onConsecutiveIconClicked(
        detail: LuckyBoxDetail,
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        overlayView.setOnClickListener(::onNoOpClick)
        binding.root.removeView(overlayView)
        binding.root.addView(overlayView)
        consecutiveTutorialWindow.contentView = LinearLayout(this).also {
            val cardView = CardView(this).apply {
                radius = 8.toPxFloat(this@LuckyBoxActivity)
                cardElevation = 4.toPxFloat(this@LuckyBoxActivity)
                setCardBackgroundColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_background_default))
                addView(
                    TextView(context).apply {
                        text = getString(FeedR.string.zenvitec_feed_lucky_box_consecutive_tutorial_tooltip, detail.states.size)
                        setTextColor(ContextCompat.getColor(this@LuckyBoxActivity, R.color.zenvitec_benefit_hub_text_default))
                        textSize = 14f
                        typeface = Typeface.DEFAULT_BOLD
                        elevation = 16.toPxFloat(this@LuckyBoxActivity)
                        setPadding(8.toPxInt(this@LuckyBoxActivity))
                    }
                )
            }
            it.addView(cardView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                4.toPxInt(this@LuckyBoxActivity).also { pxMargin -> setMargins(pxMargin) }
            })
        }
        binding.luckyBoxProgressView.post {
            try {
                showConsecutiveIconTooltip()
            } catch (e: WindowManager.BadTokenException) {
                // The binding check matters here because the posted block can run after onDestroy.
                if (_binding != null) {
                    consecutiveTutorialWindow.dismiss()
                    binding.root.removeView(overlayView)
                    viewModel.onViewStateError()
                }
            }
        }
        binding.luckyBoxProgressView.postDelayed({ dismissRevivalTooltips() }, 3000)
    }

    /**
     * A tap on the toast stops the pending hide, and after that the overlay's clicks do nothing.
     */
    private fun onToastClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        toastToggleNoop()
    }

    private fun toastToggleNoop() {
        toastHideAnimation.cancel()
        overlayView.setOnClickListener(::onNoOpClick)
    }

    private fun onNoOpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // No-Op
    }

    /**
     * Reloads the detail and makes the error button unclickable, so a second tap does not reload
     * again.
     */
    private fun onRetryClicked(view: View) {
        viewModel.loadDetail()
        binding.benefitHubErrorView.button.isClickable = false
    }

    /**
     * Only a change of value counts, and only the change to true sends the event.
     */
    private fun setRevivalShown(value: Boolean) {
        if (revivalShown == value) return
        if (value) {
            viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxRevivalShow_RevivalShow()
        }
        revivalShown = value
    }

    /**
     * On API 34 and higher an explicit export flag is passed. The receiver is not exported, so
     * only broadcasts from this app reach it.
     */
    private fun registerFinishDuplicateReceiver() {
        finishDuplicateReceiver = FinishDuplicateActivityBroadcastReceiver(this)
        val intentFilter = IntentFilter().apply {
            addAction("FINISH_DUPLICATE_ACTIVITY_ACTION")
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(finishDuplicateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishDuplicateReceiver, intentFilter)
        }
    }

    private fun unregisterFinishDuplicateReceiver() {
        finishDuplicateReceiver?.let {
            unregisterReceiver(it)
            finishDuplicateReceiver = null
        }
    }

    /**
     * Setting the package keeps this implicit broadcast inside the app, which matches the
     * non-exported receiver.
     */
    private fun broadcastFinishDuplicateActivity() {
        val intent = Intent("FINISH_DUPLICATE_ACTIVITY_ACTION").apply {
            val hash = this@LuckyBoxActivity.hashCode()
            putExtra("BROADCASTING_ACTIVITY_HASH_KEY", hash)
            `package` = this@LuckyBoxActivity.packageName
        }
        this@LuckyBoxActivity.sendBroadcast(intent)
    }

    /**
     * The extra keys are private, so startActivity is the way to build a valid launch intent.
     */
    companion object {
        private const val TAG = "LuckyBoxActivity"
        private const val EXTRA_LUCKY_BOX_UNIT = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_UNIT"
        private const val EXTRA_BENEFIT_HUB_FEED_CONFIG = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_BENEFIT_HUB_FEED_CONFIG"
        private const val EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_ENTRY_POINT"

        /**
         * No intent flags are added. Starting from a non-Activity context without
         * FLAG_ACTIVITY_NEW_TASK throws on Android.
         */
        fun startActivity(
            context: Context,
            luckyBoxUnit: LuckyBoxUnit?,
            benefitHubFeedConfig: FeedConfig,
            entryPoint: EntryPoint
        ) {
            val intent = createIntent(context, luckyBoxUnit, benefitHubFeedConfig, entryPoint)
            context.startActivity(intent)
        }

        /**
         * A null luckyBoxUnit is stored as a null extra, which onCreate replaces with
         * LuckyBoxUnit(0).
         */
        private fun createIntent(
            context: Context,
            luckyBoxUnit: LuckyBoxUnit?,
            benefitHubFeedConfig: FeedConfig,
            entryPoint: EntryPoint
        ): Intent {
            return Intent(context, LuckyBoxActivity::class.java).apply {
                putExtra(EXTRA_LUCKY_BOX_UNIT, luckyBoxUnit)
                putExtra(EXTRA_BENEFIT_HUB_FEED_CONFIG, benefitHubFeedConfig)
                putExtra(EXTRA_ENTRY_POINT, entryPoint)
            }
        }
    }
}
