/*
 * Runs one deferred action on a single target, chosen by an integer kind. Kinds 0 through 28 each
 * have a branch, and every other value falls to the last one. Branches share no state. Several
 * only call a helper on the target, while others do the work inline: Compose hover and layout
 * passes, a content-capture diff, a frame-callback loop, two countdown counters and view
 * visibility changes.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.zenrovel.adcash.platform.provider.adhouse.bannerad.AHsspBannerHouse
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.AHsspInterstitialHouse
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.APsspBanner
import com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.APsspInterstitial
import com.zenrovel.adcash.view.BannerNativeAdView
import com.zenrovel.adcash.view.`BannerNativeAdView$callback$1`
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import com.inmobi.media.C0
import com.inmobi.media.D0
import com.ironsource.Ae
import com.ironsource.Me
import com.ironsource.mediationsdk.logger.IronSourceError
import com.mmc.man.view.AdManView
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.BannerView
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer
import com.zenvitec.buzzvideo.util.AudioFocusChecker.AudioFocusListener
import inc.selsaren.passicon.util.BannerLayout

// Runs one of several posted actions on [target], chosen by [kind].
class SwitchRunnable(
    @JvmField
    val target: Any,
    @JvmField
    val kind: Int
) : Runnable {
    override fun run() {
        // The kind alone decides the cast, so a target paired with the wrong kind throws
        // ClassCastException only when run() executes.
        when (kind) {
            0 -> AHsspBannerHouse.a(target as AHsspBannerHouse)
            1 -> AHsspInterstitialHouse.a(target as AHsspInterstitialHouse)
            2 -> APsspBanner.a(target as APsspBanner)
            3 -> APsspInterstitial.a(target as APsspInterstitial)
            4 -> (target as AdManView).b()
            5 -> Ae.h(target as com.ironsource.re)
            6 -> Ae.i(target as IronSourceError)
            7 -> Ae.f(target as Me)
            8 -> {
                val viewToInteropAction = target as AndroidComposeView
                // The flag is cleared before the event is read, so it ends false even when the
                // report path is taken or the !! throws.
                viewToInteropAction.C0 = false
                val lastMoveEvent = viewToInteropAction.u0!!
                // Only a stored event whose masked action is ACTION_HOVER_EXIT is passed to p; any
                // other action sends a message to ErrorReporter instead.
                if (lastMoveEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    viewToInteropAction.p(lastMoveEvent)
                } else {
                    ErrorReporter.report("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            9 -> {
                val it = target as androidx.compose.ui.platform.g
                // Each trace section ends in a finally block, so an exception still leaves begin
                // and end calls balanced.
                Trace.beginSection("measureAndLayout")
                try {
                    it.d_3.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    it.c()
                } finally {
                    Trace.endSection()
                }
                // N is reset only after both passes return; if either throws, it keeps its
                // previous value.
                it.N = false
            }
            10 -> {
                val checkContentCaptureSemanticsChanges = target as ContentCaptureManager
                val isEnabled = checkContentCaptureSemanticsChanges.isEnabled
                val view = checkContentCaptureSemanticsChanges.view
                // With capture disabled nothing runs, not even the reset of changeCheckPending.
                if (isEnabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout()
                        val previousNodes = checkContentCaptureSemanticsChanges.previousNodes
                        val elements = previousNodes.keys
                        val metadata = previousNodes.metadata
                        // Slot bytes are packed eight to a Long; the last group index scanned is
                        // size - 2, and fewer than two Longs makes it negative, which skips the
                        // scan.
                        val last = metadata.size - 2
                        if (last >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Skips groups of eight slots in which no slot is occupied
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Before the last group, (index - last).inv() is non-negative,
                                    // its top bit is 0 and the count is 8; at index == last,
                                    // 0.inv() is -1, the shifted bit is 1 and only 7 slots are
                                    // read.
                                    val bitIndex = 8 - ((index - last).inv() ushr 31)
                                    for (i in 0 until bitIndex) {
                                        // A byte below 128 has its high bit clear and marks an
                                        // occupied slot, whose key sits at group * 8 + i; for
                                        // example, group 2, byte 3 reads key 19.
                                        if ((slot and 0xffL) < 128L) {
                                            val key = elements[(index shl 3) + i]
                                            // A key present before but missing from
                                            // currentSemanticsNodes becomes a VIEW_DISAPPEAR event
                                            // stamped with eventTime. Each such event also sends
                                            // Unit through trySend, which does not suspend, so a
                                            // full channel drops only that signal while the event
                                            // stays queued.
                                            if (!checkContentCaptureSemanticsChanges.currentSemanticsNodes.containsKey(key)) {
                                                checkContentCaptureSemanticsChanges.pendingEvents.add(
                                                    ContentCaptureEvent(
                                                        key,
                                                        checkContentCaptureSemanticsChanges.eventTime,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                checkContentCaptureSemanticsChanges.eventChannel.trySend(Unit)
                                            }
                                        }
                                        // The right shift brings the next slot's byte into the low
                                        // eight bits.
                                        slot = slot shr 8
                                    }
                                    // A count below 8 only happens on the final group, so the scan
                                    // stops there.
                                    if (bitIndex != 8) break
                                }
                                if (index == last) break
                                index++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            checkContentCaptureSemanticsChanges.sendAppearEvents(
                                view.semanticsOwner.unmergedRootSemanticsNode,
                                checkContentCaptureSemanticsChanges.rootSnapshot
                            )
                        } finally {
                            Trace.endSection()
                        }
                        // Snapshots are taken from currentSemanticsNodes only after disappear and
                        // appear events are queued, and changeCheckPending is cleared last, after
                        // finishChangeCheck.
                        checkContentCaptureSemanticsChanges.updateNodeSnapshots(checkContentCaptureSemanticsChanges.currentSemanticsNodes)
                        checkContentCaptureSemanticsChanges.finishChangeCheck()
                        checkContentCaptureSemanticsChanges.changeCheckPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            11 -> {
                val frameCallback = target as AnimationFrameHandler
                // The handler that is driven is the owner of the target's frameDispatcher, not the
                // target itself.
                val frameTime = frameCallback.frameDispatcher.owner as AnimationFrameHandler
                // Both values are uptimeMillis readings taken one after the other: the first is
                // handed to each callback, and the second decides whether a delayed start has
                // passed.
                val frameTimeNanos = SystemClock.uptimeMillis()
                val mAnimationCallbacks = frameTime.animationCallbacks
                val adjustedFrameTimeNanos = SystemClock.uptimeMillis()
                var i = 0
                // The size is re-read on every pass, so callbacks appended during the loop are
                // also served this frame.
                while (i < mAnimationCallbacks.size) {
                    val mCallback = mAnimationCallbacks.get(i) as FrameAnimationCallback?
                    if (mCallback != null) {
                        val startTimes = frameTime.delayedStartTimes
                        val startTime = startTimes.get(mCallback) as Long?
                        // A callback whose start delay has not passed yet is skipped for this frame
                        if (startTime == null || startTime < adjustedFrameTimeNanos) {
                            if (startTime != null) {
                                startTimes.remove(mCallback)
                            }
                            mCallback.doAnimationFrame(frameTimeNanos)
                        }
                    }
                    i++
                }
                if (frameTime.callbacksDirty) {
                    // Null entries are swept back to front, so a removal never shifts an index
                    // that has not yet been visited.
                    for (j in mAnimationCallbacks.size - 1 downTo 0) {
                        if (mAnimationCallbacks.get(j) == null) {
                            mAnimationCallbacks.removeAt(j)
                        }
                    }
                    // On API 33 and later the duration scale listener is unregistered once no
                    // callbacks remain.
                    if (mAnimationCallbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        frameTime.mDurationScaleChangeListener.unregister()
                    }
                    frameTime.callbacksDirty = false
                }
                // The frame runnable is reposted only while callbacks remain, so the loop stops on
                // its own once the list empties.
                if (mAnimationCallbacks.size > 0) {
                    val poster = frameTime.frameScheduler as FramePoster
                    val mCallback = frameTime.frameRunnable
                    poster.postFrameCallback(mCallback)
                }
            }
            12 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            13 -> AppLovinNativeAdImpl.v(target as AppLovinNativeAdImpl)
            14 -> ApsInterstitialActivity.b(target as ApsInterstitialActivity)
            15 -> {
                val visited = target as CompletionCounter
                // Unless done is set, each run subtracts one under the lock. From 1 the count
                // reaches 0 and finish() is called; from 0 it reaches -1 and an
                // IllegalStateException is stored in failure instead.
                synchronized(visited.lock) {
                    if (!visited.done) {
                        visited.remaining = visited.remaining - 1L
                        val count = visited.remaining
                        if (count <= 0L) {
                            if (count < 0L) {
                                val exception = IllegalStateException()
                                // Taking the same lock again is re-entrant on the JVM, so this
                                // does not block.
                                synchronized(visited.lock) {
                                    visited.failure = exception
                                }
                            } else {
                                visited.finish()
                            }
                        }
                    }
                }
            }
            16 -> {
                // Same countdown as the previous kind, applied to a ResultCompletionCounter.
                val visited = target as ResultCompletionCounter
                synchronized(visited.lock) {
                    if (!visited.done) {
                        visited.remaining = visited.remaining - 1L
                        val count = visited.remaining
                        if (count <= 0L) {
                            if (count < 0L) {
                                val exception = IllegalStateException()
                                synchronized(visited.lock) {
                                    visited.failure = exception
                                }
                            } else {
                                visited.finish()
                            }
                        }
                    }
                }
            }
            17 -> {
                val audioFocusState = target as AudioFocusState
                // The noisy-audio callback is forwarded only when pauseOnNoisy is set, and the
                // listener must be an AudioFocusListener or the cast throws.
                if (audioFocusState.settings.pauseOnNoisy) {
                    val focusListener =
                        audioFocusState.focusListener as AudioFocusListener
                    focusListener.onAudioBecomingNoisy()
                }
            }
            18 -> {
                val exoVideoPlayer = target as ExoVideoPlayer
                exoVideoPlayer.onScheduledTick()
            }
            19 -> {
                val eventSender = target as ThreadBoundEventSender
                // When called from any other thread the event is dropped, not rescheduled.
                if (eventSender.isRunningOnCorrectThread()) {
                    eventSender.sendEvent(SwitchEvent(20))
                }
            }
            20 -> {
                val visible = target as BannerLayout
                visible.checkVisibleInWindow()
            }
            21 -> `BannerNativeAdView$callback$1`.a(target as BannerNativeAdView)
            22 -> BannerView.a(target as BannerView)
            23 -> ViewTimer.fire(target as ViewTimer)
            24 -> BiddingBaseManager.c(target as BiddingBaseManager)
            25 -> {
                val visible = target as BuzzEntryPointFab
                visible.layoutFabText.visibility = View.GONE
            }
            26 -> {
                val visible2 = target as ImageView
                // The fade starts from the view's current alpha and reaches 1 over 300 ms,
                // speeding up toward the end.
                visible2.animate().alpha(1f).setDuration(300L).setInterpolator(AccelerateInterpolator()).start()
            }
            27 -> {
                val visible2 = target as BuzzFlexAdVastPlayer
                val binding = visible2.b
                binding.buzzVastBtnPlayPause.visibility = View.INVISIBLE
                val playPause = binding.buzzVastBtnPlayPause
                // The button was just set INVISIBLE, so this reads false and the replay label is
                // set INVISIBLE too.
                val playPauseVisible = playPause.visibility == View.VISIBLE
                // The replay label follows the play/pause button's visibility
                binding.buzzVastTvReplayLabel.visibility = if (playPauseVisible) View.VISIBLE else View.INVISIBLE
            }
            28 -> {
                val visible2 = target as TextView
                visible2.visibility = View.GONE
            }
            else -> C0.a(target as D0)
        }
    }
}
