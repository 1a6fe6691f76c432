/*
 * Shows the benefit feed full screen. onCreate takes a FeedConfig from a deep-link unit_id query
 * parameter or from a serialized extra, and finishes if neither yields one. It then injects
 * dependencies through the component provider registered as "BuzzAdBenefit", and only then starts
 * observing the view model, builds the toolbar and attaches the FeedFragment. FeedViewModel
 * LiveData drives the progress bar, the toolbar reward count and the new toolbar design, and any
 * change to the destroyed-fragment flag finishes the activity. Toolbar menu clicks open settings,
 * the roulette or the inquiry page, and trackers record feed, banner and lifecycle events keyed by
 * unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFeedFullscreenActivityBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.DefaultFeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarNewUiDesigner
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.File
import javax.inject.Inject

/**
 * Implements FeedEventListener so the FeedFragment can report its initialisation back through
 * onFeedInit.
 */
class FeedFullscreenActivity : AppCompatActivity(), FeedFragment.FeedEventListener {
    companion object {
        const val EXTRA_BUNDLE = "com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity.EXTRA_BUNDLE"
        /**
         * Read from the bundle stored under EXTRA_BUNDLE, not from the intent extras directly.
         */
        const val EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity.EXTRA_ENTRY_POINT"
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity.EXTRA_FEED_CONFIG"
    }

    /**
     * The new-design back button finishes the activity directly, bypassing the fragment-removal
     * branch in onBackPressed.
     */
    private val newUiDesigner =
        FeedToolbarNewUiDesigner(
            object : FeedToolbarNewUiDesigner.NewUiEventListener {
                override fun onBackButtonPressed() {
                    finish()
                }
            },
        )
    private lateinit var binding: BzFeedFullscreenActivityBinding
    /**
     * Null when the config builds no toolbar, so every later use goes through a safe call.
     */
    private var toolbarHolder: FeedToolbarHolder? = null

    /**
     * Injected fields are lateinit and are filled only by inject in onCreate, so reading one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    @Inject
    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var toolbarMenuFactory: FeedToolbarMenuFactory

    /**
     * Lazy, so the injected factory is first read when viewModel is first used, which happens in
     * observeViewModel after injection.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, feedViewModelFactory)[FeedViewModel::class.java]
    }

    /**
     * Returns the APK file's last-modified time in epoch milliseconds, or 0 when the package
     * manager or sourceDir is null or any exception is thrown.
     */
    private fun getAppLastModified(): Long =
        try {
            val applicationInfo =
                packageManager?.getApplicationInfo(packageName, 0)
            applicationInfo?.sourceDir?.let { File(it).lastModified() } ?: 0L
        } catch (e: Exception) {
            0L
        }

    /**
     * Applies the unit's theme to the menu factory before building the holder, then puts the
     * holder's view into toolbarLayout.
     */
    private fun setupToolbar(feedConfig: FeedConfig) {
        val theme = FeedThemeManager.get(feedConfig.unitId)
        toolbarMenuFactory.setBuzzAdFeedTheme(theme)

        val toolbarHolder: FeedToolbarHolder? = feedConfig.buildFeedToolbarHolder()

        // With no holder, toolbarLayout keeps its inflated visibility and contents, and only the
        // field is cleared.
        if (toolbarHolder == null) {
            this.toolbarHolder = null
            return
        }

        if (toolbarHolder is BuzzToolbarHolder) {
            toolbarHolder.setToolbarMenuFactory(toolbarMenuFactory)
            toolbarHolder.setToolbarMenuClickListener(object : BuzzToolbarHolder.MenuClickListener {
                override fun onClick(type: MenuType) {
                    onToolbarMenuClicked(type)
                }
            })
            // initial update of notification count
            toolbarHolder.updateNotificationBadges()
            // Theme and roulette are set only on a holder that is both a BuzzToolbarHolder and a
            // DefaultFeedToolbarHolder.
            if (toolbarHolder is DefaultFeedToolbarHolder) {
                toolbarHolder.apply {
                    setTheme(FeedThemeManager.get(feedConfig.unitId))
                    setRoulette(buzzRoulette)
                }
            }
        }
        // The layout params are reassigned after changing the height so the view requests a new
        // layout with the theme's toolbar height.
        binding.toolbarLayout.layoutParams.also {
            it.height = FeedThemeManager.get(feedConfig.unitId).getToolbarHeight(this)
            binding.toolbarLayout.layoutParams = it
        }

        binding.toolbarLayout.visibility = View.VISIBLE
        binding.toolbarLayout.removeAllViews()
        // Reads this.feedConfig rather than the parameter; onCreate passes the same object, so
        // both give the same unit id.
        binding.toolbarLayout.addView(toolbarHolder.getView(this, this.feedConfig.unitId))
        // Stored last, so the field only ever holds a holder whose view is already attached.
        this.toolbarHolder = toolbarHolder
    }

