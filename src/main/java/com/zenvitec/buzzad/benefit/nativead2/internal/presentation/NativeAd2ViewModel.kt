/*
 * Holds the state of one native 2.0 ad slot and relays ad events to registered listeners. bind
 * stores the provider, marks REQUESTED and launches the first bind job. bindNativeAdRecursive
 * swaps in each following ad, moves the shared adapter from the old ad to the new one, and
 * installs a fresh next-ad listener on the view. State is updated at once, but listener callbacks
 * are posted to the main looper and run after the current call returns. dispose releases the bound
 * ad, cancels the scope and empties the listener collections.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BindNativeAdJob

internal class NativeAd2ViewModel {
    /**
     * Set to REQUESTED by notifyRequested, NEXT for each bound ad, and COMPLETE or ERROR by the
     * terminal callbacks; BindNativeAdRecursiveListener stops loading once it reads COMPLETE.
     */
    var state = State.INIT
    /**
     * Wrapper of the ad currently bound to the views, handed to every event listener callback.
     */
    var nativeAd: BuzzNativeAd? = null
    private var provider: NativeAd2Provider? = null

    /**
     * SupervisorJob keeps one failed job from cancelling the scope or its siblings; once dispose
     * cancels the scope, later launches from bind do not run.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val eventListeners = mutableListOf<BuzzNativeAdEventsListener>()
    private val stateChangedListeners = mutableListOf<BuzzNativeRefreshEventsListener>()

    private val recordedClickAdIds = mutableSetOf<String>()

    // NativeAd 전략 : START
    fun dispose() {
        // The ad is disposed before the scope is cancelled, while nativeAd still points to it.
        nativeAd?.nativeAd?.dispose()
        scope.cancel()
        eventListeners.clear()
        stateChangedListeners.clear()
        recordedClickAdIds.clear()
    }

    fun bind(dataSource: NativeAd2Provider, adKey: Int, viewComponents: NativeAd2ViewComponents) {
        // Kept for peekNextNativeAd and for choosing the click event name.
        provider = dataSource
        // Runs before the job is launched, so state is already REQUESTED when the job starts.
        notifyRequested()
        scope.launch(
            block = BindNativeAdJob(
                adKey = adKey,
                provider = dataSource,
                viewComponents = viewComponents,
                viewModel = this
            )
        )
    }

    internal fun bindNativeAdRecursive(
        provider: NativeAd2Provider,
        adKey: Int,
        nativeAd: NativeAd,
        viewComponents: NativeAd2ViewComponents
    ) {
        // unbindView reads this.nativeAd, so it must run before the field is replaced; the adapter
        // is then detached so the old ad no longer forwards events.
        unbindView(viewComponents)
        this.nativeAd?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        this.nativeAd = null
        val buzzNativeAd = BuzzNativeAd(nativeAd)
        this.nativeAd = buzzNativeAd
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        viewComponents.bindNativeAd(nativeAd, this)
        // the view asks for the next ad through this listener
        viewComponents.buzzNativeAdView.setNativeAd2ViewEventListener(
            BindNativeAdRecursiveListener(this, provider, adKey, viewComponents))
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        state = State.NEXT
        // State listeners get onLoaded first; each event listener then receives onRequested
        // followed by onLoaded with the new wrapper.
        Handler(Looper.getMainLooper()).post {
            for (listener in stateChangedListeners) {
                listener.onLoaded()
            }
            // notify to nativeAd2
            for (listener in eventListeners) {
                listener.onRequested()
                listener.onLoaded(buzzNativeAd)
            }
        }
    }

    /**
     * Returns null until bind has stored a provider.
     */
    fun peekNextNativeAd(): NativeAd? {
        return provider?.peekNextNativeAd()
    }

    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // No-op when no ad is bound yet.
        nativeAd?.nativeAd?.let { nativeAd2ViewComponents.unbindNativeAd(it) }
    }

    fun addNativeAd2EventListener(eventListener: BuzzNativeAdEventsListener) {
        eventListeners.add(eventListener)
    }

    fun removeNativeAd2EventListener(eventListener: BuzzNativeAdEventsListener) {
        eventListeners.remove(eventListener)
    }

    fun addNativeAd2StateChangedListener(stateChangedListener: BuzzNativeRefreshEventsListener) {
        stateChangedListeners.add(stateChangedListener)
    }

    fun removeNativeAd2StateChangedListener(stateChangedListener: BuzzNativeRefreshEventsListener) {
        stateChangedListeners.remove(stateChangedListener)
    }
    // NativeAd 전략 : END


    // 이벤트 리스너 : START
    fun notifyRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        // Callbacks run on a later main-looper pass even when called from the main thread, so
        // state is already REQUESTED when they fire.
        Handler(Looper.getMainLooper()).post {
            for (listener in stateChangedListeners) {
                listener.onRequested()
            }
        }
    }

    /**
     * Only event listeners are told, through onCompleted; the COMPLETE state also makes
     * BindNativeAdRecursiveListener ignore further next-ad requests.
     */
    internal fun onComplete(error: BuzzAdError) {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post {
            for (listener in eventListeners) {
                listener.onCompleted()
            }
        }
    }

    /**
     * Each event listener receives the error itself; state-changed listeners are not called here.
     */
    internal fun onFailure(error: BuzzAdError) {
        BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(" + error.type.name + ")")
        state = State.ERROR
        Handler(Looper.getMainLooper()).post {
            for (listener in eventListeners) listener.onError(error)
        }
    }

    /**
     * Sends no event when no provider is stored.
     */
    private fun sendNativeAd2ClickBiEvent() {
        val provider = this.provider ?: return
        // For example, lastRequestAdCount 3 gives CAROUSEL, while 1 or 0 gives SINGLE.
        val eventName = if (provider.lastRequestAdCount > 1) {
            NativeEventTracker.EventName.CAROUSEL
        } else {
            NativeEventTracker.EventName.SINGLE
        }
        val attributes = LinkedHashMap<String, Any>()
        attributes[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = NativeType.NATIVE2
        val unitId = nativeAd?.nativeAd?.unitId
        // A missing unit id is sent as an empty string.
        NativeEventTracker.trackEvent(unitId ?: "", NativeEventTracker.EventType.CLICK, eventName, attributes)
    }

    /**
     * One shared instance, so bindNativeAdRecursive can remove it from the previous ad. Each
     * callback ignores its nativeAd argument and reports the current wrapper, posted to the main
     * looper.
     */
    private val nativeAdEventListenerAdapter = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                for (listener in eventListeners) {
                    listener.onImpressed(this@NativeAd2ViewModel.nativeAd)
                }
            }
        }

        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                // The click event is tracked before any listener's onClicked runs.
                sendNativeAd2ClickBiEvent()
                for (listener in eventListeners) {
                    listener.onClicked(this@NativeAd2ViewModel.nativeAd)
                }
            }
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                for (listener in eventListeners) {
                    listener.onParticipated(this@NativeAd2ViewModel.nativeAd)
                }
            }
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                for (listener in eventListeners) {
                    listener.onRewardRequested(this@NativeAd2ViewModel.nativeAd)
                }
            }
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {
            Handler(Looper.getMainLooper()).post {
                for (listener in eventListeners) {
                    listener.onRewarded(this@NativeAd2ViewModel.nativeAd, nativeAdBuzzRewardResult!!)
                }
            }
        }

    }
    // 이벤트 리스너 : END


    // 내부 정의 : START
    enum class State {
        INIT, REQUESTED, NEXT, COMPLETE, ERROR
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
    // 내부 정의 : END
}
