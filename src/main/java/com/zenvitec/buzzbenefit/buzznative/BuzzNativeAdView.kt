/*
 * Hosts one native ad and manages an overlay drawn over it, re-deciding whether it shows when the
 * view is attached or detached, when window focus changes, and when the current ad reports
 * participation. Each of these events goes through adjustOverlayViewVisibility. That method
 * captures visibility, launches on the view tree's lifecycle scope and lets overlayViewModel
 * decide, using the current ad and the next ad peeked from viewModel. setNativeOverlay must run
 * first, because overlay calls do nothing on screen while overlayView is null. The view also gates
 * moving to the next ad through canRefreshNativeAd2 and routes clicks through
 * NativeToHubClickHandler.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeToHubViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NativeToHubClickHandler

/**
 * A host view that renders a single [NativeAd].
 */
class BuzzNativeAdView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdViewInternal(context, attributeSet, defStyleAttr) {

    /**
     * Creates the native overlay view once.
     *
     * @param customOverlayViewLayout layout that receives the overlay view. If null, the overlay view is added to this view with the default background.
     */
    internal fun setNativeOverlay(customOverlayViewLayout: ViewGroup?) {
        // Repeated calls keep the first overlay, so a later call with a different layout does not
        // move it.
        if (overlayView == null) {
            val nativeOverlayView = NativeOverlayView(context)
            // With a null layout the overlay sits inside this view on the default background;
            // otherwise it is added to the given layout on the custom background.
            if (customOverlayViewLayout == null) {
                nativeOverlayView.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                addView(nativeOverlayView)
            } else {
                nativeOverlayView.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                customOverlayViewLayout.addView(nativeOverlayView)
            }
            overlayView = nativeOverlayView

            // This check only logs: the overlay is still created and kept when the remote config
            // is disabled.
            if (!NativeOverlayViewModel.nativeOverlayRemoteConfigEnabled(
                    nativeType,
                    nativeAd?.unitId,
                    buzzAdNavigator?.unitId
                )
            ) {
                BuzzLog.w(TAG, "[Overlay] Native Overlay remote config is disabled.")
            }
        }
    }

    /**
     * Asks the event listener for the next ad only when the current ad qualifies under
     * canRefreshNativeAd2; with no ad or no listener set, nothing happens.
     */
    fun refreshIfPossible() {
        BuzzLog.d("NativeAd2View", "[Native 2.0] refreshIfPossible")
        nativeAd?.let {
            if (canRefreshNativeAd2(it)) {
                eventListener?.tryLoadingNextAd()
            }
        }
    }

    val nativeToHubViewModel: NativeToHubViewModel by kotlin.lazy { NativeToHubViewModel() }
    internal val overlayViewModel = NativeOverlayViewModel(nativeType)
    /**
     * Null until setNativeOverlay runs, so overlay updates before that change nothing on screen.
     */
    private var overlayView: NativeOverlayView? = null
    private var isAttachedToWindow: Boolean = false
        set(value) {
            // Each change re-evaluates the overlay on the non-participated path, so detaching can
            // hide it.
            field = value
            BuzzLog.d("NativeAd2View", "[Overlay] set attachedToWindow to $value ->")
            adjustOverlayViewVisibility(false)
        }

    /**
     * A focus change alters hasWindowFocus, which feeds the visibility snapshot, so the overlay is
     * re-evaluated.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener {
        adjustOverlayViewVisibility(false)
    }

    private val overlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            // Acts only when both an ad and the navigator's unit id exist. It opens the feed with
            // the shared overlay content's deeplink and content type, reports the click, then
            // hides the overlay.
            nativeAd?.let { nativeAd ->
                buzzAdNavigator?.unitId?.let { unitId ->
                    navigateToFeed(
                        NativeOverlayViewModel.nativeOverlayContent?.deeplink,
                        NativeOverlayViewModel.nativeOverlayContent?.contentType
                    )
                    overlayViewModel.onOverlayClick(nativeAd, unitId)
                    overlayView?.setOverlayGone()
                }
            }
        }
    }

    /**
     * allowOverlay selects the participated path in showOverlayIfPossible. Visibility is captured
     * before launching, so the coroutine uses the state at call time, while nativeAd is read only
     * when the coroutine runs. Without a lifecycle owner the scope is null and no update happens.
     */
    internal fun adjustOverlayViewVisibility(allowOverlay: Boolean) {
        val isNativeAdVisible = isAttachedToWindow && hasWindowFocus()
        lifecycleScope?.launch {
            nativeAd?.let { showOverlayIfPossible(it, isNativeAdVisible, allowOverlay) }
        }
    }

