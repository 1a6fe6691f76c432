/*
 * A native ad view that decides, each time it is attached, detached or gains or loses window
 * focus, whether to show an overlay over the ad and whether to ask for the next ad. Those triggers
 * call updateActualVisibility, which launches showOverlayIfPossible in the view tree's lifecycle
 * scope. That method asks the overlay view model for a decision and then shows or hides the
 * overlay view. If the ad is visible but no overlay is shown, refreshIfPossible uses
 * canRefreshNativeAd2 to decide whether to ask the event listener for the next ad. The view model,
 * overlay view and event listener are injected by internal setters; until they are set, the steps
 * that use them do nothing.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAd2View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdView(context, attributeSet, defStyleAttr) {

    /**
     * The fixed type is shared with the overlay view model, which is built from it, and with the
     * remote config check.
     */
    private val nativeType = NativeType.NATIVE2
    /**
     * Stays null until setViewModel is called; while null, the hub condition is false and no next
     * ad is peeked.
     */
    private var viewModel: NativeAd2ViewModel? = null
    private var eventListener: NativeAd2ViewEventListener? = null
    private val overlayViewModel: NativeOverlayViewModel = NativeOverlayViewModel(nativeType)
    private var overlayView: NativeOverlayView? = null
    /**
     * One of the two inputs of isActuallyVisible; it is written only through setAttachedToWindow,
     * so each change also reruns the overlay update.
     */
    private var attachedToWindow: Boolean = false
    private var feedPromotionView = false

    override fun getNativeType(): NativeType = nativeType

    override fun isFeedPromotionView(): Boolean = feedPromotionView

    /**
     * The flag is set before the focus listener is registered, so the first update already sees
     * the view as attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAttachedToWindow(true)
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Returns true on every path, even when there is no ad. Example: an ad whose isActionType is
     * false, with isNativeToHubEnabled true, gives the navigator a NATIVE_TO_HUB entry point
     * carrying the ad's unit id and opens it; when the navigator is null, only the navigation is
     * skipped.
     */
    override suspend fun onClickEvent(): Boolean {
        val nativeAd = nativeAd ?: return true

        // The comparison with true treats a missing view model as disabled.
        val isNTHConditionMet = !nativeAd.isActionType
                && viewModel?.isNativeToHubEnabled() == true

        if (isNTHConditionMet) {
            buzzAdNavigator?.let { navigator ->
                navigator.setEntryPoint(EntryPoint(EntryPoint.Type.NATIVE_TO_HUB, nativeAd.unitId))
                navigator.open(context)
            }

            // Both branches report the click the same way; the navigator's unit id and the
            // lifecycle scope may each be null here.
            overlayViewModel.onNativeAdClicked(nativeAd, buzzAdNavigator?.unitId, getLifecycleScope())
            return true
        } else {
            BuzzLog.d(NativeAd2View::class.java.simpleName, "NTH(Native To Hub) condition not met.\n" +
                    "\tnativeAd.isActionType: ${nativeAd.isActionType}\n" +
                    "\tremote config isNativeToHubEnabled: ${viewModel?.isNativeToHubEnabled()}\n")
        }

        overlayViewModel.onNativeAdClicked(nativeAd, buzzAdNavigator?.unitId, getLifecycleScope())
        return true
    }

    /**
     * The flag is cleared before the listener is removed, so one last update runs with visibility
     * false and hides a non-participated overlay.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setAttachedToWindow(false)
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Ignored unless both an ad and a navigator unit id exist. The deeplink and content type come
     * from state held on NativeOverlayViewModel's companion, not on this view.
     */
    private val overlayClickListener: OnOverlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            val nativeAd = nativeAd ?: return
            val unitId = buzzAdNavigator?.unitId ?: return
            val deeplink = NativeOverlayViewModel.nativeOverlayContent?.deeplink
            navigateToFeed(deeplink, NativeOverlayViewModel.nativeOverlayContent?.contentType)
            overlayViewModel.onOverlayClick(nativeAd, unitId)
            overlayView?.setOverlayGone()
        }
    }

    /**
     * The hasFocus argument is only logged; visibility is recomputed through hasWindowFocus() in
     * isActuallyVisible.
     */
    private val windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${nativeAd?.title}")
            updateActualVisibility()
        }

    /**
     * Does nothing when there is no ad, when canRefreshNativeAd2 is false, or when no event
     * listener has been set.
     */
    fun refreshIfPossible() {
        BuzzLog.d(NativeAd2View::class.java.simpleName, "[Native 2.0] refreshIfPossible")
        val nativeAd = nativeAd
        if (nativeAd == null || !canRefreshNativeAd2(nativeAd)) return
        eventListener?.tryLoadingNextAd()
    }

    /**
     * Only true acts on the overlay, hiding it at once; passing false does not make it visible
     * again here.
     */
    override fun setFeedPromotionView(value: Boolean) {
        feedPromotionView = value
        if (value) {
            BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] set isFeedPromotionView to true ->")
            overlayView?.visibility = View.GONE
        }
    }

    /**
     * Remembers the listener registered on the current ad, so the next setNativeAd can unregister
     * it from that ad.
     */
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun setNativeAd(nativeAd: NativeAd?) {
        // this.nativeAd is read before super.setNativeAd is called, so the removal targets the ad
        // the listener was added to.
        nativeAdEventListener?.let { this.nativeAd?.removeNativeAdEventListener(it) }
        super.setNativeAd(nativeAd)
        // The listener of the previous call is removed first. Participation re-runs the overlay
        // update in participated mode.
        nativeAdEventListener = object : NativeAdEventListener {
            // The other callbacks are left empty; only participation changes the overlay.
            override fun onImpressed(nativeAd: NativeAd) {
            }

            override fun onClicked(nativeAd: NativeAd) {
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAd: NativeAd, rewardResult: RewardResult?) {
            }

            override fun onParticipated(nativeAd: NativeAd) {
                BuzzLog.d(NativeAd2View::class.java.simpleName, "onParticipated: ${nativeAd.title}")
                updateOverlayAfterParticipation()
            }
        }.also { nativeAd?.addNativeAdEventListener(it) }
    }

    /**
     * 현재 노출된 Native Ad 이후로,
     * 다음 Native Ad를 붙일 준비를 하는 데 사용
     */
    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        this.eventListener = nativeAd2ViewEventListener
    }

    /**
     * Only the first call creates an overlay; later calls return early, even with a different
     * layout. With no layout, the overlay becomes a child of this view with the default
     * background; otherwise it goes into the given group with the custom background.
     */
    internal fun setNativeOverlay(customOverlayViewLayout: ViewGroup?) {
        if (overlayView != null) return
        val view = NativeOverlayView(context)
        if (customOverlayViewLayout == null) {
            view.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
            addView(view)
        } else {
            view.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
            customOverlayViewLayout.addView(view)
        }
        overlayView = view

        // The check only logs a warning and never stops the overlay from being created; the ad may
        // still be null here, so a null unit id can be passed.
        checkOverlayRemoteConfig()
    }

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Returns null when no lifecycle owner is found in the view tree; the visibility update then
     * launches nothing.
     */
    internal fun getLifecycleScope(): CoroutineScope? {
        return ViewTreeLifecycleOwner.get(this)?.lifecycleScope
    }

    /**
     * Returns true only when the ad is visible and the overlay view ends up VISIBLE. Example: the
     * model says to show, but isVisible is false, so the result is false. In participated mode a
     * negative decision leaves the overlay as it is, so an overlay that is already visible can
     * still make the result true.
     */
    private suspend fun showOverlayIfPossible(nativeAd: NativeAd, isVisible: Boolean, isParticipated: Boolean): Boolean {
        val peekNextAd = viewModel?.peekNextNativeAd()
        val unitId = buzzAdNavigator?.unitId

        val result = if (isParticipated) {
            overlayViewModel.updateParticipatedOverlayState(nativeAd, peekNextAd, unitId, isVisible)
        } else {
            overlayViewModel.updateOverlayState(nativeAd, peekNextAd, unitId, isVisible)
        }
        BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] showOverlayIfPossible: " +
                "shouldShowOverlay = $result isNativeAdVisible: $isVisible isParticipated = $isParticipated\n" +
                "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        if (result) {
            overlayView?.showOverlayIfPossible(
                NativeOverlayViewModel.nativeOverlayContent,
                nativeAd,
                buzzAdNavigator?.unitId,
                overlayClickListener,
                height
            )
        } else if (!isParticipated) {
            overlayView?.setOverlayGone()
        }

        // A missing overlay view counts as not visible.
        val isVisibleOverlay = overlayView?.visibility == View.VISIBLE
        val finalResult = isVisible && isVisibleOverlay
        BuzzLog.d("TRACK_DEBUG", "showOverlayIfPossible: result = $finalResult, isNativeAdVisible = $isVisible, visibility = $isVisibleOverlay")
        return finalResult
    }

    /**
     * Visibility is sampled before launch, so the coroutine acts on the state at call time. A
     * refresh is tried only when the ad was visible and no overlay ended up shown.
     */
    private fun updateActualVisibility(isParticipated: Boolean = false) {
        val isNativeAdVisible = isActuallyVisible()
        getLifecycleScope()?.launch {
            val nativeAd = nativeAd ?: return@launch
            BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트\n" +
                "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" +
                "\tisNativeAdVisible: $isNativeAdVisible nativeOverlayView: $overlayView\n")
            val doesShowOverlay = showOverlayIfPossible(nativeAd, isNativeAdVisible, isParticipated)

            if (!doesShowOverlay) {
                BuzzLog.d(NativeAd2View::class.java.simpleName,
                    "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isNativeAdVisible\n" +
                    "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
                )
                if (isNativeAdVisible) {
                    BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n" +
                            "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
                    refreshIfPossible()
                }
            }
        }
    }

    private fun setAttachedToWindow(value: Boolean) {
        attachedToWindow = value
        BuzzLog.d(NativeAd2View::class.java.simpleName, "[Overlay] set attachedToWindow to $value ->")
        updateActualVisibility()
    }

    /**
     * Attachment alone is not enough; the window must also have focus.
     */
    private fun isActuallyVisible(): Boolean {
        return attachedToWindow && hasWindowFocus()
    }

    private fun checkOverlayRemoteConfig() {
        val unitId = nativeAd?.unitId
        val remoteConfigOverlayEnabled = NativeOverlayViewModel
            .nativeOverlayRemoteConfigEnabled(nativeType, unitId, buzzAdNavigator?.unitId)
        if (!remoteConfigOverlayEnabled) {
            BuzzLog.w(NativeAd2View::class.java.simpleName, "[Overlay] Native Overlay remote config is disabled.")
        }
    }

    /**
     * Reruns the same update path with isParticipated true, so a negative decision does not hide
     * the overlay.
     */
    private fun updateOverlayAfterParticipation() {
        updateActualVisibility(true)
    }

    companion object {
        /**
         * Any one of four conditions allows a refresh. Example: a clicked ad whose reward and
         * action reward are both 0 sets nonRewardContent, even if it is neither participated nor
         * rewarded. A clicked ad with reward 10 and status RECEIVED sets alreadyParticipatedAd.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val rewardClicked = nativeAd.isRewarded
            val alreadyParticipatedAd = nativeAd.isClicked() && (nativeAd.getAd().getRewardStatus() == Ad.RewardStatus.RECEIVED)
            val nonRewardContent =
                (nativeAd.getAd().getReward() == 0 && nativeAd.getAd().getActionReward() == 0 && nativeAd.isClicked())
            val result: Boolean = nativeAd.isParticipated() || rewardClicked || alreadyParticipatedAd || nonRewardContent

            BuzzLog.d(NativeAd2View::class.java.simpleName, "canRefreshNativeAd2: $result\n" +
                "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" +
                "\tnativeAd.isParticipated: ${nativeAd.isParticipated}\n" +
                "\tnativeAd.isRewarded: ${nativeAd.isRewarded}\n" +
                "\talreadyParticipatedAd: $alreadyParticipatedAd\n" +
                "\tnonRewardContent: $nonRewardContent")
            return result
        }
    }
}
