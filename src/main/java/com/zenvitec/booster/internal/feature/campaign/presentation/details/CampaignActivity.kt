/*
 * Shows one campaign screen, chosen by an id or an external campaign type carried in the launching
 * intent. onCreate inflates the layout and then waits for a user component, either at once or
 * after a login check succeeds. Once it exists, the activity builds the view model, the per-type
 * views and the view-state observer, and loads the campaign from the intent. Each emitted state
 * toggles the progress bar and the error view. A state that carries a campaign and config pair
 * sends a finish broadcast and swaps the matching campaign view into the container. Actions from
 * the views go back to the view model as URLs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import com.zenvitec.booster.external.campaign.CampaignType as ExternalCampaignType

internal class CampaignActivity : DestroyableAppCompatActivity() {
    /**
     * Set only by initViewModel, so it stays uninitialized when no user component appears; the
     * getters, onPause and onResume check isInitialized before using it.
     */
    private lateinit var viewModel: CampaignViewModel

    /**
     * Field-injected through isInjectDependencies and read by initViewModel, so injection has to
     * happen before the view model is built.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    private lateinit var binding: BstActivityCampaignBinding

    /**
     * Holds the login-check subscription; clearing it in onDestroy disposes that subscription so
     * its callback no longer runs against a destroyed activity.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The per-type views are each built once in createViews and reused: every render calls
     * renderView on the same instance and re-adds it to the container.
     */
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    /**
     * Unlike the other views this one is created lazily on the first Modular render and updated in
     * place afterwards, so it keeps the dialog listener set at creation.
     */
    private var modularPageComponentView: ModularPageComponentView? = null
    /**
     * Vertical holder for the update prompt shown for Unknown types; its children are rebuilt on
     * every such render.
     */
    private lateinit var unknownCampaignView: LinearLayout

    companion object {
        /**
         * The id and the type use different extra keys; when an intent carries both,
         * loadCampaignFromIntent uses the id.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignId: String,
        ): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignId", campaignId)
            }
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignId: String,
        ) {
            context.startActivity(makeStartActivityIntent(context, campaignId))
        }

        /**
         * The type travels as a Serializable extra and is read back by intentCampaignType.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignType: ExternalCampaignType,
        ): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignType", campaignType)
            }
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignType: ExternalCampaignType,
        ) {
            context.startActivity(makeStartActivityIntent(context, campaignType))
        }
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag =
        BuzzBoosterActivityTag.CAMPAIGN
    /**
     * Falls back to Page.Unknown while there is no view model, for example while the login check
     * is still pending.
     */
    override fun getBuzzBoosterPage(): Page {
            return if (this::viewModel.isInitialized) {
                viewModel.getBuzzBoosterPage()
            } else {
                Page.Unknown
            }
        }
    /**
     * Read by sendFinishActivityBroadcast; null until the view model exists.
     */
    val buzzBoosterCampaignId: String?
        get() {
            return if (this::viewModel.isInitialized) {
                viewModel.campaignId
            } else {
                null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When no user component exists yet, the login state is read on the IO scheduler and
        // handled on the main thread before anything is built.
        if (!isInjectDependencies()) {
            disposables.add(
                BuzzBooster.isUserLoggedIn
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isLoggedIn ->
                        isInjectDependencies()
                        // Injection is attempted again here because the user component may exist
                        // by now.
                        if (isLoggedIn) {
                            initViewModel()
                            // The window may have dispatched its insets already, so they are asked
                            // for again once the listener is set.
                            setupWindowInsets()
                            binding.root.requestApplyInsets()
                            // Loading happens here explicitly because onResume may already have
                            // run and skipped loading while the view model was still
                            // uninitialized.
                            loadCampaignFromIntent()
                        } else {
                            // With the user logged out no view model is created, so later resumes
                            // load nothing and the error stays visible.
                            showError(true)
                        }
                    }, {
                        BuzzLog.e("CampaignActivity", "isUserLoggedIn error", it)
                        showError(true)
                    }),
            )
        } else {
            // No load here: onResume, which follows onCreate, performs the first load once the
            // view model exists.
            initViewModel()
            setupWindowInsets()
        }
    }

    override fun onDestroy() {
        // Only this view gets an explicit teardown; the guard covers the paths where createViews
        // never ran.
        if (::optInMarketingCampaignView.isInitialized) {
            optInMarketingCampaignView.onDestroy()
        }
        disposables.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The call is made on every pause, but only once the view model exists.
        if (this::viewModel.isInitialized) {
            viewModel.userEnteredPage()
        }
    }

    /**
     * Reloads on every resume, so returning from another screen refreshes the campaign shown.
     */
    override fun onResume() {
        super.onResume()
        if (this::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    private fun renderToolbar(toolbarComponent: ToolbarComponent) {
        binding.campaignToolbar.setToolbarComponent(toolbarComponent)
    }

    private fun handleCampaignConfig(
        campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>?,
        wasEnteredPage: Boolean,
    ) {
        // A null pair means no campaign has arrived yet and nothing is rendered. Because the
        // broadcast comes before each render, every successful render, including reloads on
        // resume, sends one.
        campaignConfigPair?.let {
            sendFinishActivityBroadcast()
            renderCampaign(campaignConfigPair, wasEnteredPage)
        }
    }

    /**
     * Showing the error also clears the container so no earlier campaign stays beneath it; hiding
     * it leaves the container untouched.
     */
    private fun showError(shouldShow: Boolean) {
        if (shouldShow) {
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun renderCampaign(
        campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>,
        wasEnteredPage: Boolean,
    ) {
        val (campaign, config) = campaignConfigPair
        val campaignType = campaign.details.type
        val userColorTheme = config.brandColorTheme
        // Tracked on every render, so each reload on resume counts as another visit.
        viewModel.trackVisitEvent(campaign)

        // The toolbar changes only when the campaign supplies one; otherwise the previous toolbar
        // content stays.
        campaign.details.toolbar?.let { renderToolbar(it) }

        // The branches that show a reused view clear the container before adding it. Because it is
        // the same instance each time, removing it first keeps addView from receiving a view that
        // already has a parent.
        when (campaignType) {
            is CampaignType.Attendance -> {
                attendanceCampaignView.renderView(
                    campaignType.component,
                    userColorTheme,
                    { viewModel.actionCampaign(campaignType.component.action.actionUrl) },
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is CampaignType.AttendanceV2 -> {
                // Only FetchUrl actions reach the view model; Empty actions are ignored. The Stamp
                // and Modular branches use the same rule.
                val listener =
                    object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                            when (action) {
                                is ComponentView.Action.FetchUrl -> viewModel.actionCampaign(action.url)
                                ComponentView.Action.Empty -> {}
                            }
                        }
                    }

                attendanceV2CampaignView.renderView(
                    campaignType.component,
                    listener,
                    userColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is CampaignType.Referral -> {
                referralCampaignView.renderView(
                    campaignType.component,
                    userColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is CampaignType.Stamp -> {
                val listener =
                    object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                            when (action) {
                                is ComponentView.Action.FetchUrl -> {
                                    viewModel.actionCampaign(action.url)
                                }
                                ComponentView.Action.Empty -> {}
                            }
                        }
                    }
                stampCampaignView.renderView(
                    campaignType.component,
                    listener,
                    userColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(
                    campaignType.component,
                    userColorTheme,
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is CampaignType.Result -> {
                campaignResultView.renderView(
                    campaignType.component,
                    wasEnteredPage,
                )
                // As with the other types, the container is cleared before this view is added.
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is CampaignType.Modular -> {
                val componentListener =
                    object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                            when (action) {
                                is ComponentView.Action.FetchUrl -> {
                                    viewModel.actionCampaign(action.url)
                                }
                                ComponentView.Action.Empty -> {}
                            }
                        }
                    }

                // When the reward dialog leaves the window the campaign is loaded again, so the
                // page shows the state that follows the reward.
                val rewardMessageDialogListener =
                    object : CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
                        override fun onCampaignRewardMessageDialogDetachedFromWindow() {
                            loadCampaignFromIntent()
                        }
                    }

                // Later Modular renders update the existing view instead of building a new one.
                if (modularPageComponentView != null) {
                    modularPageComponentView?.updateView(
                        campaignType.component,
                        componentListener,
                        userColorTheme,
                    )
                    // The view is re-attached only when something detached it, such as showError
                    // or another campaign type clearing the container; otherwise it stays in
                    // place.
                    if (modularPageComponentView?.parent == null) {
                        binding.containerView.removeAllViews()
                        modularPageComponentView?.let { binding.containerView.addView(it) }
                    }
                } else {
                    // On the first Modular render the dialog listener is set before createView,
                    // and it is never replaced on later updates.
                    modularPageComponentView = ModularPageComponentView(this)
                    modularPageComponentView?.apply {
                        this.rewardMessageDialogListener = rewardMessageDialogListener
                        createView(
                            campaignType.component,
                            componentListener,
                            userColorTheme,
                        )
                        binding.containerView.addView(this)
                    }
                }
            }
            is CampaignType.Unknown -> {
                // Cleared first so repeated Unknown renders don't stack message and button pairs.
                unknownCampaignView.removeAllViews()
                ErrorView(this).apply {
                    setMessage(R.string.bst_suggest_update_message)
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    unknownCampaignView.addView(this)
                }
                val actionButton = TransparentButton(this)
                val buttonComponent =
                    TransparentButtonComponent(
                        "",
                        getString(R.string.bst_go_update_message),
                    )
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Puts space between the message and the button, converted to pixels by
                        // toPxInt with the button's context.
                        topMargin = 16.toPxInt(actionButton.context)
                        gravity = Gravity.CENTER
                    }

                // Any action from this button, whatever its type, opens the store.
                actionButton.renderView(
                    buttonComponent,
                    layoutParams,
                    userColorTheme,
                    object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                            openStore()
                        }
                    },
                )
                unknownCampaignView.addView(actionButton)
                binding.containerView.removeAllViews()
                // The prompt is sized to its content and centred within the container.
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply { gravity = Gravity.CENTER },
                )
            }
            is CampaignType.Deprecated -> {
                // showError clears the container and shows the load error; a fixed short toast is
                // shown on top of it.
                showError(true)
                Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The container is hidden rather than cleared, so the rendered campaign reappears unchanged
     * when loading ends.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The views are created before the observer is attached, because a delivered state calls
     * renderCampaign, which uses the lateinit views.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
        createViews()
        observeViewState()
    }

    private fun sendFinishActivityBroadcast() {
        // The intent is limited to this app's package. It carries the campaign id and this
        // instance's hash code so that a receiver can tell which activity sent it.
        val intent =
            Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
                .setPackage(applicationContext.packageName)
                .apply {
                    putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", buzzBoosterCampaignId)
                    putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", this@CampaignActivity.hashCode())
                }
        sendBroadcast(intent)
    }

    private fun campaignIdFromIntent(): String? {
        return intent.getStringExtra("BuzzBoosterCampaignId")
    }

    private fun intentCampaignType(): ExternalCampaignType? {
        // From API 33 the typed overload is used; older versions use the untyped call with a safe
        // cast, which yields null when the extra is missing or has another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BuzzBoosterCampaignType",
                ExternalCampaignType::class.java,
            )
        } else {
            intent.getSerializableExtra("BuzzBoosterCampaignType") as? ExternalCampaignType
        }
    }

    private fun observeViewState() {
        // For each state the order is loading, then error, then campaign rendering, so a campaign
        // in the same state ends up visible in the container.
        viewModel.viewState.observe(
            this,
            { state ->
                showLoading(state.loading)
                showError(state.error)
                handleCampaignConfig(state.campaignConfigPair, state.wasEnteredPage)
            },
        )
    }

    private fun createViews() {
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView =
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
            }

        // The toolbar icon closes the screen.
        binding.campaignToolbar.setIconOnClickListener { finish() }
    }

    private fun isInjectDependencies(): Boolean {
        // Injection is skipped when there is no user component. The result is whether the
        // component existed, checked after the injection attempt.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun loadCampaignFromIntent() {
        val campaignId = campaignIdFromIntent()
        // The id takes precedence. When neither an id nor a readable type is present, nothing
        // loads and the current state stays as it is.
        if (campaignId != null) {
            viewModel.loadCampaign(campaignId)
        } else {
            intentCampaignType()?.let { campaignType ->
                viewModel.loadCampaign(campaignType)
            }
        }
    }

    private fun openStore() {
        // The store app's own URI scheme is tried first; if no activity handles it, the same
        // listing is opened as a web URL.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName"),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                ),
            )
        }
    }
}
