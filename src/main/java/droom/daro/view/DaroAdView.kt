/*
 * Hosts a single banner-style ad in a FrameLayout. A subclass builds the loader, and a preloader
 * may supply a ready ad instead. Each ad that loads replaces the view's children, then gets a
 * one-second impression check and, after its impression, a refresh timer. An AdViewState flow
 * keeps loading, filled and impressed flags that gate repeat loads, refreshes and checks. On
 * attach the view observes the host lifecycle, so its pause, resume and destroy events drive the
 * same public methods a caller can use.
 */
package droom.daro.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import droom.daro.core.adunit.DaroViewAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdConfigStore
import droom.daro.logger.AdLogger
import unnamed.DaroAdOnPaidEventListener
import unnamed.DaroInitializer
import unnamed.RefreshScheduler

public abstract class DaroAdView<T : DaroViewAdUnit, PreLoadedAd : DaroAd<*>>(
    context: Context,
    private val adUnit: T,
) : FrameLayout(context), LifecycleEventObserver,
    DaroAdLoadListener<DaroViewAd>, DaroAdListener {

    /**
     * Used only to tag log lines.
     */
    private val placement: String = adUnit.placement

    /**
     * Main-thread scope for the state logger and preloader collection; destroy() cancels it,
     * ending both.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Built on first use, with this view as its listener, so results reach onAdLoadSuccess and
     * onAdLoadFail; destroy() also touches it, so it is built even if no load ran.
     */
    public val adLoader: DaroAdLoader<T, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> by lazy {
        buildAdLoader(context, adUnit).apply { setListener(this@DaroAdView) }
    }

    /**
     * Set on attach and cleared on detach; while null, impression checks never start and pause()
     * records a null state.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Lifecycle state at the last pause(), read once and cleared by resume() to tell a lifecycle
     * pause from a manual one.
     */
    private var pausedLifecycleState: Lifecycle.State? = null

    /**
     * When false, lifecycle events are only logged; detaching still calls pause().
     */
    public var autoDetectLifecycle: Boolean = true

    private var currentAd: DaroViewAd? = null

    /**
     * Expiry of the schedule runs loadAd(), which is ignored while a load is running.
     */
    private val refreshScheduler = RefreshScheduler(this) {
        loadAd()
    }

    /**
     * Starts with all flags false: not filled, not loading, not impressed.
     */
    private val state = MutableStateFlow(AdViewState(false, false, false))

    private var listener: DaroAdViewListener? = null

    /**
     * How long a shown ad has to report an impression before it counts as failed.
     */
    private val impressionValidationMillis: Long = 1000L

    private var impressionJob: Job? = null

    private var paidEventListener: DaroAdOnPaidEventListener? = null

    /**
     * 0 means resume() schedules no refresh; onAdLoadSuccess overwrites it with the ad unit's
     * refreshInterval when one exists.
     */
    public var refreshSeconds: Int = 0

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                AdLogger.d("AdView", placement, "(${v.javaClass.simpleName}) onViewAttachedToWindow")

                // addObserver replays events up to the owner's current state, so attaching to an
                // already resumed screen delivers ON_RESUME and calls resume().
                ViewTreeLifecycleOwner.get(this@DaroAdView)?.let {
                    lifecycleOwner = it
                    it.lifecycle.addObserver(this@DaroAdView)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                AdLogger.d("AdView", placement, "(${v.javaClass.simpleName}) onViewDetachedFromWindow")

                // Detaching pauses but does not destroy; the ad survives to be resumed on
                // reattach.
                pause()
                lifecycleOwner?.lifecycle?.removeObserver(this@DaroAdView)
                lifecycleOwner = null
            }
        })

        scope.launch {
            // Logs every state change until the scope is cancelled.
            state.collect { viewState ->
                AdLogger.d(
                    "AdView",
                    placement,
                    "(${this@DaroAdView.javaClass.simpleName}) state changed: $viewState"
                )
            }
        }
    }

    protected abstract fun buildAdLoader(
        context: Context,
        adUnit: T,
    ): DaroAdLoader<T, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>

    protected abstract fun PreLoadedAd.toDaroViewAd(): DaroViewAd

    // Kept from shrinking; not called from this class.
    @Keep
    private fun setPaidEventListener(listener: DaroAdOnPaidEventListener?) {
        paidEventListener = listener
    }

    public fun setListener(adListener: DaroAdViewListener) {
        listener = adListener
    }

    public fun destroy() {
        // Order matters: the refresh is cancelled first so no loadAd() runs against a destroyed
        // loader, then ads and jobs are freed, and the scope last.
        AdLogger.d("AdView", placement, "(${this.javaClass.simpleName}) destroyed")
        refreshScheduler.cancel()
        currentAd?.destroy()
        currentAd = null
        adLoader.destroy()

        impressionJob?.cancel()
        impressionJob = null

        scope.cancel()
        onDestroy()
    }

    protected open fun onDestroy() {
    }

    /**
     * Subclass hook; a non-null error stops loadAd() and is reported through onAdLoadFail.
     */
    protected open fun validateBeforeLoad(): DaroAdLoadError? {
        return null
    }

    public fun loadAd() {
        AdLogger.d(
            "AdView",
            placement,
            "(${this.javaClass.simpleName}) loadAd called (isInLoading=${state.value.isInLoading})"
        )

        // One load at a time; calls made while loading, including refresh expiry, are dropped
        // silently.
        if (state.value.isInLoading) {
            return
        }

        validateBeforeLoad()?.let { error ->
            AdLogger.d(
                "AdView",
                placement,
                "(${this.javaClass.simpleName}) loadAd validation failed: ${error.message}"
            )

            onAdLoadFail(error)

            return
        }

        // Stops the old ad's pending check so it cannot trigger a second load during this one.
        cancelImpressionValidation("LoadRequest")

        // Set before either path starts; onAdLoadSuccess, onAdLoadFail or the preloader's Fail
        // branch clear it.
        state.update { it.copy(isInLoading = true) }

        val preloader = getPreloaderIfExist(adUnit)

        // No preloader or an expired one uses the loader; a valid one is awaited instead.
        when {
            preloader == null -> adLoader.load()
            preloader.isValid(System.currentTimeMillis()) -> {
                scope.launch {
                    // Collection is not stopped after the first result, so later Success or Fail
                    // statuses are handled too until the scope is cancelled.
                    preloader.status
                        .filter { status ->
                            status is DaroViewAdPreLoaderStatus.Success<*> || status is DaroViewAdPreLoaderStatus.Fail<*>
                        }
                        .collect { status ->
                            when (status) {
                                is DaroViewAdPreLoaderStatus.Success<*> -> {
                                    // Assumes the preloader's result has this view's PreLoadedAd
                                    // type.
                                    @Suppress("UNCHECKED_CAST")
                                    val preLoadedAd = status.result as PreLoadedAd
                                    onAdLoadSuccess(preLoadedAd.toDaroViewAd(), status.adInfo)
                                }

                                is DaroViewAdPreLoaderStatus.Fail<*> -> {
                                    AdLogger.d(
                                        "AdView",
                                        placement,
                                        "Preloaded ad failed to load: ${status.error}"
                                    )

                                    // A preload failure only clears the loading flag; the listener
                                    // is not told and no loader fallback runs.
                                    state.update { it.copy(isInLoading = false) }
                                }

                                else -> {
                                }
                            }
                        }
                }
            }

            else -> adLoader.load()
        }
    }

    /**
     * Subclasses in this module may return a preloader; the default always uses the loader.
     */
    internal open fun getPreloaderIfExist(adUnit: T): DaroViewAdPreLoader<*, PreLoadedAd>? {
        return null
    }

    override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
        // Only a context that is itself an Activity is checked; a finishing or destroyed one gets
        // the new ad destroyed and nothing reported.
        if ((context as? Activity)?.isFinishing == true
            || (context as? Activity)?.isDestroyed == true
        ) {
            ad.destroy()

            return
        }

        // The old ad stays alive until the new view is in place.
        val previousAd = currentAd
        currentAd = ad
        // The server's refresh interval for the unit, when it gives one, times the refreshes.
        DaroInitializer.getAdUnit(adUnit.key)?.refreshInterval?.let { refreshSeconds = it }
        // Routes the new ad's clicks and impressions through this view.
        ad.setListener(this@DaroAdView)
        // Reads paidEventListener at each event, so a listener set later still receives payments.
        ad.setPaidEventListener { adValue, paidAdInfo, precision ->
            paidEventListener?.onAdPaid(adValue, paidAdInfo, precision)
        }

        // Impressed resets to false so the new ad's check starts clean.
        state.update {
            it.copy(
                isAdFilled = true,
                isInLoading = false,
                isCurrentAdImpressed = false
            )
        }

        try {
            try {
                val adView = ad.view
                // An ad view that is already a child is left as is.
                if (adView !in children) {
                    adView.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    // Removes children one at a time from index 0 until none remain.
                    var view = getChildAt(0)
                    while (childCount != 0 && view != null) {
                        removeView(view)
                        view = getChildAt(0)
                    }

                    // A view may have one parent; addView throws if it is still attached
                    // elsewhere, so it is detached first.
                    if (adView.parent == null) {
                        addView(adView)
                    } else {
                        val newParent = adView.parent as? ViewGroup
                        newParent?.removeView(adView)
                        addView(adView)
                    }
                }

                // Checks start only while resumed; otherwise resume() starts one.
                if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    startImpressionValidation()
                }

                previousAd?.destroy()
            } catch (exp: Exception) {
                AdLogger.d("AdView", placement, "Error while removing all views: ${exp.message}")
            }
        } finally {
            // Runs even if the swap failed, so the listener always hears of a shown ad.
            listener?.onAdLoadSuccess(ad, adInfo)
        }
    }

    /**
     * Also reached from failed validation, where the loading flag was never set.
     */
    override fun onAdLoadFail(
        err: DaroAdLoadError,
    ) {
        state.update {
            it.copy(isInLoading = false)
        }

        listener?.onAdLoadFail(err)
    }

    override fun onAdClicked(adInfo: DaroAdInfo) {
        listener?.onAdClicked(adInfo)
    }

    /**
     * Marking impressed lets a pending check pass; the refresh timer starts from the impression,
     * not from the load.
     */
    override fun onAdImpression(adInfo: DaroAdInfo) {
        state.update {
            it.copy(isCurrentAdImpressed = true)
        }

        refreshScheduler.schedule(refreshSeconds)

        listener?.onAdImpression(adInfo)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdLogger.d("AdView", placement, "(${this.javaClass.simpleName}) Lifecycle event received: $event")

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (autoDetectLifecycle) {
                    resume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (autoDetectLifecycle) {
                    pause()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                if (autoDetectLifecycle) {
                    destroy()
                }
            }

            else -> {}
        }
    }

    public fun pause() {
        // During ON_PAUSE the owner reports a state below RESUMED; a manual pause on a resumed
        // screen records RESUMED.
        pausedLifecycleState = lifecycleOwner?.lifecycle?.currentState
        AdLogger.d(
            "AdView",
            placement,
            "(${this.javaClass.simpleName}) paused (lifecycleState=$pausedLifecycleState)"
        )

        // A running load keeps its scheduled refresh; only an idle view cancels it.
        if (!state.value.isInLoading) {
            refreshScheduler.cancel()
        }

        cancelImpressionValidation("LifecyclePause")

        currentAd?.pause()
        onPause()
    }

    protected open fun onPause() {
    }

    public fun resume() {
        // Example: STARTED gives true, RESUMED gives false, and null (no owner or no pause) also
        // gives false.
        val wasPausedByLifecycle = pausedLifecycleState?.isAtLeast(Lifecycle.State.RESUMED) == false

        AdLogger.d(
            "AdView",
            placement,
            "(${this.javaClass.simpleName}) resumed" +
                    " (lifecycleStateWhenPaused=$pausedLifecycleState, wasPausedByLifecycle=$wasPausedByLifecycle)"
        )

        pausedLifecycleState = null

        when {
            // A running load will place its own ad, so nothing else is started.
            state.value.isInLoading -> {
            }

            wasPausedByLifecycle -> {
                // Returning from a lifecycle pause loads a fresh ad and skips the impression check
                // below.
                loadAd()

                currentAd?.resume()
                onResume()
                return
            }

            // An impressed ad or an empty view gets a refresh; a shown but unimpressed ad gets
            // only the check below.
            state.value.isCurrentAdImpressed || !state.value.isAdFilled -> {
                if (refreshSeconds != 0) {
                    refreshScheduler.schedule(refreshSeconds)
                }
            }

            else -> {
            }
        }

        // The ad is resumed, and a check starts unless one is already running.
        currentAd?.apply {
            resume()
            if (impressionJob?.isActive != true) {
                startImpressionValidation()
            }
        }
        onResume()
    }

    protected open fun onResume() {
    }

    private fun isCurrentAdImpressed(): Boolean {
        return state.value.isCurrentAdImpressed
    }

    private fun onImpressionFailed() {
        // A missing impression reloads only when the current config asks for it.
        if (AdConfigStore.current().shouldRefreshWhenImpressionFailed) {
            loadAd()
        }
    }

    private fun startImpressionValidation() {
        // No check while loading; onAdLoadSuccess starts one after the load.
        if (state.value.isInLoading) {
            return
        }

        impressionJob?.cancel()
        // Runs in the owner's lifecycle scope, so it ends with the owner; with no owner no check
        // runs.
        impressionJob = lifecycleOwner?.lifecycleScope?.launch {
            delay(impressionValidationMillis)

            if (!isCurrentAdImpressed()) {
                onImpressionFailed()
            }
        }
    }

    private fun cancelImpressionValidation(reason: String) {
        // Only a running check is cancelled and logged.
        if (impressionJob?.isActive == true) {
            AdLogger.d("AdView", placement, "Impression validation cancelled: $reason")

            impressionJob?.cancel()
        }
    }

    /**
     * isAdFilled stays true once any ad is shown; isCurrentAdImpressed covers only the current ad.
     */
    private data class AdViewState(
        val isAdFilled: Boolean,
        val isInLoading: Boolean,
        val isCurrentAdImpressed: Boolean,
    )

    public companion object
}
