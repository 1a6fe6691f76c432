/*
 * Single shared service that decides whether the native-to-feed overlay may be shown, supplies its
 * content, and records shows, clicks and closes. Construction injects dependencies from the
 * "BuzzAdBenefit" provider and builds the repository over the injected dataStore. It also starts a
 * background load of the overlay config, which replaces the default OverlayConfig once it
 * finishes. The mutex is held while content is fetched and is briefly taken again after a close.
 * Close time and last click event persist through the repository and feed later interval checks.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NativeOverlayService private constructor(
    private val nativeType: NativeType,
    private val unitId: String,
) {
    internal var disposable: CompletableDeferred<NativeOverlayContent?>? = null
    /**
     * Locked for the whole of getNativeOverlayContent, and locked and released in the coroutine
     * that onOverlayClosed launches.
     */
    internal val mutex = Mutex()

    @Inject
    internal lateinit var dataStore: DataStore

    @Inject
    internal lateinit var overlayConfigProvider: OverlayConfigProvider

    /**
     * Holds default values until the background load in init assigns the fetched config, so calls
     * made before that point see the defaults.
     */
    internal var overlayConfig = OverlayConfig()

    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase
    internal val repository: NativeOverlayRepository

    /**
     * Overlay content type is added only when content is non-null, while the native type key is
     * always sent. Events go under FEED_ENTRY with this service's unitId.
     */
    internal fun trackOverlayEvent(eventType: NativeEventTracker.EventType, nativeType: NativeType, nativeContent: NativeOverlayContent?) {
        val meta = mutableMapOf<String, Any>().apply {
            nativeContent?.contentType?.let { put(NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString(), it) }
            put(NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString(), nativeType.key)
        }
        NativeEventTracker.trackEvent(
            unitId,
            eventType,
            NativeEventTracker.EventName.FEED_ENTRY,
            meta,
        )
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            TAG,
            """[Overlay] canShowOverlayRevenueType
	nextAd title: ${nextAd?.title}
	nextAd revenueType: ${nextAd?.revenueType}
	nativeOverlayOffRevenueTypes: ${overlayConfig.offRevenueTypes}
""",
        )
        // A null ad or null revenue type allows the overlay. Otherwise the overlay is blocked when
        // the revenue type is in offRevenueTypes.
        nextAd?.revenueType?.let { revenueType ->
            return !overlayConfig.offRevenueTypes.contains(revenueType)
        }
        return true
    }

    /**
     * Runs on ioDispatcher under the mutex. It returns null when the config is disabled and
     * otherwise the shared localDefault content.
     */
    suspend fun getNativeOverlayContent(getCacheOnly: Boolean = false, ioDispatcher: CoroutineDispatcher = Dispatchers.IO): NativeOverlayContent? = withContext(ioDispatcher) {
        mutex.withLock {
            if (!overlayConfig.isEnabled) {
                return@withContext null
            }

            return@withContext NativeOverlayContent.localDefault
        }
    }

    fun getNativeOverlayRemoteConfigEnabled() = overlayConfig.isEnabled

    /**
     * A stored value of 0 means never closed. A stored time later than now is reset to now and
     * passes. Otherwise, remaining = interval*1000 − elapsed. For example, with interval 3600 s,
     * closed at 1,000,000 ms and now 1,600,000 ms, remaining is 3,000,000 ms, which is 3000 s, so
     * the check returns false. Any remaining value ≤ 0 passes.
     */
    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = repository.loadLastClosedTimestamp()
        if (lastClosedTimestamp == 0L) {
            return true
        } else if (lastClosedTimestamp > currentTimestamp) {
            repository.saveLastClosedTimestamp(currentTimestamp)
            return true
        } else if ((overlayConfig.displayIntervalSec * 1000L) - (currentTimestamp - lastClosedTimestamp) > 0) {
            val intervalLeftSec: Long = ((overlayConfig.displayIntervalSec * 1000L) - (currentTimestamp - lastClosedTimestamp)) / 1000
            BuzzLog.d(
                TAG,
                """[Overlay] Closed interval NOT passed
>>> 다시 보이기 까지 남은 시간: $intervalLeftSec / ${overlayConfig.displayIntervalSec} 초 <<<""",
            )
            return false
        } else {
            return true
        }
    }

    fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        // Stores NATIVE_OVERLAY_CLICK as the last click event before the click event is tracked.
        repository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType,
            nativeOverlayContent,
        )
    }

    internal fun onOverlayClosed(closedTimeStamp: Long, lastClickEvent: PriorityContentClickEvent) {
        // This timestamp is what isClosedOverlayIntervalPassed later measures the display interval
        // from.
        repository.saveLastClosedTimestamp(closedTimeStamp)
        repository.saveLastClickEvent(lastClickEvent)
        // Launches a coroutine that only acquires and releases the mutex; this method returns
        // without waiting for it.
        GlobalScope.launch { mutex.withLock {} }
    }

    fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        trackOverlayEvent(
            NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType,
            nativeOverlayContent,
        )
    }

    companion object {
        private const val TAG = "NativeOverlayService"
        internal var initialized = true
        private var instance: NativeOverlayService? = null

        /**
         * Returns null for a null, empty or "0" unit id. The first valid call creates the
         * instance, and later calls return that same instance whatever nativeType or unit id they
         * pass.
         */
        fun getInstance(nativeType: NativeType, nativeUnitId: String?, feedUnitId: String?): NativeOverlayService? {
            if (nativeUnitId.isNullOrEmpty() || nativeUnitId == "0") {
                BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: $nativeUnitId")
                return null
            }

            if (instance == null) {
                instance = NativeOverlayService(nativeType, nativeUnitId)
            }
            return instance
        }
    }

    init {
        // Throws IllegalStateException when no "BuzzAdBenefit" provider is registered, so that
        // provider must exist before the first getInstance call.
        val nativeComponentProvider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Injection must come before the repository is built, because reading the lateinit
        // dataStore earlier would throw.
        nativeComponentProvider.getNativeComponent(unitId).inject(this)
        NativeRemoteConfig()
        repository = NativeOverlayRepositoryImpl(dataStore)

        // Loads the overlay configuration in the background
        CoroutineScope(Dispatchers.IO).launch {
            overlayConfig = overlayConfigProvider.getOverlayConfig()
        }
    }
}
