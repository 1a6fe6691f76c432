/*
 * Holds one FlexAd unit's ad queue and binds its ads one at a time to a UI that listens through
 * the callback properties. show() opens a tracking session once and calls bindNext(), which pops
 * the next ad, resets per-ad VAST state, starts a reload when the queue runs dry, tracks the
 * impression and passes the ad to onBind. Click handlers open the browser through onOpenBrowser
 * and set pending-bind flags. handleResume() consumes those flags once and picks the coroutine to
 * launch. All coroutines run in buzzFlexScope on the main dispatcher under a SupervisorJob, so one
 * failed child does not cancel the others, and dispose() cancels them all.
 */
package com.zenvitec.buzzbenefit.flexad

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.domain.usecase.FetchFlexAdUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdEventTracker
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRevenueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FlexAdReloadCoroutine
import unnamed.StringFormatter
import unnamed.trackRefreshShow

/**
 * BuzzFlex is the main entry point for the FlexAd product.
 *
 * It manages the ad queue, the ad-bind lifecycle (VAST playback, static ads) and event tracking.
 *
 * The UI layer is driven by [StateChange] events emitted through [onStateChanged].
 */
class BuzzFlex(
    internal val unitId: String,
) {
    /**
     * Injection runs only when the SDK base is initialized. Otherwise the lateinit use cases,
     * authManager and campaignEventDispatcher stay unset, and load() reports NOT_INITIALIZED
     * instead of reaching them.
     */
    init {
        if (BuzzAdBenefitBase.isInitialized()) {
            BuzzAdBenefitBase.getInstance().benefitBaseComponent.inject(this)
        }
    }

    // ---- State change events ----

    sealed class StateChange {
        /**
         * In the code shown here, handleResume emits this when no pending bind applies, and also
         * from the hub branch when it does not bind.
         */
        object CheckViewability : StateChange()

        object StaticPillConfirmingParticipation : StateChange()

        object StaticPillCompleted : StateChange()

        object VastPillCompleted : StateChange()

        object ShowVastRefreshButton : StateChange()

        object ShowStaticRefreshButton : StateChange()

        /**
         * Emitted only by handlePause, so the host's pause reaches the VAST player through
         * onStateChanged.
         */
        object PauseVast : StateChange()

        data class ShowToast(
            val messageResId: Int,
        ) : StateChange()

        data class ShowRewardToast(
            val point: Int,
        ) : StateChange()

        /**
         * Sent at the start of every bindNext call, so a toast from the previous ad does not stay
         * over the next one.
         */
        object DismissToast : StateChange()

        /**
         * In the code shown here, always emitted just before ShowStaticRefreshButton, by
         * notifyStaticAdClickFailed.
         */
        object ShowError : StateChange()
    }

    // ---- BuzzFlex-level public API ----

    interface Listener {
        /**
         * The empty default bodies let a listener override only the callbacks it needs. onFailure
         * gets NOT_INITIALIZED from load, CLIENT_ERROR from show and SERVER_ERROR from
         * notifyVastAdError.
         */
        fun onSuccess() {}

        fun onFailure(adError: BuzzAdError) {}

        fun onClicked() {}
    }

    enum class TrackingResult {
        SUCCESS,
        PENDING,
        OTHER_ERROR,
        BAD_REQUEST,
    }

    // ---- Constants ----

    companion object {
        /**
         * Passed as the completion reason by notifyVastAdCompleted.
         */
        const val VIDEO_COMPLETE_REASON_REWARD_REACHED = "reward_reached"
        /**
         * An adSource with this value takes the direct browser path in handleStaticAdClicked and
         * the StaticResumeCoroutine branch in handleResume.
         */
        const val AD_SOURCE_MEDIATION = "mediation"
        const val BIND_DELAY_MS = 1500L
        /**
         * Parsed at construction to give the initial primaryColor, which setPrimaryColor can later
         * replace.
         */
        const val DEFAULT_PRIMARY_COLOR = "#2563EB"
        /**
         * The default clickType. Only this exact value goes to trackBottomHubClick, and any other
         * string is passed on to trackHubEntryClick.
         */
        const val HUB_CLICK_TYPE_BOTTOM_BAR = "bottom_bar"
        const val HUB_CLICK_TYPE_BENEFIT_HUB_CONTENT = "benefit_hub_content"
    }

    // ---- Properties ----

    internal val buzzFlexScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal var primaryColor: Int = Color.parseColor(DEFAULT_PRIMARY_COLOR)
    internal val appId: String get() = BuzzAdBenefitBase.getInstance().core.appId
    /**
     * Generated once per instance and handed to eventTracker, so every event from this instance
     * shares one session id.
     */
    private val sessionId: String = StringFormatter.generateSessionId()
    internal lateinit var authManager: AuthManager
    internal lateinit var fetchFlexAdUseCase: FetchFlexAdUseCase
    internal lateinit var flexAdFireImpressionUseCase: FlexAdFireImpressionUseCase
    internal lateinit var flexAdResolveClickUseCase: FlexAdResolveClickUseCase
    internal lateinit var campaignEventDispatcher: CampaignEventDispatcher

    /**
     * Built without locking on first access, so that first access must not race across threads. It
     * reads appId, which calls BuzzAdBenefitBase.getInstance().
     */
    internal val eventTracker: FlexAdEventTracker by lazy(LazyThreadSafetyMode.NONE) {
        FlexAdEventTracker(unitId, appId, sessionId)
    }
    internal var onOpenBrowser: ((Intent) -> Unit)? = null
    /**
     * Null means nothing is loaded: show() fails with CLIENT_ERROR and load() only starts a fetch
     * while it is null. bindNext consumes ads from the front.
     */
    internal var adQueue: ArrayDeque<FlexAd>? = null
    internal var listener: Listener? = null
    internal var pendingUrl: String? = null
    /**
     * bindNext sets this before launching FlexAdReloadCoroutine and launches nothing while it is
     * true, so repeated binds on a short queue start at most one reload from here.
     */
    internal var isReloading: Boolean = false

    /**
     * Click paths set these three flags and handleResume reads and clears them all.
     */
    internal var isPendingBindAfterVastAd: Boolean = false
    internal var isPendingBindAfterStaticAd: Boolean = false
    internal var isPendingBindAfterHub: Boolean = false
    internal var currentBoundAd: FlexAd? = null
    /**
     * Reset by bindNext for each new ad. A click counts for tracking and pending bind only while
     * this is true.
     */
    internal var isVastCompleted: Boolean = false
    internal var isVastStarted: Boolean = false
    internal var currentPoint: Int = 0
    internal var currentSkipOffset: Int? = null
    /**
     * Each launchTracking call overwrites this reference with the newest async result.
     */
    internal var trackingJob: Deferred<TrackingResult>? = null
    private var loadJob: Job? = null
    /**
     * Makes eventTracker.openNewSession run only on the first show() of this instance.
     */
    private var sessionOpened: Boolean = false

    internal var onBind: ((FlexAd) -> Unit)? = null
    internal var onBindBenefitHub: (() -> Unit)? = null

    // ---- UI layer interface ----

    internal var onStateChanged: ((StateChange) -> Unit)? = null
    internal var onStartLoadingAnimation: (() -> Unit)? = null
    internal var tooltipShownInSession: Boolean = false
    internal var userHubClicked: Boolean = false

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    internal fun trackAdClickIfNeeded() {
        val ad =
            currentBoundAd
                ?: return
        eventTracker.trackAdClickIfNeeded(ad)
    }

    internal fun trackAdRewardIfNeeded() {
        val ad =
            currentBoundAd
                ?: return
        eventTracker.trackAdRewardIfNeeded(ad, currentPoint)
    }

    /**
     * Returns false without launching when no browser callback is set or the url is null or blank
     * (for example ""). Any exception from Uri.parse or the callback also becomes false. NEW_TASK
     * lets the intent start outside an Activity task.
     */
    internal fun openClickThrough(url: String?): Boolean {
        val launch = onOpenBrowser ?: return false
        if (url.isNullOrBlank()) return false
        return runCatching {
            launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.isSuccess
    }

    /**
     * Example with ads A and B queued: the first call binds A. The second binds B, finds the queue
     * empty and launches a reload before tracking B's impression. A third call finds no ads and
     * binds the benefit hub, launching another reload only if isReloading is false.
     */
    internal fun bindNext() {
        onStateChanged?.invoke(StateChange.DismissToast)
        val queue = adQueue
        if (queue == null || queue.isEmpty()) {
            onBindBenefitHub?.invoke()
            if (!isReloading) {
                isReloading = true
                buzzFlexScope.launch { FlexAdReloadCoroutine(this@BuzzFlex) }
            }
            return
        }
        val ad = queue.removeFirst()
        currentBoundAd = ad
        // Clearing these lets the once-per-ad guards in trackVideoStart and notifyVastAdCompleted
        // fire again for the new ad.
        isVastStarted = false
        isVastCompleted = false
        eventTracker.resetVastState()
        if (queue.isEmpty() && !isReloading) {
            isReloading = true
            buzzFlexScope.launch { FlexAdReloadCoroutine(this@BuzzFlex) }
        }
        eventTracker.trackAdImpression(ad)
        onBind?.invoke(ad)
    }

    private fun launchTracking(url: String) {
        trackingJob = buzzFlexScope.async { TrackingResultHandler(this@BuzzFlex, url).runSuspend() }
    }

    /** Cancels any in-flight coroutines. Call when the BuzzFlex instance is no longer needed. */
    fun dispose() = buzzFlexScope.cancel()

    internal fun fireImpressionUrl(url: String) {
        flexAdFireImpressionUseCase.execute(url)
    }

    /**
     * Sets both hub flags, so the next handleResume takes the hub branch and re-checks viewability
     * instead of binding.
     */
    internal fun notifyBenefitHubClicked(clickType: String = HUB_CLICK_TYPE_BOTTOM_BAR) {
        isPendingBindAfterHub = true
        userHubClicked = true
        if (clickType == HUB_CLICK_TYPE_BOTTOM_BAR) {
            eventTracker.trackBottomHubClick()
        } else {
            eventTracker.trackHubEntryClick(clickType)
        }
        listener?.onClicked()
    }

    internal fun notifyStaticAdClickFailed() {
        onStateChanged?.invoke(StateChange.ShowError)
        onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
    }

    /**
     * Guarded so the completion event is tracked at most once per bound ad, however many times the
     * player reports completion.
     */
    internal fun notifyVastAdCompleted() {
        if (isVastCompleted) return
        isVastCompleted = true
        currentBoundAd?.let { eventTracker.trackVideoComplete(it.adId, VIDEO_COMPLETE_REASON_REWARD_REACHED) }
    }

    /**
     * Reports a server error to the listener, then moves straight on to the next ad or the hub.
     */
    internal fun notifyVastAdError(message: String) {
        notifyLog("[VAST error] $message")
        listener?.onFailure(BuzzAdError(BuzzAdError.Type.SERVER_ERROR))
        bindNext()
    }

    internal fun handleClickThroughOpened(clickUrl: String?) {
        // The tracking URL is launched and a rebind scheduled only when the browser actually
        // opened and the video had already completed. The click event and onClicked below happen
        // in every case.
        if (openClickThrough(clickUrl) && isVastCompleted) {
            (currentBoundAd as? FlexAd.VastAd)?.trackingUrl?.let { launchTracking(it) }
            isPendingBindAfterVastAd = true
        }
        currentBoundAd?.let { eventTracker.trackAdClickIfNeeded(it) }
        listener?.onClicked()
    }

    internal fun handlePause() {
        onStateChanged?.invoke(StateChange.PauseVast)
    }

    internal fun handleResume() {
        // Flags are snapshotted and cleared before acting, so each pending bind is consumed by
        // exactly one resume. The when gives VAST priority over static, and static over hub.
        val bindAfterVastAd = isPendingBindAfterVastAd
        val bindAfterStaticAd = isPendingBindAfterStaticAd
        val bindAfterHub = isPendingBindAfterHub
        val hubClicked = userHubClicked
        isPendingBindAfterVastAd = false
        isPendingBindAfterStaticAd = false
        isPendingBindAfterHub = false
        userHubClicked = false

        when {
            bindAfterVastAd -> {
                buzzFlexScope.launch { VastResumeCoroutine(this@BuzzFlex) }
            }
            bindAfterStaticAd -> {
                val staticAd = currentBoundAd as? FlexAd.StaticAd
                if (staticAd?.adSource == AD_SOURCE_MEDIATION) {
                    buzzFlexScope.launch { StaticResumeCoroutine(this@BuzzFlex, staticAd) }
                } else {
                    val statusCheckUrlStr = staticAd?.statusCheckUrl
                    // Computed before the async conversion check so the failure callback can pass
                    // it to NotifyStateChange.
                    val isCpA = staticAd?.revenueType == FlexAdRevenueType.CPA.value
                    // With a status-check URL, the dispatcher's verdict chooses between
                    // StaticRewardCoroutine and NotifyStateChange. Without one,
                    // StaticAdCompletionHandler runs directly.
                    if (statusCheckUrlStr != null) {
                        campaignEventDispatcher.requestConversionCheck(
                            statusCheckUrlStr,
                            object : EventRequestListener {
                                override fun onSuccess() {
                                    buzzFlexScope.launch { StaticRewardCoroutine(this@BuzzFlex, staticAd) }
                                }

                                override fun onFailure(error: RewardError) {
                                    @Suppress("UNCHECKED_CAST")
                                    buzzFlexScope.launch(
                                        block = NotifyStateChange(
                                            isCpA,
                                            this@BuzzFlex,
                                            null,
                                        ) as suspend CoroutineScope.() -> Unit,
                                    )
                                }
                            }
                        )
                    } else {
                        buzzFlexScope.launch { StaticAdCompletionHandler(this@BuzzFlex, staticAd).runSuspend() }
                    }
                }
            }
            bindAfterHub -> {
                // False for both a null and an empty queue.
                val hasQueuedAds = adQueue?.isEmpty() == false
                // Binds the next ad only if the hub visit was not marked user-clicked and ads
                // remain. Otherwise the UI only re-checks viewability.
                if (!hubClicked && hasQueuedAds) {
                    bindNext()
                } else {
                    onStateChanged?.invoke(StateChange.CheckViewability)
                }
            }
            else -> onStateChanged?.invoke(StateChange.CheckViewability)
        }
    }

    internal fun handleStaticAdClicked(
        ad: FlexAd.StaticAd,
        packageName: String,
    ) {
        // Mediation ads open the browser synchronously and schedule a rebind on resume only if it
        // opened. Other static ads are handed to StaticAdClickHandler in a coroutine.
        if (ad.adSource == AD_SOURCE_MEDIATION) {
            if (openClickThrough(ad.clickUrl)) {
                isPendingBindAfterStaticAd = true
                ad.trackingUrl?.let { launchTracking(it) }
                currentBoundAd?.let { eventTracker.trackAdClickIfNeeded(it) }
                listener?.onClicked()
            } else {
                notifyStaticAdClickFailed()
            }
        } else {
            buzzFlexScope.launch { StaticAdClickHandler(this@BuzzFlex, ad, packageName).runSuspend() }
        }
    }

    internal fun handleVastLearnMoreClicked(
        clickUrl: String?,
        trackingUrl: String?,
    ) {
        if (openClickThrough(clickUrl) && isVastCompleted) {
            trackingUrl?.let { launchTracking(it) }
            isPendingBindAfterVastAd = true
        }
        currentBoundAd?.let { eventTracker.trackAdClickIfNeeded(it) }
        listener?.onClicked()
    }

    fun load() {
        if (!BuzzAdBenefitBase.isInitialized()) {
            listener?.onFailure(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
        } else if (adQueue == null && (loadJob == null || loadJob?.isActive != true)) {
            loadJob = buzzFlexScope.launch { FlexAdFetchHandler(this@BuzzFlex).runSuspend() }
        }
    }

    internal fun notifyLog(message: String) = Unit

    internal fun notifyTrackingUrlCalled(url: String) = Unit

    /**
     * Stored on eventTracker for use by its later VAST events.
     */
    internal fun notifyVastAdLoaded(durationMs: Long) {
        eventTracker.currentVastDurationMs = durationMs
    }

    internal fun notifyVastAdPlaybackEnded() {
        val ad =
            currentBoundAd
                ?: return
        eventTracker.notifyPlaybackEnded(ad.adId)
    }

    internal fun notifyVastAdSkipped() = Unit

    internal fun onBeforeRefresh(point: Int) = notifyLog("[refresh] before point=$point")

    internal fun onAfterRefresh(point: Int) = notifyLog("[refresh] after point=$point")

    internal fun notifyViewabilityChanged(
        visiblePercent: Float,
        isPlaying: Boolean,
    ) = Unit

    internal fun show() {
        if (adQueue == null) {
            listener?.onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }
        if (!sessionOpened) {
            sessionOpened = true
            eventTracker.openNewSession()
        }
        bindNext()
    }

    internal fun trackHubEntryShow() {
        eventTracker.trackHubEntryShow()
    }

    internal fun trackRefreshClick() {
        val ad =
            currentBoundAd
                ?: return
        eventTracker.trackRefreshClick(ad)
    }

    // ---- Event tracking ----

    internal fun trackRefreshShow() {
        val ad =
            currentBoundAd
                ?: return
        // Unlike the other tracking helpers here, this one runs inside a coroutine, capturing the
        // ad bound at call time.
        buzzFlexScope.launch { trackRefreshShow(this@BuzzFlex, ad) }
    }

    internal fun trackVideoStart() {
        val ad =
            currentBoundAd
                ?: return
        // Keeps the start event to one per bound ad. bindNext clears the flag for the next ad.
        if (isVastStarted) return
        isVastStarted = true
        eventTracker.trackVideoStart(ad.adId)
    }

    /**
     * Runs the tracking request on the IO dispatcher and suspends the caller until it returns a
     * TrackingResult.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun trackingResult(url: String): TrackingResult =
        withContext(Dispatchers.IO, SendTrackingRequest(url, null) as suspend CoroutineScope.() -> TrackingResult)

    fun setPrimaryColor(color: Int) {
        primaryColor = color
    }
}
