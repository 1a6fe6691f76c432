/*
 * Shows one mission pack: onCreate reads three required ids from the launching intent, injects its
 * dependencies through a provider found by key, then builds a view model whose view state is drawn
 * as a loading, content or error layout. Besides the view state it collects four view-model flows:
 * pack-complete and task-complete titles become a top card shown for three seconds, navigation
 * events open MissionHubActivity, and error message ids become a bottom toast. The binding is the
 * shared state; it is null before inflation and after onDestroy, so late animation callbacks test
 * it first. onResume reloads the pack detail, and onResume, onPause and onDestroy are forwarded to
 * the banner wrapper.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial.TutorialDialog
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionPackBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.WindowInsetsUtil.setupWindowInsets
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MissionPackActivity : AppCompatActivity() {
    /**
     * Set in onCreate only after every id check and injection pass, and cleared in onDestroy, so
     * it stays null when onCreate exits early.
     */
    private var _binding: ZenvitecFeedActivityMissionPackBinding? = null
    /**
     * Lazy, so the adapter is built on first use in onCreate, after viewModel is assigned; reading
     * it earlier would hit the uninitialized lateinit viewModel.
     */
    private val missionPackAdapter by lazy {
        MissionPackAdapter(this, viewModel)
    }

    private val tutorialDialog by lazy {
        TutorialDialog(this)
    }

    private val toastShowAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.zenvitec_anim_toast_show)
    }

    /**
     * The 2000 ms start offset keeps the toast fully shown for about two seconds after the show
     * animation ends before the hide animation runs.
     */
    private val toastHideAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.zenvitec_anim_toast_hide).apply {
            startOffset = 2000
        }
    }

    /**
     * Throws if read before inflation or after onDestroy; late callbacks therefore test _binding
     * rather than reading this.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: MissionPackActivityViewModel

    /**
     * Filled by injectFeedComponent; its unitId and missionId are set before ViewModelProvider
     * asks it for the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: MissionPackActivityViewModelFactory

    /**
     * Read from the intent in onCreate and passed to the show event; stays null when the extra is
     * absent.
     */
    var entryPoint: EntryPoint? = null

    /**
     * Chains two animations: the show animation makes the root VISIBLE on start and starts the
     * hide animation on end; the hide animation then waits its offset, sets the root GONE and
     * calls onEnd. Both listeners are replaced on every call, so a newer toast's onEnd replaces an
     * older one's.
     */
    private fun showToast(
        message: String,
        onEnd: (() -> Unit)? = null,
    ) {
        binding.toastLayout.toastText.text = message
        toastHideAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // The hide animation can end after onDestroy has cleared the binding; in that
                    // case both the GONE step and onEnd are skipped.
                    if (_binding != null) {
                        binding.toastLayout.root.visibility = View.GONE
                        onEnd?.invoke()
                    }
                }
            },
        )

        toastShowAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    if (_binding == null) return
                    binding.toastLayout.root.startAnimation(toastHideAnimation)
                }

                override fun onAnimationStart(animation: Animation) {
                    binding.toastLayout.root.visibility = View.VISIBLE
                }
            },
        )

        // INVISIBLE keeps the toast hidden during the gap before the show animation's
        // onAnimationStart turns it visible.
        binding.toastLayout.root.visibility = View.INVISIBLE
        binding.toastLayout.root.startAnimation(toastShowAnimation)
    }

    /**
     * Joins the notices with newlines and puts a bullet span over each line. For ["ab", "cde"] the
     * text is "ab\ncde" and the spans cover 0..2 and 3..6, because index moves by each length plus
     * one for the separator. An empty list gives empty text with no spans.
     */
    private fun showNotices(notice: List<String>) {
        val tempNoticeString = notice.joinToString(separator = "\n")
        binding.noticeContent.apply {
            val spannableString = SpannableStringBuilder(tempNoticeString)
            var index = 0
            notice.forEach {
                val bulletSpan =
                    BulletSpan(10.toPxInt(this@MissionPackActivity))
                val length = it.length
                spannableString.setSpan(
                    bulletSpan,
                    index,
                    index + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                index += length + 1
            }
            text = spannableString
        }
        // These listeners are set again on each Success render, since showNotices is called from
        // there.
        binding.inquiryButton.setOnClickListener { onInquiryClicked() }
        binding.privacyPolicyLink.setOnClickListener { onPrivacyPolicyClicked() }
    }

    private fun onInquiryClicked() {
        // The view model's unitId is passed as a string to the inquiry page.
        InquiryManager.showInquiryPage(this, viewModel.unitId.toString())
    }

    private fun onPrivacyPolicyClicked() {
        val url =
            getString(
                com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_bottom_sheet_url,
            )
        BuzzAdBrowser.getInstance(this).open(url)
    }

    @Suppress("DEPRECATION")
    private fun injectFeedComponent(missionPackUnitId: Long): Boolean {
        val provider =
            Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                ?: return false
        provider.getFeedComponent(missionPackUnitId.toString()).inject(this)
        return true
    }

    /**
     * The order matters: ids are checked before injection, injection runs before inflation, and
     * the binding and viewModel both exist before any collector or listener touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLongExtra returns 0L when the extra is missing, so zero counts as absent; this id,
        // the hub unit id and the mission id each end the activity before anything is inflated.
        val missionPackUnitId =
            intent.getLongExtra(
                EXTRA_MISSION_PACK_UNIT_ID,
                0L,
            )
        if (missionPackUnitId == 0L) {
            BuzzLog.w(TAG, "Mission pack unit id is not provided.")
            finish()
            return
        }

        val missionHubUnitId =
            intent.getLongExtra(
                EXTRA_MISSION_HUB_UNIT_ID,
                0L,
            )
        if (missionHubUnitId == 0L) {
            BuzzLog.w(TAG, "Mission hub unit id is not provided.")
            finish()
            return
        }

        val missionId =
            intent.getLongExtra(
                EXTRA_MISSION_ID,
                0L,
            )

        if (missionId == 0L) {
            BuzzLog.w(TAG, "Mission id is not provided.")
            finish()
            return
        }

        // API 33 and above use the typed getParcelable overload, and older versions the untyped
        // one; the result is null when there are no extras or no such key.
        entryPoint =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(
                    EXTRA_ENTRY_POINT,
                    EntryPoint::class.java,
                )
            } else {
                intent.extras?.getParcelable(
                    EXTRA_ENTRY_POINT,
                )
            }

        if (!injectFeedComponent(missionPackUnitId)) {
            BuzzLog.w(TAG, "ZenvitecSdk is not initialized yet.")
            finish()
            return
        }

        _binding = ZenvitecFeedActivityMissionPackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()

        // The theme is looked up by the hub unit id, not the pack unit id; it supplies the info
        // background shader and the error texts.
        val theme = FeedThemeManager.get(missionHubUnitId.toString())

        // Both factory fields must be set before the ViewModelProvider call so a newly created
        // view model receives them; an existing view model for this activity is returned as is.
        viewModelFactory.unitId = missionPackUnitId
        viewModelFactory.missionId = missionId
        viewModel = ViewModelProvider(this, viewModelFactory)[MissionPackActivityViewModel::class.java]
        // Sent on every onCreate that gets this far, recreations included.
        viewModel.missionPackBiEventTracker.sendEvent_MissionPackShow_MissionPack(entryPoint)
        // Observed with this activity as lifecycle owner; each state is drawn by renderState with
        // the theme captured above.
        viewModel.viewState.observe(this) { state ->
            renderState(state, theme)
        }

        lifecycleScope.launch {
            // collectLatest cancels the running block when a new title arrives, so a message that
            // comes during the three-second delay replaces the shown card and restarts the timer
            // rather than queueing.
            viewModel.missionPackCompleteMessage.collectLatest { missionPackTitle ->
                TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer, Slide(Gravity.TOP))
                binding.topToastCardView.visibility = View.VISIBLE
                val spannableString = SpannableStringBuilder()
                val colorSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_color_green_900),
                    )
                // The color span starts at 0, since the builder is still empty here.
                val colorStartIndex = spannableString.length
                spannableString.append(
                    getString(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_mission_pack_pack_complete_message_prefix,
                    ),
                )
                val boldSpan = StyleSpan(Typeface.BOLD)
                // Bold covers the title with its padding spaces: with a 5-character prefix and
                // title "A", " A " is appended and bold spans 5..8.
                val boldStartIndex = spannableString.length
                spannableString.append(" $missionPackTitle ")
                spannableString.setSpan(
                    boldSpan,
                    boldStartIndex,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                spannableString.append(
                    getString(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_mission_pack_pack_complete_message_suffix,
                    ),
                )
                // Set after the suffix is appended, so the color runs from the start of the prefix
                // to the end of the full message.
                spannableString.setSpan(
                    colorSpan,
                    colorStartIndex,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )

                binding.topToastTextView.text = spannableString
                binding.topToastCardView.setCardBackgroundColor(
                    ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_color_green_400),
                )
                // The card stays visible for about three seconds before a transition hides it.
                delay(3000)
                TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
                binding.topToastCardView.visibility = View.GONE
            }
        }
        lifecycleScope.launch {
            // Same card flow as the pack message, but for task titles, using the brand text color
            // and the default background for the card.
            viewModel.missionTaskCompleteMessage.collectLatest { missionTaskTitle ->
                TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer, Slide(Gravity.TOP))
                binding.topToastCardView.visibility = View.VISIBLE
                val spannableString = SpannableStringBuilder()
                val colorSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_benefit_hub_brand_primary_strong),
                    )
                val colorStartIndex = spannableString.length
                spannableString.append(
                    getString(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_mission_pack_task_complete_message_prefix,
                    ),
                )
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStartIndex = spannableString.length
                spannableString.append(" $missionTaskTitle ")
                spannableString.setSpan(
                    boldSpan,
                    boldStartIndex,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                spannableString.append(
                    getString(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_mission_pack_task_complete_message_suffix,
                    ),
                )
                spannableString.setSpan(
                    colorSpan,
                    colorStartIndex,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )

                binding.topToastTextView.text = spannableString
                binding.topToastCardView.setCardBackgroundColor(
                    ContextCompat.getColor(this@MissionPackActivity, R.color.zenvitec_color_base_bg_default),
                )
                delay(3000)
                TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
                binding.topToastCardView.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            // whenStarted holds the collection while the activity is below STARTED, so navigation
            // only starts activities while the screen is at least started.
            whenStarted {
                viewModel.navigateToMission.collect {
                    val intent =
                        Intent(this@MissionPackActivity, MissionHubActivity::class.java).apply {
                            putExtra(
                                "extra_mission_hub_unit_id",
                                missionHubUnitId,
                            )
                            putExtra("extra_mission_hub_revenue_types", it.revenueTypes.toTypedArray())
                            it.title?.let { title ->
                                putExtra("extra_mission_hub_title", title)
                            }
                        }
                    this@MissionPackActivity.startActivity(intent)
                }
            }
        }

        lifecycleScope.launch {
            whenStarted {
                // Each value is a string resource id, resolved here and shown with showToast,
                // again only while started.
                viewModel.errorMessageId.collect { messageId ->
                    val message = getString(messageId)
                    showToast(message)
                }
            }
        }

        binding.toolbarBackButton.setOnClickListener { onBackButtonClicked() }
        binding.missionsRecyclerView.adapter = missionPackAdapter
        binding.missionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.missionsRecyclerView.itemAnimator =
            object : DefaultItemAnimator() {
                // Returning true lets change animations reuse the same view holder rather than
                // crossfading an old and a new copy.
                override fun canReuseUpdatedViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                ): Boolean {
                    return true
                }
            }
    }

    /**
     * Loading shows a spinner inside the retry button when the error view is up, otherwise the
     * full loading view. Success hides loading and error and fills the content. Error shows the
     * error view with a reset, enabled retry button.
     */
    private fun renderState(
        state: MissionPackActivityViewModel.ViewState,
        theme: BuzzAdFeedTheme,
    ) {
        when (state) {
            is MissionPackActivityViewModel.ViewState.Loading -> {
                // The error view is still visible during a retry, so its button spinner is shown
                // in place of the full-screen loading view.
                if (binding.benefitHubErrorView.root.isVisible) {
                    binding.benefitHubErrorView.buttonLoadingView.visibility = View.VISIBLE
                    binding.benefitHubErrorView.buttonTextView.visibility = View.INVISIBLE
                    binding.benefitHubErrorView.button.isEnabled = false
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
            is MissionPackActivityViewModel.ViewState.Success -> {
                binding.loadingView.visibility = View.GONE
                binding.benefitHubErrorView.root.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                // The text is reassigned only when it differs, so repeated Success states for the
                // same title leave the view's text as it is.
                if (binding.titleTextView.text != state.missionPack.title) {
                    binding.titleTextView.text = state.missionPack.title
                }
                binding.titleTextView.isSelected = true
                binding.missionPackAvailableRewardTextView.number = state.missionPack.availableReward
                binding.missionPackProgressPercentageTextView.text =
                    getString(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_mission_pack_progress_percentage,
                        state.missionPack.progress,
                    )
                binding.completeButtonLoadingView.visibility = if (state.isCompleteButtonLoading) View.VISIBLE else View.GONE
                binding.completeButtonText.visibility = if (!state.isCompleteButtonLoading) View.VISIBLE else View.INVISIBLE
                binding.completeButtonText.text = state.missionPack.rewardCtaText
                // A claimed pack gets the supportive text color, the claimed background and a
                // disabled button. Otherwise the button is enabled only at progress exactly 100,
                // so 99 keeps it disabled. The unclaimed branch does not reset the color or the
                // background.
                if (state.missionPack.isClaimed) {
                    binding.completeButtonText.setTextColor(
                        ContextCompat.getColor(this, R.color.zenvitec_benefit_hub_text_supportive),
                    )
                    binding.missionPackCompleteButton.background =
                        AppCompatResources.getDrawable(this, R.drawable.zenvitec_button_background_claimed)
                    binding.missionPackCompleteButton.isEnabled = false
                } else {
                    binding.missionPackCompleteButton.isEnabled =
                        state.missionPack.progress == 100
                }

                // A new PaintDrawable whose shader comes from ThemeShaderFactory for the theme is
                // set on every Success render.
                binding.missionPackInfoLayout.background =
                    PaintDrawable().apply {
                        shaderFactory = ThemeShaderFactory(theme)
                        shape = RectShape()
                    }

                // The listener captures this state's pack id, and each render replaces it.
                binding.missionPackCompleteButton.setOnClickListener {
                    viewModel.tryCompleteMissionPack(state.missionPack.id)
                }
                showNotices(state.missionPack.notices)
                missionPackAdapter.submitList(state.itemList)
                binding.infoImageView.setOnClickListener {
                    tutorialDialog.showTutorial()
                }
                // Checked on every Success render; the tutorial opens whenever hasVisitedFirstTime
                // returns true.
                if (viewModel.hasVisitedFirstTime()) {
                    tutorialDialog.showTutorial()
                }

                val bannerSize = state.missionPack.bannerSize
                val bannerPlacementId = state.missionPack.bannerPlacementId
                // The banner is configured only when both size and placement id are present;
                // otherwise the wrapper is left as it was.
                if (bannerSize != null && bannerPlacementId != null) {
                    val config =
                        BuzzBannerConfig.Builder()
                            .bannerSize(bannerSize)
                            .placementId(bannerPlacementId)
                            .build()

                    binding.buzzBannerViewWrapper.setBuzzBannerViewListener(
                        object : BuzzBannerViewListener {
                            override fun onFailed(adError: AdError) {
                                // The change runs in lifecycleScope on the main dispatcher, and is
                                // dropped once that scope is cancelled after destroy.
                                lifecycleScope.launch {
                                    binding.buzzBannerViewWrapper.visibility = View.GONE
                                }
                            }

                            override fun onLoaded() {
                                lifecycleScope.launch {
                                    binding.buzzBannerViewWrapper.visibility = View.VISIBLE
                                }
                            }

                            override fun onClicked() {
                            }
                        },
                    )

                    binding.buzzBannerViewWrapper.setBuzzBannerConfig(config)
                    // The banner is resumed right after its config is set, on every Success render
                    // that carries a banner.
                    binding.buzzBannerViewWrapper.onResume()
                }
            }
            is MissionPackActivityViewModel.ViewState.Error -> {
                // The retry button is reset to enabled and spinner-free, undoing what a Loading
                // state set while this view was visible.
                binding.benefitHubErrorView.root.visibility = View.VISIBLE
                binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
                binding.benefitHubErrorView.buttonTextView.visibility = View.VISIBLE
                binding.benefitHubErrorView.button.isEnabled = true
                binding.loadingView.visibility = View.GONE
                binding.contentView.visibility = View.GONE

                binding.benefitHubErrorView.image.visibility = View.GONE
                binding.benefitHubErrorView.title.text = getString(theme.serverErrorTitle)
                binding.benefitHubErrorView.description.text = getString(theme.serverErrorDescription)
                binding.benefitHubErrorView.buttonTextView.text =
                    getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_network_error_button)
                binding.benefitHubErrorView.button.setOnClickListener {
                    // The reload is requested and clicks are blocked; the next Loading state then
                    // shows the button spinner, since the error view is still visible.
                    viewModel.updateMissionPackDetail()
                    binding.benefitHubErrorView.button.isClickable = false
                }
            }
        }
    }

    private fun onBackButtonClicked() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs when onCreate finished early before inflation, so _binding may be
        // null here.
        if (_binding != null) {
            binding.buzzBannerViewWrapper.onDestroy()
            _binding = null
        }
    }

    override fun onPause() {
        super.onPause()
        binding.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The pack detail is reloaded on each resume, including the first one after onCreate.
        viewModel.updateMissionPackDetail()
        binding.buzzBannerViewWrapper.onResume()
    }

    companion object {
        const val TAG = "MissionPackActivity"

        /**
         * These are intent extra keys; the MissionHubActivity intent uses the same literal as
         * EXTRA_MISSION_HUB_UNIT_ID.
         */
        const val EXTRA_MISSION_PACK_UNIT_ID = "extra_mission_pack_unit_id"
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
        const val EXTRA_MISSION_ID = "extra_mission_id"
        const val EXTRA_ENTRY_POINT = "extra_entry_point"
    }
}