    /**
     * The value is ignored, so any emission finishes the activity.
     */
    private fun onFeedFragmentDestroyed(isDestroyed: Boolean) {
        finish()
    }

    private fun onProcessingChanged(isProcessing: Boolean) {
        if (isProcessing) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun onNewUiEnabledChanged(isEnabled: Boolean) {
        applyNewUiDesign()
    }

    /**
     * The reward goes to the holder first; applyNewUiDesign then reads the same total from the
     * view model.
     */
    private fun onTotalRewardChanged(totalReward: Int) {
        toolbarHolder?.onTotalRewardUpdated(totalReward)
        applyNewUiDesign()
    }

    private fun onPointUnitChanged(pointUnit: String) {
        applyNewUiDesign()
    }

    private fun onToolbarMenuClicked(type: MenuType) {
        when (type) {
            MenuType.SETTINGS -> showSettings()
            MenuType.ROULETTE -> startRoulette()
            MenuType.INQUIRY -> showInquiry()
            else -> Unit
        }
    }

    /**
     * Logs the failure and sends a debug BI event carrying the error text and the APK's
     * modification time from getAppLastModified.
     */
    private fun trackFeedConfigFailure(errorMessage: String) {
        BuzzLog.e("com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity", "Fail to get FeedConfig :$errorMessage")
        val params = mapOf(
            "message" to errorMessage,
            "installed" to getAppLastModified(),
        )
        BenefitBI.trackEvent(
            "",
            "debug",
            "fail_to_get_feedconfig",
            params,
        )
    }

    /**
     * The observer receives this activity's lifecycle callbacks with the unit id attached to each
     * event.
     */
    private fun addActivityEventTracker(unitId: String) {
        val commonParams = mapOf(FeedEventTracker.EventAttributeKey.UNIT_ID.toString() to unitId)
        lifecycle.addObserver(FeedActivityEventTracker(feedEventTracker, commonParams))
    }

    /**
     * Observers are bound to the activity as lifecycle owner and are dropped on destroy. This must
     * run after injection because touching viewModel creates it through the injected factory.
     */
    private fun observeViewModel() =
        with(viewModel) {
            isFeedFragmentDestroyed.observe(this@FeedFullscreenActivity) {
                onFeedFragmentDestroyed(it)
            }
            isProcessing.observe(this@FeedFullscreenActivity) {
                onProcessingChanged(it)
            }
            isNewUiEnabled.observe(this@FeedFullscreenActivity) {
                onNewUiEnabledChanged(it)
            }
            totalReward.observe(this@FeedFullscreenActivity) {
                onTotalRewardChanged(it)
            }
            pointUnit.observe(this@FeedFullscreenActivity) {
                onPointUnitChanged(it)
            }
        }

    private fun trackFeedShow(unitId: String) {
        val params = mapOf(FeedEventTracker.EventAttributeKey.UNIT_ID.toString() to unitId)
        feedEventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.SHOW, params)
    }

