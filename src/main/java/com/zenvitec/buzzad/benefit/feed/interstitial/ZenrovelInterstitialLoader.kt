/*
 * Loads and shows interstitial ads for one Activity. Each load is keyed by an ordered list of
 * placement ids. loadZenrovelInterstitialAd either reports an existing load, waits on a load
 * already running, or starts a pipeline in lifecycleScope that tries each placement in order until
 * one loads. openZenrovelInterstitialAd loads if needed, blocks window touches, shows the ad and
 * suspends until the close callback reports whether it completed. It then discards the slot, so
 * the next open loads again. All slot state lives in the loaders map and the single openKey, and a
 * lifecycle observer tears it down on destroy.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.app.Activity
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope

class ZenrovelInterstitialLoader(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
) {

    companion object {
        private const val TAG = "ZenrovelInterstitialLoader"
    }

    /**
     * Equality compares the whole ordered list, so ["A","B"] and ["B","A"] are separate slots with
     * separate loads.
     */
    private data class SlotKey(
        val pids: List<String>,
    )

    private enum class LoaderStatus {
        EMPTY,
        LOADING,
        LOADED,
    }

    //로딩의 일시에 따라서 상태만 수정,
    private data class LoaderState(val initState: LoaderStatus) {
        /**
         * Moves EMPTY to LOADING in startLoadPipeline, LOADING to LOADED on success, and back to
         * EMPTY through reset when the entry is cleared.
         */
        var currentStatus = initState

        fun reset() {
            currentStatus = LoaderStatus.EMPTY
        }

        fun markLoading() {
            currentStatus = LoaderStatus.LOADING
        }

        fun markLoaded() {
            currentStatus = LoaderStatus.LOADED
        }
    }


    /**
     * Pairs the ad wrapper with the close callback that showLoadedAd installs; the onClosed
     * listener in loadAd invokes it.
     */
    private class AdLoaderHolder(
        val wrapper: BuzzBannerInterstitialAdLoaderWrapper,
        var callback: ((Boolean) -> Unit)? = null,
    ) {
        fun clear() {
            callback = null
            wrapper.onDestroy()
        }
    }

    private class SlotEntry(
        val key: SlotKey,
    ) {
        /**
         * Holds only the wrapper for the placement being tried or already loaded; loadAd destroys
         * the previous one before replacing it.
         */
        var adLoader: AdLoaderHolder? = null
        /**
         * Shared by the pipeline's caller and by any concurrent load call that finds this slot
         * LOADING.
         */
        var deferred: CompletableDeferred<Boolean>? = null
        /**
         * Overwritten by each failing placement, so after all of them fail it holds the last
         * placement's error.
         */
        var error: AdError? = null

        val state = LoaderState(LoaderStatus.EMPTY)

        /**
         * Reported through toString as bi_mediation_pipeline_context in show and click events.
         */
        var context: Any? = null

        fun clear() {
            adLoader?.clear()
            adLoader = null

            // Cancelling makes every awaiter of this deferred throw, which both await sites turn
            // into a "Load cancelled" failure.
            deferred?.cancel()
            deferred = null

            error = null

            context = null

            state.reset()
        }
    }

    private val loaders = mutableMapOf<SlotKey, SlotEntry>()
    private var openKey: SlotKey? = null

    /**
     * Registered only when the activity is a LifecycleOwner; otherwise only open's finally block
     * clears slots and the touch flag.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                clearAll()
                owner.lifecycle.removeObserver(this)
            }

            // Clearing on resume, pause and stop stops a FLAG_NOT_TOUCHABLE set by open from
            // outliving a lifecycle change that happens before open's finally runs.
            override fun onResume(owner: LifecycleOwner) {
                clearNotTouchableFlag()
            }

            override fun onPause(owner: LifecycleOwner) {
                clearNotTouchableFlag()
            }

            override fun onStop(owner: LifecycleOwner) {
                clearNotTouchableFlag()
            }
        })
    }

    /** 진행 중인 모든 로더를 파괴하고 내부 상태와 키를 초기화한다. */
    private fun clearAll() {
        loaders.values.forEach { it.clear() }
        loaders.clear()
        openKey = null
        clearNotTouchableFlag()
    }

    private fun clearNotTouchableFlag() {
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Loader를 map에서 제거한다.
     */
    private fun removeEntry(key: SlotKey) {
        // Removing clears the entry, which destroys its wrapper and cancels its deferred; an
        // absent key is a no-op.
        loaders.remove(key)?.clear()
    }

    /**
     * 개별 placementId에 대해 광고 로드를 시도한다. 로드 성공 시 `resume(true)`,
     * 실패 시 `resume(false)`를 호출한다.
     */
    private suspend fun loadAd(
        entry: SlotEntry,
        placementId: String
    ): Boolean {
        // Returning false rather than throwing lets the pipeline move on to the next placement id.
        if (placementId.isEmpty()) { BuzzLog.w(TAG, "loadAd - placementId is empty."); return false }

        // Suspends until the listener reports onLoaded or onFailed, or until the coroutine is
        // cancelled.
        return suspendCancellableCoroutine { cont ->
            var type: BuzzBannerInterstitialAdTypeWrapper? = null

            val listener = object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                override fun onLoaded(
                    executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                    adType: BuzzBannerInterstitialAdTypeWrapper
                ) {
                    // Kept so later show and click events can report the ad type; without a
                    // successful load they report "UNKNOWN".
                    type = adType
                    BuzzLog.d(TAG, "Load Success. executor=$executor, adType=${adType}")
                    resumeSafely(cont, true)
                }

                override fun onFailed(error: AdError) {
                    entry.error = error
                    BuzzLog.d(TAG, "Load Failed. placementId=$placementId, error=$error")
                    resumeSafely(cont, false)
                }

                override fun onOpened() {
                    BuzzLog.d(TAG, "Ad Opened.")
                    val params = buildMap<String, String> {
                        put("placementId", placementId)
                        put("adType", type?.name ?: "UNKNOWN")
                        entry.context?.let { context -> put("bi_mediation_pipeline_context", context.toString()) }
                    }

                    BenefitBI.trackEvent(
                        null,
                        "rewardable_mediation",
                        "rewardable_mediation_ad_show",
                        params,
                    )
                }

                override fun onClicked() {
                    BuzzLog.d(TAG, "Ad Clicked.")
                    val params = buildMap<String, String> {
                        put("placementId", placementId)
                        put("adType", type?.name ?: "UNKNOWN")
                        entry.context?.let { context -> put("bi_mediation_pipeline_context", context.toString()) }
                    }

                    BenefitBI.trackEvent(
                        null,
                        "rewardable_mediation",
                        "rewardable_mediation_ad_click",
                        params,
                    )
                }

                override fun onClosed(completed: Boolean) {
                    BuzzLog.d(TAG, "Ad Closed. completed=$completed")
                    // Resumes the suspended showLoadedAd with the completion flag, then drops the
                    // slot so a shown ad is never reused.
                    entry.adLoader?.callback?.invoke(completed)
                    removeEntry(entry.key)
                }
            }

            val wrapper = BuzzBannerInterstitialAdLoaderWrapper(activity, placementId, listener)
            // For pids [A, B], A's wrapper is destroyed here once A has failed and B is being
            // tried.
            entry.adLoader?.clear()
            entry.adLoader = AdLoaderHolder(wrapper)

            // Cancelling one placement's load removes the whole slot, not just that placement.
            cont.invokeOnCancellation { removeEntry(entry.key) }
            wrapper.requestAd()
        }
    }

    /**
     * 로드 완료된 광고를 표시한다. close 콜백 시점에 결과로 재개한다.
     */
    private suspend fun showLoadedAd(holder: AdLoaderHolder): ActionResult = suspendCancellableCoroutine { cont ->
        holder.callback = { completed ->
            resumeSafely(
                cont,
                if (completed) ActionResult.Success("Ad completed") else ActionResult.Failure("Ad not completed")
            )
        }
        // The callback is set before showAd, so a close reported during the show still reaches
        // this continuation.
        holder.wrapper.showAd()
    }

    /**
     * Skips continuations that have already been resumed or cancelled, so a second listener
     * callback is only logged instead of resuming twice.
     */
    internal fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        if (!continuation.isActive) {
            BuzzLog.w(TAG, "resumeSafely called but continuation is not active")
            return
        }
        runCatching { continuation.resume(value) }
            .onFailure { BuzzLog.e(TAG, "resume failed", it) }
    }

    /** EMPTY 슬롯에서 새 로드 파이프라인을 시작한다. */
    private suspend fun startLoadPipeline(entry: SlotEntry): ActionResult {
        // LOADING and the deferred are both set before any suspension point, so another caller
        // that checks this slot sees LOADING with a deferred to await.
        entry.state.markLoading()
        val deferred = CompletableDeferred<Boolean>()
        entry.deferred = deferred

        // The placement loop runs in lifecycleScope, not in the caller's coroutine.
        lifecycleScope.launch {
            // Example with pids [A, B]: A calls onFailed and loadAd returns false; B calls
            // onLoaded, the deferred completes with true, and B's wrapper stays in entry.adLoader.
            for (placementId in entry.key.pids) {
                if (loadAd(entry, placementId)) {
                    deferred.complete(true)
                    return@launch
                }
            }
            deferred.complete(false)
        }

        return try {
            if (deferred.await()) {
                entry.state.markLoaded()
                ActionResult.Success("Load ad Success")
            } else {
                // With no recorded error, for example when every id was empty, the code is 0 and
                // the message is "All ads are failed."
                val errorCode = entry.error?.errorCode ?: 0
                val msg = entry.error?.errorMessage ?: "All ads are failed."
                val placementString = entry.key.pids.joinToString(",")
                // The failed slot is removed so the next load for this list starts from EMPTY.
                removeEntry(entry.key)
                ActionResult.Failure("errorCode=$errorCode, errorMessage=$msg, attemptedPlacements=[$placementString]")
            }
        } catch (e: Exception) {
            BuzzLog.w(TAG, "startLoadPipeline - deferred cancelled: $e")
            removeEntry(entry.key)
            // Rethrows when the calling coroutine itself is cancelled; the failure result is
            // returned only when the deferred was cancelled (by removeEntry or clearAll) while the
            // caller is still active.
            currentCoroutineContext().ensureActive()
            ActionResult.Failure("Load cancelled")
        }
    }

    /**
     * 전면 광고를 선로드/재생 준비한다.
     * 이미 로드된 슬롯이 있으면 바로 성공을 반환하고, LOADING이면 로드 완료를 대기한다.
     */
    suspend fun loadZenrovelInterstitialAd(orderedPlacementIdList: List<String>,
                                         biMediationPipelineContext: Any? = null): ActionResult {
        if (orderedPlacementIdList.isEmpty()) { BuzzLog.d(TAG, "stop - orderedPlacementIdList is empty."); return ActionResult.Failure("orderedPlacementIdList is empty.") }

        // toList snapshots the list, so later changes to the caller's list cannot alter the map
        // key.
        val key = SlotKey(orderedPlacementIdList.toList())
        val entry0 = loaders[key]

        BuzzLog.d(TAG, "load - key=$key, state=${entry0?.state?.currentStatus}")
        return when (entry0?.state?.currentStatus) {
            // The context passed now is ignored here; only the call that created the entry stores
            // one.
            LoaderStatus.LOADED -> ActionResult.Success("already loaded")
            LoaderStatus.LOADING -> {
                // The LOADED mark is set by the pipeline's own caller, not by these waiters.
                val deferred = entry0?.deferred
                // A LOADING slot without a deferred is discarded, and the recursive call takes the
                // EMPTY branch to create a fresh entry.
                if (deferred == null) {
                    removeEntry(key)
                    loadZenrovelInterstitialAd(orderedPlacementIdList, biMediationPipelineContext)
                } else {
                    try {
                        if (deferred.await()) {
                            ActionResult.Success("Success to load ad")
                        } else {
                            ActionResult.Failure("Fail to load all ads")
                        }
                    } catch (e: Exception) {
                        BuzzLog.w(TAG, "load - awaited deferred cancelled: $e")
                        ActionResult.Failure("Load cancelled")
                    }
                }
            }
            LoaderStatus.EMPTY, null -> {
                val entry = SlotEntry(key)
                // The first caller's context is the one reported for this slot's show and click
                // events.
                entry.context = biMediationPipelineContext
                loaders[key] = entry
                startLoadPipeline(entry)
            }
        }
    }

    /** 시스템 백 버튼 입력 시 터치 차단 플래그를 해제한다. */
    fun onBackPressed() {
        clearNotTouchableFlag()
    }

    /**
     * 해당 슬롯이 LOADED면 즉시 재생하고, EMPTY/LOADING이면 자동 로드 후 재생한다.
     * 재생 중에는 Activity 창에 `FLAG_NOT_TOUCHABLE`을 설정한다.
     */
    suspend fun openZenrovelInterstitialAd(
        orderedPlacementIdList: List<String>,
        biMediationPipelineContext: Any? = null,
    ): ActionResult {
        if (orderedPlacementIdList.isEmpty()) { BuzzLog.d(TAG, "stop - orderedPlacementIdList is empty."); return ActionResult.Failure("orderedPlacementIdList is empty.") }

        val key = SlotKey(orderedPlacementIdList.toList())
        BuzzLog.d(TAG, "open - key=$key, state=${loaders[key]?.state?.currentStatus}")

        // 재진입 방어: 다른 open이 진행 중이면 실패를 반환한다.
        if (openKey != null) {
            return ActionResult.Failure("another open in progress")
        }
        openKey = key
        // Set before any loading, so touches stay blocked during both the load and the show.
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val result = try {
            if (loaders[key]?.state?.currentStatus == LoaderStatus.LOADED) {
                // A LOADED slot without a holder is discarded and reported as a failure.
                loaders[key]?.adLoader?.let {
                    showLoadedAd(it)
                } ?: run {
                    removeEntry(key)
                    ActionResult.Failure("loaded slot has no adLoader")
                }
            } else {
                val loadResult = loadZenrovelInterstitialAd(orderedPlacementIdList, biMediationPipelineContext)
                if (loadResult is ActionResult.Success) {
                    // Null if the slot was removed between load and show, for example by clearAll;
                    // this yields the failure below.
                    val adLoaderHolder = loaders[key]?.adLoader
                    adLoaderHolder?.let {
                        showLoadedAd(it)
                    } ?: ActionResult.Failure("Fail to load all ads")
                } else {
                    loadResult
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike, and removing the key means one open
            // consumes a preloaded ad.
            clearNotTouchableFlag()
            removeEntry(key)
            openKey = null
        }

        return result
    }
}