    // Returns whether the overlay ends up visible while the ad itself is visible.
    private suspend fun showOverlayIfPossible(
        nativeAd: NativeAd,
        isNativeAdVisible: Boolean,
        isParticipated: Boolean
    ): Boolean {
        // Null when setViewModel was never called, in which case no next ad is passed.
        val nextNativeAd = viewModel?.peekNextNativeAd()
        // Participation uses a separate state update from ordinary attach and focus changes.
        val shouldShowOverlay = if (isParticipated) {
            overlayViewModel.updateParticipatedOverlayState(
                nativeAd,
                nextNativeAd,
                buzzAdNavigator?.unitId,
                isNativeAdVisible
            )
        } else {
            overlayViewModel.updateOverlayState(
                nativeAd,
                nextNativeAd,
                buzzAdNavigator?.unitId,
                isNativeAdVisible
            )
        }
        BuzzLog.d(
            TAG,
            "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay isNativeAdVisible: $isNativeAdVisible isParticipated = $isParticipated\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )
        // When the overlay should not show, it is hidden only on the non-participated path; after
        // participation it is left as it is.
        if (shouldShowOverlay) {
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
        // Example: an attached, focused view with a VISIBLE overlay gives true, while a detached
        // view gives false even if the overlay is still VISIBLE.
        val isOverlayVisible = overlayView?.visibility == View.VISIBLE
        val result = isNativeAdVisible && isOverlayVisible
        BuzzLog.d(
            "TRACK_DEBUG",
            "showOverlayIfPossible: result = $result, isNativeAdVisible = $isNativeAdVisible, visibility = $isOverlayVisible"
        )
        return result
    }

    private fun updateParticipatedVisibility() {
        adjustOverlayViewVisibility(true)
    }

    private var nativeAdEventListener: NativeAdEventListener? = null

    override var nativeAd: NativeAd?
        get() = super.nativeAd
        set(nativeAd) {
        // The listener is removed from the previous ad first, so an ad that has been replaced
        // cannot trigger overlay updates on this view.
        nativeAdEventListener?.let { super.nativeAd?.removeNativeAdEventListener(it) }
        super.nativeAd = nativeAd
        // Of these callbacks only onParticipated acts, re-evaluating the overlay with allowOverlay
        // true. A listener object is built even for a null ad but is registered only on a non-null
        // one.
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {

            }

            override fun onClicked(nativeAd: NativeAd) {

            }

            override fun onRewardRequested(nativeAd: NativeAd) {

            }

            override fun onRewarded(
                nativeAd: NativeAd,
                nativeAdBuzzRewardResult: BuzzRewardResult?
            ) {

            }

            override fun onParticipated(nativeAd: NativeAd) {
                BuzzLog.d("NativeAd2View", "onParticipated: ${nativeAd.title}")
                updateParticipatedVisibility()
            }
        }.also { nativeAd?.addNativeAdEventListener(it) }
        }

    override val nativeType: NativeType
        get() = NativeType.NATIVE2

    private var feedPromotionView: Boolean = false

    override var isFeedPromotionView: Boolean
        get() = feedPromotionView
        set(value) {
        feedPromotionView = value
        // Turning this on hides an existing overlay; turning it off does not show it again.
        if (feedPromotionView) {
            BuzzLog.d("NativeAd2View", "[Overlay] set isFeedPromotionView to true ->")
            overlayView?.isVisible = false
        }
    }

    /**
     * With a lifecycle owner, the hub click handler runs as a coroutine and decides when to call
     * back; without one, the callback runs at once with shouldDelay true.
     */
    override fun onClickEvent(callback: (shouldDelay: Boolean) -> Unit) {
        lifecycleScope?.let { lifecycleScope ->
            lifecycleScope.launch {
                NativeToHubClickHandler.runSuspend(this@BuzzNativeAdView, callback)
            }
        } ?: run {
            callback(true)
        }
    }

    /**
     * Looked up on each access, so it is null whenever neither this view nor any ancestor has a
     * ViewTreeLifecycleOwner.
     */
    internal val lifecycleScope: CoroutineScope?
        get() = ViewTreeLifecycleOwner.get(this)?.lifecycleScope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is set before the focus listener is added, so attaching already triggers one
        // overlay update.
        isAttachedToWindow = true
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching marks the ad as not visible and removes the focus listener that was added on
        // attach.
        isAttachedToWindow = false
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    companion object {
        private const val TAG = "NativeAd2View"

        /**
         * True when the ad is participated or rewarded, or when it is clicked and either has
         * reward status RECEIVED or carries no reward at all. Example: a clicked ad with reward 0
         * and actionReward 0 qualifies; a clicked ad with reward 10 whose status is not RECEIVED
         * does not, unless it is participated or rewarded.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd = nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent =  nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked
            return (nativeAd.isParticipated || nativeAd.isRewarded || alreadyParticipatedAd || nonRewardContent).also {
                BuzzLog.d(
                    TAG,
                    "canRefreshNativeAd2: $it" +
                        "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                        "\n\tnativeAd.isParticipated: ${nativeAd.isParticipated}" +
                        "\n\tnativeAd.isRewarded: ${nativeAd.isRewarded}" +
                        "\n\talreadyParticipatedAd: $alreadyParticipatedAd" +
                        "\n\tnonRewardContent: $nonRewardContent"
                )
            }
        }

    }

    /**
     * Source of the peeked next ad that the overlay decision receives.
     */
    private var viewModel: NativeAd2ViewModel? = null

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Receives tryLoadingNextAd from refreshIfPossible; setting it to null turns refreshing off.
     */
    private var eventListener: NativeAd2ViewEventListener? = null

    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        eventListener = nativeAd2ViewEventListener
    }
}