    /**
     * Added over feedContainer with a back-stack entry, so back pops it first.
     * commitAllowingStateLoss lets this run even after state is saved, where commit would throw.
     */
    private fun showSettings() {
        val settingsFragment =
            SettingsFragment.newInstance().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG", feedConfig)
                    }
            }
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
            )
            .add(R.id.feedContainer, settingsFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun showInquiry() {
        InquiryManager.showInquiryPage(this, feedConfig.unitId)
    }

    /**
     * Only a successful start is tracked, and failures are ignored.
     */
    private fun startRoulette() {
        buzzRoulette.start(
            this,
            object : FeedGameStartListener {
                override fun onSuccess() {
                    feedEventTracker.trackEvent(
                        FeedEventTracker.EventType.SHOW,
                        FeedEventTracker.EventName.ROULETTE,
                    )
                }

                override fun onFailure() { }
            },
        )
    }

    private fun tintProgressBar() {
        binding.progressBar.indeterminateDrawable.setTint(ContextCompat.getColor(this, R.color.bzv_gray_darker))
    }

    /**
     * Returns unless the flag is exactly true, so a null value counts as disabled. The reward and
     * point unit may still be null when passed on.
     */
    private fun applyNewUiDesign() {
        if (viewModel.isNewUiEnabled.value != true) return
        newUiDesigner.applyNewDesign(
            toolbarHolder,
            viewModel.totalReward.value,
            viewModel.pointUnit.value,
        )
    }

    /**
     * Transitions are cleared before and after setContentView so the activity appears without
     * animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetTransition()

        binding = BzFeedFullscreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(0, 0)

        // Feed config injection: deep link first, FeedConfig as serializable second
        var feedConfigToInject = intent.data?.getQueryParameter("unit_id")?.let { unitId ->
            BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, FeedConfig::class.java)
        }
        // Falls back to the extra when there is no unit_id parameter or the unit config lookup
        // returned null.
        if (feedConfigToInject == null) {
            feedConfigToInject = try {
                // A failed cast or deserialisation error is tracked, then the activity finishes
                // without building any UI.
                intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig?
            } catch (e: Throwable) {
                trackFeedConfigFailure(e.message ?: "")
                finish()
                return
            }
        }

        if (feedConfigToInject != null) {
            feedConfig = feedConfigToInject
        } else {
            BuzzLog.e("com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity", "FeedConfig should be set for FeedFullscreenActivity.")
            finish()
            return
        }
        // A missing provider raises IllegalStateException through error, and a registered object
        // of another type fails the cast.
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: error("BuzzAdBenefit must be initialized first")
        // Must come before observeViewModel and setupToolbar, which use the injected factory, menu
        // factory and roulette.
        provider.getFeedComponent(feedConfig).inject(this)
        observeViewModel()
        setupToolbar(feedConfig)
        tintProgressBar()

        // Null when either the bundle or the entry point inside it is absent.
        val entryPoint: EntryPoint? =
            intent.getBundleExtra(EXTRA_BUNDLE)?.getParcelable(EXTRA_ENTRY_POINT)
        supportFragmentManager.apply {
            val fragmentTag = FeedFragment.TAG
            // After recreation the fragment manager may already hold the fragment under TAG. It is
            // re-initialised with the new config and listener instead of being duplicated.
            val feedFragment =
                ((findFragmentByTag(fragmentTag) ?: FeedFragment()) as FeedFragment)
                    .apply {
                        init(this@FeedFullscreenActivity.feedConfig, this@FeedFullscreenActivity, entryPoint)
                    }

            beginTransaction()
                .replace(R.id.fragmentContainer, feedFragment, fragmentTag)
                .commit()
        }

        // Each instance tracks its own lifecycle, also when recreated from saved state.
        addActivityEventTracker(feedConfig.unitId)
        /* Send Feed Show Event */
        if (savedInstanceState == null) {
            // Runs only on first creation, so recreating from saved state, for example on
            // rotation, does not send a second show event.
            trackFeedShow(feedConfig.unitId)
        }
    }

    /**
     * Badges are refreshed on each resume, on top of the first update done in setupToolbar.
     */
    override fun onResume() {
        super.onResume()
        (toolbarHolder as? BuzzToolbarHolder)?.updateNotificationBadges()
    }

    override fun onPause() {
        super.onPause()
        // Suppresses the exit transition whenever the activity pauses.
        resetTransition()
    }

    /**
     * Records whether the profile banner is visible, then lets the toolbar react to the feed being
     * ready.
     */
    override fun onFeedInit(profileBannerVisibility: Boolean) {
        feedEventTracker.trackEvent(
            FeedEventTracker.EventType.FEED,
            FeedEventTracker.EventName.PROFILE_BANNER,
            mapOf(FeedEventTracker.EventAttributeKey.VISIBILITY.toString() to profileBannerVisibility),
        )
        toolbarHolder?.onFeedInit(this)
    }

    /**
     * Back first pops any back-stack entry, such as settings. Otherwise, if processing is not
     * known to be false and the feed fragment exists, the fragment is removed and the view model
     * is told. Only in the remaining case does default back handling run.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val feedFragment = supportFragmentManager.findFragmentByTag(FeedFragment.TAG)
        when {
            fragmentManager.backStackEntryCount > 0 -> {
                super.onBackPressed()
            }
            // Using != false means a null isProcessing also takes this branch. For example, with
            // null and the fragment present, the fragment is removed and the toolbar hidden
            // without finishing here.
            viewModel.isProcessing.value != false && feedFragment != null -> {
                supportFragmentManager
                    .beginTransaction()
                    .remove(feedFragment)
                    .commit()
                binding.toolbarLayout.visibility = View.GONE

                viewModel.onFeedFragmentDestroyed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Declared after viewModelLazy, and property initialisers run in declaration order, so the
     * lazy already exists when this delegate is set up.
     */
    private val viewModel: FeedViewModel by viewModelLazy

    private fun resetTransition() {
        overridePendingTransition(0, 0)
    }
}
