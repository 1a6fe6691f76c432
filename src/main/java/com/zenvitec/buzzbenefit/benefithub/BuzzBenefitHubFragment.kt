/*
 * Hosts the benefit hub as a stack of WebViews and makes the fragment itself the JavaScript bridge
 * object of each one. onCreate and initialize inject dependencies and read the arguments.
 * onCreateView then either shows a full-screen error (offline or age-restricted) or starts the
 * bottom banner and, after the privacy migration, opens the first page as the first tab. Pages
 * call postMessage, which hands the raw message to PostMessageCoroutine on the view's lifecycle
 * scope. The internal methods returning ActionResult each carry out one action and report its
 * outcome, and executeHandleResponseJs runs script on the top tab. tabStack, binding and
 * pendingActivityResult are shared state; binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.databinding.ZenvitecFeedBenefithubFragmentBinding
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialLoader
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzad.benefit.feed.web.PointHubUrlCreator
import com.zenvitec.buzzad.benefit.feed.web.WebViewError
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzad.benefit.utils.DeviceUtils
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzlib.R
import com.zenvitec.buzzlib.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PostMessageCoroutine

class BuzzBenefitHubFragment :
        Fragment() {
    private val requestCode = 60715

    /**
     * Set in onCreateView and cleared at the end of onDestroyView; the many `binding!!` uses throw
     * if reached outside that window.
     */
    private var binding: ZenvitecFeedBenefithubFragmentBinding? = null

    // For Zenrovel Interstitial
    internal var interstitialLoader: ZenrovelInterstitialLoader? = null
    /**
     * Enabled from construction, so it takes every back press until closeCurrentTab disables it to
     * let the press fall through to the activity; while there is no binding it consumes the press
     * and does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding == null) return
            // Non-forced: steps back in the top tab's history before any tab is closed.
            closeCurrentTab(false)
            interstitialLoader?.onBackPressed()
        }
    }
    /**
     * Tabs in opening order; the last one is the visible, active tab and the only one not paused,
     * and views are added to webViewContainer in the same order so it is drawn on top.
     */
    private val tabStack = ArrayList<WebView>()
    private val appId by lazy { "" }

    // For the bottom BuzzBanner
    private val remoteConfigs: RemoteConfigs by lazy { BuzzAdBenefitBase.getInstance().remoteConfigs }

    /**
     * Continuation of the single launchActivityForResult call that is waiting; the launcher
     * callback resumes it with the result.
     */
    private var pendingActivityResult: Continuation<ActivityResult>? = null
    /**
     * registerForActivityResult must run before the fragment is created, which is why it is a
     * field initializer rather than a call made on demand.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingActivityResult?.resume(result)
        }

    /**
     * Filled by feedComponent.inject in initialize; onCreateView checks isInitialized on these
     * before using them.
     */
    @Inject
    internal lateinit var optInPopUseCase: OptInPopUseCase

    @Inject
    internal lateinit var performHapticFeedbackUseCase: PerformHapticFeedbackUseCase

    @Inject
    lateinit var privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase

    companion object {
        const val EXTRA_BENEFITHUB_CONFIG = "extraBenefitHubConfig"

        const val EXTRA_ENTRY_POINT = "entryPoint"

        // The name the hub's page calls postMessage on
        internal const val JS_BRIDGE_NAME = "zenvitecSdkBridge"

        /**
         * Default overload: tags the fragment as opened through CUSTOM_FRAGMENT.
         */
        fun newInstance(benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()): BuzzBenefitHubFragment? = newInstance(
            benefitHubConfig,
            EntryPoint(
                type = EntryPoint.Type.CUSTOM_FRAGMENT
            )
        )

        @SuppressLint("AndroidLogIssue")
        fun newInstance(benefitHubConfig: BuzzBenefitHubConfig, entryPoint: EntryPoint): BuzzBenefitHubFragment? {
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e("BuzzBenefitHubFragment", "BuzzAdBenefit is not initialized.")
                return null
            }

            return try {
                BuzzBenefitHubFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable(EXTRA_BENEFITHUB_CONFIG, benefitHubConfig)
                            putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                        }
                    }
            } catch (e: Exception) {
                Log.e("BuzzBenefitHubFragment", "Failed to create BuzzBenefitHubFragment", e)
                null
            }
        }
    }

    private lateinit var benefitHubConfig: BuzzBenefitHubConfig
    private lateinit var entryPoint: EntryPoint

    /**
     * Installed packages give Success(true) and NameNotFoundException gives Success(false); only
     * an empty name is a Failure. From API 33 the PackageInfoFlags overload replaces the
     * deprecated int-flag one, both with no flags.
     */
    internal fun checkInstall(packageName: String): ActionResult {
        if (packageName.isEmpty()) {
            return ActionResult.Failure("packageName is empty")
        }
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                @Suppress("DEPRECATION")
                requireContext().packageManager.getPackageInfo(packageName, 0)
            }
            ActionResult.Success(true)
        } catch (e: PackageManager.NameNotFoundException) {
            ActionResult.Success(false)
        }
    }

    /**
     * Forced close: the top tab is dropped without stepping back through its history.
     */
    internal fun closeTab(): ActionResult {
        closeCurrentTab(true)
        return ActionResult.Success("")
    }

    // Shows the bottom banner with the placement id configured for the entry point
    private suspend fun initializeBuzzBanner() {
        // The `when` lists every entry point type, so adding a type to EntryPoint.Type needs a
        // branch here; POP-related types use the pop banner placement, all others the feed one.
        val placementId = when (entryPoint.type) {
            EntryPoint.Type.SHOW_BENEFITHUB,
            EntryPoint.Type.FEED,
            EntryPoint.Type.NATIVE,
            EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
            EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
            EntryPoint.Type.NATIVE_TO_HUB,
            EntryPoint.Type.INTERSTITIAL,
            EntryPoint.Type.CAROUSEL_SLIDE,
            EntryPoint.Type.CUSTOM_ENTRY_POINT,
            EntryPoint.Type.CUSTOM_FRAGMENT,
            EntryPoint.Type.DEEPLINK,
            EntryPoint.Type.MISSION_PACK,
            EntryPoint.Type.MISSION_PACK_SIS,
            EntryPoint.Type.PUSH_SERVICE_NOTI,
            EntryPoint.Type.UNKNOWN -> remoteConfigs.getFeedBottomBannerPlacementId()

            EntryPoint.Type.POP,
            EntryPoint.Type.POP_SERVICE_NOTI,
            EntryPoint.Type.IN_APP_POP -> remoteConfigs.getPopBottomBannerPlacementId()
        }
        // An empty placement id leaves the banner unconfigured and not resumed.
        if (placementId.isEmpty()) {
            return
        }
        binding!!.buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.DYNAMIC)
        binding!!.buzzBannerViewWrapper.onResume()
    }

    /**
     * Suspends until the launcher callback resumes the stored continuation; a second call before
     * the first returns replaces the stored continuation.
     */
    private suspend fun launchActivityForResult(intent: Intent): ActivityResult =
        suspendCoroutine { continuation ->
            pendingActivityResult = continuation
            activityResultLauncher.launch(intent)
        }

    /**
     * A package with no launch intent gives Success(false); a Failure is only for an empty name.
     */
    internal fun launchPackage(packageName: String): ActionResult {
        if (packageName.isEmpty()) {
            return ActionResult.Failure("packageName is empty")
        }
        val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
            ?: return ActionResult.Success(false)
        // Assigning flags replaces any flags the launch intent already had with NEW_TASK alone.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireContext().startActivity(launchIntent)
        return ActionResult.Success(true)
    }

    internal fun openAdIdPermissionSetting(): ActionResult {
        BuzzLog.e("BuzzBenefitHubFragment", "openAdIdPermissionSetting: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    /**
     * Any exception from startActivity, e.g. no app handling the URI, becomes a Failure carrying
     * the exception text.
     */
    internal fun openExternalBrowser(url: String): ActionResult {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            BuzzLog.e("BuzzBenefitHubFragment", "openExternalBrowser Failed: $e")
            return ActionResult.Failure("Failed to open external browser: $e")
        }
        return ActionResult.Success("")
    }

    /**
     * Invalid URLs are rejected before any view work, reporting WebViewError.INVALID_URL's code as
     * a string; otherwise a new tab is pushed on top of the stack.
     */
    internal suspend fun openNewTab(url: String): ActionResult {
        if (!URLUtil.isValidUrl(url)) {
            BuzzLog.e("BuzzBenefitHubFragment", "openNewTab Failed: Invalid URL $url")
            return ActionResult.Failure(WebViewError.INVALID_URL.errorCode.toString())
        }
        // WebViews must be created and touched on the main thread, so this switches to Main even
        // when called from another dispatcher.
        withContext(Dispatchers.Main) {
            // The previous top tab is paused here and resumed again by closeCurrentTab when this
            // tab is closed.
            tabStack.lastOrNull()?.onPause()
            val webView = WebView(requireContext())
            webView.settings.javaScriptEnabled = true
            // Every tab gets the same bridge object, so any page can call postMessage.
            webView.addJavascriptInterface(this@BuzzBenefitHubFragment, JS_BRIDGE_NAME)
            // A load error on this tab shows the full-screen error with the client's error code;
            // dismissing it force-closes the top tab.
            webView.webViewClient = BuzzBenefitHubWebViewClient { errorCode ->
                showFullScreenError(
                    title = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_webview_error),
                    description = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_webview_error),
                    code = errorCode
                )
            }
            // Added to the container and the stack before loading, so the page already counts as
            // the top tab when it first posts.
            binding!!.webViewContainer.addView(webView)
            tabStack.add(webView)
            webView.loadUrl(url)
        }
        return ActionResult.Success("")
    }

    /**
     * Already activated gives Success at once; a missing activity intent means Failure. Otherwise
     * it waits for the opt-in activity to finish and then asks optInPopUseCase again, so the
     * result code is only logged, never used.
     */
    internal suspend fun openPop(): ActionResult {
        if (optInPopUseCase.isPopActivated()) {
            return ActionResult.Success("Pop is already activated.")
        }
        val optInPopActivityIntent = optInPopUseCase.getOptInPopActivityIntent(requireContext())
            ?: return ActionResult.Failure("Pop is not integrated.")
        val activityResult = launchActivityForResult(optInPopActivityIntent)
        BuzzLog.d("BuzzBenefitHubFragment", "openPop activityResult: $activityResult")
        return if (optInPopUseCase.isPopActivated()) {
            ActionResult.Success("Pop is activated.")
        } else {
            ActionResult.Failure("Failed to open pop.")
        }
    }

    /**
     * Each item becomes a (duration, amplitude) pair in order; with two items a successful run
     * reports "Haptic pattern performed: 2 items".
     */
    internal fun performHapticPattern(items: List<WebAction.PerformHapticPattern.HapticItem>): ActionResult {
        if (items.isEmpty()) {
            return ActionResult.Failure("Haptic pattern is empty")
        }
        val pattern = items.map { Pair(it.duration, it.amplitude) }
        return if (performHapticFeedbackUseCase.executePattern(pattern)) {
            ActionResult.Success("Haptic pattern performed: ${items.size} items")
        } else {
            ActionResult.Failure("Failed to perform haptic pattern")
        }
    }

    internal fun requestAdIdPermission(): ActionResult {
        BuzzLog.e("BuzzBenefitHubFragment", "requestAdIdPermission: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    internal fun share(text: String): ActionResult {
        Toast.makeText(requireContext(), "Not implemented: share", Toast.LENGTH_SHORT).show()
        return ActionResult.Failure("Not implemented")
    }

    internal fun toggleBuzzBanner(visible: Boolean): ActionResult {
        // GONE rather than INVISIBLE, so the banner's space is released when hidden; the reply
        // reports the visibility read back from the view.
        binding!!.buzzBannerViewWrapper.visibility = if (visible) View.VISIBLE else View.GONE
        return ActionResult.Success("BuzzBanner.isVisible=${binding!!.buzzBannerViewWrapper.isVisible}")
    }

    /**
     * Reuses one modal layout for network, age and WebView errors. With code 404 and description
     * "X" the text is "X\nCode: 404"; a null code shows the description alone.
     */
    private fun showFullScreenError(title: String, description: String, code: Int?) {
        val binding = this.binding!!
        binding.fullScreenErrorModalTitle.text = title
        binding.fullScreenErrorModalDescription.text =
            code?.let { "$description\nCode: $it" } ?: description
        // Dismissing force-closes the top tab; when no tab was ever opened (network or age error),
        // closeCurrentTab hits its invalid-state branch and leaves the screen.
        binding.fullScreenErrorModalButton.setOnClickListener {
            binding.fullScreenErrorModalLayout.visibility = View.GONE
            closeCurrentTab(true)
        }
        binding.fullScreenErrorModalLayout.visibility = View.VISIBLE
    }

    // Goes back in the last tab's history, or closes the last tab when forced or at the start of its history
    internal fun closeCurrentTab(force: Boolean) {
        val lastTab = tabStack.lastOrNull()
        val historyList = lastTab?.copyBackForwardList()
        val currentIndex = historyList?.currentIndex
        // No tab yet, e.g. an error shown before the first tab was opened: the press is passed on
        // to the activity.
        if (lastTab == null || historyList == null || currentIndex == null) {
            BuzzLog.w(
                "BuzzBenefitHubFragment",
                "Invalid state: lastTab and historyList should not be null"
            )
            // Must be disabled before re-dispatching, otherwise the dispatcher would call this
            // same callback again and loop.
            onBackPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        // Index 0 is the start of the tab's history; a non-forced close with more history just
        // goes back one page.
        if (!force && currentIndex != 0) {
            lastTab.goBack()
            return
        }

        // The last remaining tab is never removed here; the screen is left instead, so this path
        // never empties the stack.
        if (tabStack.size == 1) { // The tab is first tab
            onBackPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        // Removed from the stack and the container before destroy, then the new top tab, paused by
        // openNewTab, is resumed.
        tabStack.remove(lastTab)
        binding!!.webViewContainer.removeView(lastTab)
        lastTab.destroy()
        tabStack.lastOrNull()?.onResume()
    }

    /**
     * Reads every color from the themed context, so re-running it after a configuration change
     * applies a light/dark switch to the status bar, root and error modal.
     */
    private fun applyThemeColors() {
        val themedContext = BuzzBenefitColorTheme.getThemedContext(requireContext())

        val windowInsetController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        // Light mode gets dark status bar icons on the background-colored status bar.
        windowInsetController.isAppearanceLightStatusBars = BuzzBenefitColorTheme.isLightMode(requireContext())
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_background)
        binding!!.root.setBackgroundColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_background)
        )

        // Modal
        binding!!.fullScreenErrorModalLayout.setBackgroundColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_dimmer_default)
        )
        ContextCompat.getDrawable(themedContext, R.drawable.zenvitec_v6_modal_background)
            ?.let { dialogBackgroundDrawable ->
                binding!!.fullScreenErrorModalLayoutContent.background = dialogBackgroundDrawable
            }
        binding!!.fullScreenErrorModalTitle.setTextColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_base_content)
        )
        binding!!.fullScreenErrorModalDescription.setTextColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_base_content_700)
        )
        BuzzBenefitColorTheme.getButtonBackground(themedContext)
            .let { modalButtonBackground -> binding!!.fullScreenErrorModalButton.background = modalButtonBackground }
        // Only the state list's default color is applied; a missing list leaves the button's text
        // color unchanged.
        val textColor =
            ContextCompat.getColorStateList(
                themedContext,
                R.color.zenvitec_components_button_type_emphasis_content
            )?.defaultColor
        if (textColor != null) {
            binding!!.fullScreenErrorModalButton.setTextColor(textColor)
        }
    }

    /**
     * Injects the dependencies and reads the arguments. Returns false when the injection fails.
     */
    private fun initialize(): Boolean {
        try {
            // A missing or wrongly typed provider entry ends up in the catch and returns false
            // before the arguments are read, so the lateinit config and entry point stay
            // uninitialized.
            val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
            provider.feedComponent.inject(this)
        } catch (t: Exception) {
            return false
        }

        // Uses the typed getParcelable from API 33; missing arguments fall back to a default built
        // config.
        benefitHubConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<BuzzBenefitHubConfig>(EXTRA_BENEFITHUB_CONFIG)
        }.takeIf { it != null } ?: BuzzBenefitHubConfig.Builder().build()

        // A missing entry point becomes UNKNOWN, which selects the feed banner placement.
        entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<EntryPoint>(EXTRA_ENTRY_POINT)
        }.takeIf { it != null } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        BuzzLog.d(
            "BuzzBenefitHubFragment",
            "onCreate intent extras\n" +
                "\tbenefitHubConfig: $benefitHubConfig\n" +
                "\t\troutePath: ${benefitHubConfig.routePath}\n" +
                "\t\tqueryParams: ${benefitHubConfig.queryParams}\n" +
                "\tentryPoint: $entryPoint\n"
        )

        // Register a callback when device back button pressed
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        return true
    }

    /**
     * Re-applies theme colors because a configuration change such as a dark mode switch can change
     * them without the view being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyThemeColors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the SDK the hosting BuzzBenefitHubActivity is finished; any other host is left
        // as is, and onCreateView then returns the error layout.
        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e("BuzzBenefitHubFragment", "BuzzAdBenefitBase is not initialized.")
            (activity as? BuzzBenefitHubActivity)
                ?.let {
                    BuzzLog.e("BuzzBenefitHubFragment", "Finishing BuzzBenefitHubActivity activity.")
                    it.finish()
                }
            return
        }

        // The result is ignored here; onCreateView checks the injected fields and calls initialize
        // again if any is missing.
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before any check, so onPause, onResume and onDestroyView can use binding!! even
        // when the error layout is returned instead.
        binding = ZenvitecFeedBenefithubFragmentBinding.inflate(inflater, container, false)

        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e("BuzzBenefitHubFragment", "BuzzAdBenefitBase is not initialized.")
            return inflater.inflate(com.zenvitec.buzzad.benefit.base.R.layout.zenvitec_feed_error_layout, container, false)
        } else {
            // All four lateinit fields must be set; if any is not, initialize is retried once, and
            // failing that gives the error layout.
            val dependenciesInjected = this::privacyPolicyMigrationUseCase.isInitialized &&
                this::optInPopUseCase.isInitialized &&
                this::benefitHubConfig.isInitialized &&
                this::entryPoint.isInitialized
            if (dependenciesInjected || initialize()) {
                // 네트워크 에러 알림 modal 표시
                if (!DeviceUtils.isNetworkConnected(requireContext())) {
                    showFullScreenError(
                        title = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_network_error),
                        description = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_network_error),
                        code = null
                    )
                } else {
                    val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
                    val restrictedByFamiliesPolicyUseCase = IsRestrictedByFamiliesPolicyUseCase(
                        BuzzAdBenefitBase.getInstance().config,
                        { userProfile.birthYear }
                    )
                    // In families-policy mode the use case decides; otherwise only a non-zero
                    // birth year is checked with isChild, so a birth year of 0 is never restricted
                    // on this path.
                    val isRestricted = if (restrictedByFamiliesPolicyUseCase.isFamiliesPolicyModeEnabled()) {
                        restrictedByFamiliesPolicyUseCase.invoke()
                    } else {
                        userProfile.birthYear != 0 && restrictedByFamiliesPolicyUseCase.isChild(userProfile.birthYear)
                    }
                    if (isRestricted) {
                        // 연령 제한 modal 표시
                        showFullScreenError(
                            title = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_age_policy),
                            description = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_age_policy),
                            code = null
                        )
                    } else {
                        // Banner and first page run in separate coroutines so one does not wait
                        // for the other; both are cancelled with the view lifecycle.
                        viewLifecycleOwner.lifecycleScope.launch {
                            initializeBuzzBanner()
                        }
                        // The hub's first page is the first tab, opened once a consent kept on the device is moved to the server.
                        viewLifecycleOwner.lifecycleScope.launch {
                            privacyPolicyMigrationUseCase()
                            // The first page URL is built from the config, entry point and current
                            // pop state, and becomes the bottom tab of the stack.
                            openNewTab(PointHubUrlCreator.createFirstPageUrl(requireContext(), benefitHubConfig, entryPoint, optInPopUseCase.getPopState()))
                        }
                    }
                }
            } else {
                return inflater.inflate(com.zenvitec.buzzad.benefit.base.R.layout.zenvitec_feed_error_layout, container, false)
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Banner torn down and views detached before the WebViews are destroyed; clearing the
        // stack lets a recreated view start from an empty stack.
        binding!!.buzzBannerViewWrapper.onDestroy()
        binding!!.webViewContainer.removeAllViews()
        tabStack.forEach { it.destroy() }
        tabStack.clear()
        interstitialLoader = null
        super.onDestroyView()
        // Cleared after super, so the back callback and other binding users see null from here on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's pause and resume to the banner so it follows the screen's
        // visibility.
        binding!!.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.buzzBannerViewWrapper.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The loader uses the view's lifecycle scope, so its work is cancelled with the view;
        // onDestroyView drops the reference.
        activity?.let { interstitialLoader = ZenrovelInterstitialLoader(it, viewLifecycleOwner.lifecycleScope) }

        // Needs binding, which onCreateView has already set by this point.
        applyThemeColors()
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // viewLifecycleOwnerLiveData is read because viewLifecycleOwner throws when there is no
        // view; a null value means the message is dropped.
        val lifecycleScope = viewLifecycleOwnerLiveData.value?.lifecycleScope
        if (lifecycleScope == null) {
            BuzzLog.w(
                "BuzzBenefitHubFragment",
                "postMessage ignored: viewLifecycleOwner is null (after onDestroyView or before onCreateView)"
            )
            return
        }

        lifecycleScope.launch {
            PostMessageCoroutine(this@BuzzBenefitHubFragment, message).invokeOnScope(this)
        }
    }

    // Hands the page's response to the top tab, the page that posted
    internal fun executeHandleResponseJs(jsCode: String) {
        // The script result is not read back, and with no open tab nothing runs.
        tabStack.lastOrNull()?.evaluateJavascript(jsCode, null)
    }
}
