/*
 * Shows a VAST video ad inside a layout that adds tap, mute and reward-pill controls around the
 * player view. An ad comes in through loadAd, which fetches it on a background coroutine, or
 * through bind, which takes an ad that is already loaded. Either way, showAfterDelay moves to the
 * main thread, binds the ad to vastView with an internal listener and posts a delayed play().
 * Playback callbacks update the shared reward counters (skipOffsetSecs, durationSecs,
 * remainingSecs, rewardGranted), redraw the pill and forward to the outer eventListener. reset()
 * clears one ad so another can be bound, while release() shuts the instance down for good.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzVastPlayerBinding
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.vastplayer.BuzzVastPlayer
import com.zenvitec.vastplayer.BuzzVastPlayerConfig
import com.zenvitec.vastplayer.BuzzVastPlayerListener
import com.zenvitec.vastplayer.BuzzVastPlayerError
import com.zenvitec.vastplayer.VastAd
import com.zenvitec.vastplayer.VastAdEventListener
import com.zenvitec.vastplayer.VastAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * VAST 광고 재생을 담당하는 오케스트레이터.
 *
 * ## 역할
 * - VAST 광고 로드 ([BuzzVastPlayer])
 * - 재생 제어 (일시정지/재개, 음소거 토글)
 * - 컨트롤 버튼 관리 (재생/일시정지, 음소거)
 * - 플레이어 생명주기 관리
 */
internal class BuzzFlexAdVastPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent = true, so the layout's views become children of this
     * FrameLayout before init runs.
     */
    private val binding: BuzzVastPlayerBinding = BuzzVastPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built in code and added to the binding's container in init, so it fills whatever size that
     * container gets.
     */
    private val vastView =
        VastAdView(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
        }

    /**
     * Runs on the main looper, so delayedRunnable calls play() on the UI thread even though the
     * delay is computed on an IO coroutine.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 지연 시간이 지나면 재생 시작
    private val delayedRunnable = Runnable { play() }

    /**
     * Does the network load in loadAd; reset() and release() call cancel() on it to stop a load
     * that is still in flight.
     */
    private val vastPlayer = BuzzVastPlayer()
    private var loadJob: Job? = null
    /**
     * Uses a SupervisorJob, so a failed load job does not cancel the scope for later loads. Only
     * release() cancels the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts as true, so each ad starts muted until the user taps the mute button.
     */
    private var muted = true

    private var primaryColor: Int = Color.parseColor("#2563EB")
    private var pillPulseAnimator: ObjectAnimator? = null
    private var completedOverlayAnimator: ObjectAnimator? = null

    /**
     * 사용자가 명시적으로 일시정지했는지 여부.
     */
    var isPausedByUser = false
        private set

    /**
     * Filled by setRewardContext. A non-null value makes the skip offset, not the duration, the
     * point at which the reward is granted.
     */
    private var skipOffsetSecs: Int? = null
    private var durationSecs: Int = 0
    private var rewardPoint: Int = 0
    /**
     * Seconds left until the reward, recomputed on every progress tick and read by the pause and
     * resume pill texts.
     */
    private var remainingSecs: Int = 0

    var clickThroughUrl: String? = null
        private set
    private var eventListener: BuzzFlexAdVastPlayerEventListener? = null

    /**
     * Once true, it never goes back: the playback calls, reset(), setMuted and isPlaying all do
     * nothing or return false.
     */
    private var released = false
    /**
     * Set on completion so that a pause callback after the end does not bring back the play
     * button, and cleared again on resume and in reset().
     */
    private var adEnded = false

    // SDK 측 보상 조건 달성 여부 — eventListener null 여부와 무관하게 상태 추적.
    private var rewardGranted = false

    init {
        binding.flBuzzVastPlayerContainer.addView(vastView)
        // Reacts only when the width or height actually changes, not when the container just
        // moves, so vastView is laid out again only on a real resize.
        binding.flBuzzVastPlayerContainer.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // 컨테이너 크기가 바뀌면 플레이어 뷰 레이아웃 갱신
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                vastView.requestLayout()
            }
        }

        // A general tap toggles playback, but it is ignored while the dim or info overlay is
        // showing, so a tap there cannot restart a finished or reward-gated ad.
        binding.buzzVastClickArea.setOnClickListener {
            // dimOverlay가 VISIBLE이면 처리하지 않음 (중앙 버튼이 직접 이벤트 처리)
            if (binding.buzzVastDimOverlay.visibility == View.VISIBLE) return@setOnClickListener
            // infoOverlay가 VISIBLE (리워드 보류/완료)이면 처리하지 않음
            if (binding.flBuzzVastInfoOverlay.visibility == View.VISIBLE) return@setOnClickListener
            if (isPlaying) {
                isPausedByUser = true
                pause()
            } else {
                isPausedByUser = false
                resume()
            }
        }

        // Unlike the general click area, this center target toggles playback without checking
        // overlays, so it still works while the dim overlay is visible after a pause.
        binding.flBuzzVastCenterTouchArea.setOnClickListener {
            if (isPlaying) {
                isPausedByUser = true
                pause()
            } else {
                isPausedByUser = false
                resume()
            }
        }

        // 음소거 토글: Controller를 통해 SDK 내부 muted 상태까지 반영
        binding.buzzVastBtnMute.setOnClickListener { setMuted(!muted) }
        // The selected state is the inverse of muted, so at start (muted = true) the button shows
        // as unselected.
        binding.buzzVastBtnMute.isSelected = !muted
    }

    /**
     * Reads the controller live instead of caching the state. It returns false after release or
     * whenever reading the controller throws IllegalStateException.
     */
    val isPlaying: Boolean get() =
        if (released) false else try {
            vastView.controller.isPlaying
        } catch (e: IllegalStateException) {
            false
        }

    // ── 재생 제어 ─────────────────────────────────────────────────────────────

    private fun setMuted(value: Boolean) {
        // A repeated value is ignored, so setting muted again to the same value does not push
        // anything to the controller.
        if (released || muted == value) return
        muted = value
        applyMuteState()
    }

    internal fun setInfoOverlayPillVisible(visible: Boolean) {
        binding.flBuzzVastRewardPillContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Runs on a background coroutine and then moves to Main for the view work. The ad is bound and
     * onReady fires right away, but play() only starts after the flag-driven delay.
     */
    private suspend fun showAfterDelay(
        vastAd: VastAd,
        onReady: () -> Unit,
    ) {
        val delayMillis = resolveVastDelay()
        withContext(Dispatchers.Main) {
            bindVastAd(vastAd)
            onReady()
            handler.postDelayed(delayedRunnable, delayMillis)
        }
    }

    /**
     * Turns the feature flag from seconds into milliseconds, for example a flag of 3 gives 3000
     * ms. A flag of 0 posts play() with no delay.
     */
    private suspend fun resolveVastDelay(): Long {
        val delaySeconds =
            BuzzAdBenefitBase.getInstance().featureFlags
                .getVastDelayedImpSec()
                .toInt()
        val delayMs = delaySeconds * 1000L
        BuzzLog.d("BuzzFlexAdVastPlayer", "vast delayed imp resolved: ${delayMs}ms (flag=${delaySeconds}s)")
        return delayMs
    }

    /**
     * Hides the default overlay and stores the click-through URL before binding, so
     * clickThroughUrl is ready by the time callbacks start.
     */
    private fun bindVastAd(vastAd: VastAd) {
        if (released) return
        hideVastOverlay()
        clickThroughUrl = vastAd.clickThroughUrl
        vastView.bind(vastAd, createInternalEventListener())
    }

    /**
     * Each bind gets a new listener that updates this view's overlays and reward state first and
     * then forwards each callback to eventListener, which may be null.
     */
    private fun createInternalEventListener(): VastAdEventListener =
        object : VastAdEventListener {
            override fun onAdStarted() {
                hidePlayPauseButton()
                vastView.alpha = 1f
                applyMuteState()
                eventListener?.onAdStarted()
            }

            override fun onAdProgress(
                currentPositionMs: Long,
                durationMs: Long,
            ) {
                // Pauses when the window is no longer visible, so playback stops in the
                // background. No reward progress is counted for that tick.
                if (windowVisibility != View.VISIBLE) {
                    pause()
                    return
                }

                // Once the reward is granted, later ticks skip the pill update and both outer
                // progress callbacks.
                if (rewardGranted) return

                val skip = skipOffsetSecs
                val dur  = durationSecs
                if (dur > 0) {
                    // With a skip offset, progress runs to that offset instead of the full length.
                    // For example skip = 5 and position 3200 ms give 3200 / 5000 = 0.64 and
                    // remaining 5 − 3 = 2. Without a skip offset and with dur = 30, the same
                    // position gives about 0.107 and remaining 27.
                    val effectiveDurationMs: Long = if (skip != null) {
                        skip * 1000L
                    } else {
                        dur * 1000L
                    }

                    val progress: Float = (currentPositionMs.toFloat() / effectiveDurationMs).coerceIn(0f, 1f)

                    // Whole seconds are cut off, so remaining only reaches 0 once the position is
                    // at least skip × 1000 ms. At 4999 ms with skip = 5 it is still 1.
                    val remaining: Int = if (skip != null) {
                        maxOf(0, skip - (currentPositionMs / 1000).toInt())
                    } else {
                        maxOf(0, dur - (currentPositionMs / 1000).toInt())
                    }
                    remainingSecs = remaining
                    updateRewardPill(remaining, rewardPoint, primaryColor)

                    // grant 감지: skipOffset 있는 광고만 해당 (skipOffset 없는 광고는 onAdCompleted 시 결정)
                    val grant: Boolean = skip != null && remaining == 0
                    // The outer listener gets the grant flag before rewardGranted is stored, so
                    // the tick that grants the reward is the last one forwarded.
                    eventListener?.onProgressUpdated(progress, grant)
                    rewardGranted = grant
                }

                eventListener?.onAdProgress(currentPositionMs, durationMs)
            }

            // After completion (adEnded) a pause leaves the overlays as they are. Before the
            // reward is granted, the pill switches to its paused look.
            override fun onAdPaused() {
                if (adEnded) return
                showDimOverlay()
                showPlayPauseButton()

                eventListener?.onAdPaused()
                if (!rewardGranted) setRewardPillPauseState(animate = true)
            }

            // Clears adEnded so a replay after completion can pause normally again. The pill
            // returns to its resume look only while the reward is still pending.
            override fun onAdResumed() {
                adEnded = false
                hideDimOverlay()
                hidePlayPauseButton()
                if (!rewardGranted) {
                    setRewardPillResumeState(animate = true)
                }
                eventListener?.onAdResumed()
            }

            // Completion always counts as granted, which covers ads without a skip offset, whose
            // ticks never set the grant flag.
            override fun onAdCompleted() {
                adEnded = true
                rewardGranted = true
                showDimOverlay()
                eventListener?.onAdCompleted()
            }

            override fun onError(error: BuzzVastPlayerError) {
                // Falls back to a localized unknown-error string when the player error has no
                // message.
                eventListener?.onError(error.message ?: context.getString(R.string.buzz_vast_error_unknown))
            }

            override fun onThirdQuartile() {
                eventListener?.onThirdQuartile()
            }

            override fun onFirstQuartile() {
                eventListener?.onFirstQuartile()
            }

            override fun onMidpoint() {
                eventListener?.onMidpoint()
            }

            override fun onSkipAvailable() {
                eventListener?.onSkipAvailable()
            }

            override fun onAdSkipped() {
                eventListener?.onAdSkipped()
            }

            override fun onAdClicked() {}
        }

    private fun showDimOverlay() {
        binding.buzzVastDimOverlay.visibility = View.VISIBLE
    }

    private fun hideDimOverlay() {
        binding.buzzVastDimOverlay.visibility = View.GONE
    }

    /**
     * The replay label follows the button's visibility: here it always ends up VISIBLE, and in
     * hidePlayPauseButton always INVISIBLE.
     */
    private fun showPlayPauseButton() {
        binding.buzzVastBtnPlayPause.visibility = View.VISIBLE
        binding.buzzVastTvReplayLabel.visibility =
            if (binding.buzzVastBtnPlayPause.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
    }

    private fun hidePlayPauseButton() {
        binding.buzzVastBtnPlayPause.visibility = View.INVISIBLE
        binding.buzzVastTvReplayLabel.visibility =
            if (binding.buzzVastBtnPlayPause.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Fades the pulse layer's alpha between 0 and 0.6 over 1500 ms each way, forever, so a full
     * cycle takes 3 s.
     */
    private fun startPulseAnimation(color: Int) {
        val b = binding
        b.tvBuzzVastRewardPulse.visibility = View.VISIBLE
        b.tvBuzzVastRewardPulse.backgroundTintList = ColorStateList.valueOf(color)
        // Cancels any earlier pulse so that two infinite animators never drive the same view.
        pillPulseAnimator?.cancel()
        pillPulseAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                b.tvBuzzVastRewardPulse,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 0.6f),
            ).apply {
                duration = 1500L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
    }

    /**
     * Stops the pulse and sets its alpha back to 0, so a stopped animator does not leave the layer
     * half-visible.
     */
    internal fun resetRewardPill() {
        pillPulseAnimator?.cancel()
        pillPulseAnimator = null
        binding.tvBuzzVastRewardPulse.visibility = View.INVISIBLE
        binding.tvBuzzVastRewardPulse.alpha = 0f
        binding.tvBuzzVastRewardInfo.setOnClickListener(null)
    }

    /**
     * Controller errors are swallowed so that the mute button still shows the state. The value is
     * applied again on start and whenever the window becomes visible.
     */
    private fun applyMuteState() {
        try {
            vastView.controller.isMuted = muted
        } catch (e: IllegalStateException) {
        }
        binding.buzzVastBtnMute.isSelected = !muted
    }

    // ── 공개 메서드 ───────────────────────────────────────────────────────────

    internal fun activateRewardPill(
        point: Int,
        primaryColor: Int,
        onClicked: (() -> Unit)?,
    ) {
        // Turns the pill into a colored, clickable call to action. The text is swapped first, then
        // the width is animated from the old width to the new natural width while the color goes
        // from white to primaryColor, and the pulse starts when the animation ends.
        val b = binding
        b.tvBuzzVastRewardInfo.backgroundTintList = android.content.res.ColorStateList.valueOf(primaryColor)

        // 1) pill 텍스트를 클릭 유도 문구로 교체
        val clickText = context.getString(R.string.buzz_flex_ad_vast_click_reward, point)
        b.tvBuzzVastRewardInfo.setTextColor(Color.WHITE)
        b.tvBuzzVastRewardPulse.text = clickText

        // The old width is read before the text changes, and measuring with UNSPECIFIED gives the
        // width the new text wants without a parent limit.
        val startWidth = b.tvBuzzVastRewardInfo.width
        b.tvBuzzVastRewardInfo.text = clickText
        b.tvBuzzVastRewardInfo.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val endWidth = b.tvBuzzVastRewardInfo.measuredWidth

        // 2) 현재 폭으로 고정
        b.tvBuzzVastRewardInfo.layoutParams = b.tvBuzzVastRewardInfo.layoutParams.apply { width = startWidth }

        // 3) 배경색 변환 (흰색 → primaryColor)
        val pillBg = b.tvBuzzVastRewardInfo.background.mutate() as? GradientDrawable
        // The background is mutated before it is recolored, so the color change stays on this
        // pill's drawable.
        val colorAnimator =
            ValueAnimator.ofArgb(Color.WHITE, primaryColor).apply {
                addUpdateListener { animator ->
                    pillBg?.setColor(animator.animatedValue as Int)
                }
            }

        // 4) 너비 확장
        val widthAnimator =
            ValueAnimator.ofInt(startWidth, endWidth).apply {
                addUpdateListener { animator ->
                    b.tvBuzzVastRewardInfo.layoutParams =
                        b.tvBuzzVastRewardInfo.layoutParams.apply {
                            width = animator.animatedValue as Int
                        }
                }
            }

        // Both animators share one 400 ms duration because the set's duration overrides each
        // child's own.
        AnimatorSet()
            .apply {
                playTogether(colorAnimator, widthAnimator)
                duration = 400L
                addListener(
                    object : AnimatorListenerAdapter() {
                        // Switches back to WRAP_CONTENT at the end, so later text changes resize
                        // the pill normally instead of keeping the last animated pixel width.
                        override fun onAnimationEnd(animation: Animator) {
                            b.tvBuzzVastRewardInfo.layoutParams =
                                b.tvBuzzVastRewardInfo.layoutParams.apply {
                                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            startPulseAnimation(primaryColor)
                        }
                    },
                )
            }.start()

        // A null onClicked sets a null listener and so removes any earlier click handler.
        b.tvBuzzVastRewardInfo.setOnClickListener(onClicked?.let { click ->
            View.OnClickListener { click() }
        })
    }

    /**
     * Shows an ad that is already loaded. It goes through the same delayed bind-and-play path as
     * loadAd, but with no load callbacks.
     */
    fun bind(
        vastAd: VastAd,
        eventListener: BuzzFlexAdVastPlayerEventListener? = null,
    ) {
        this.eventListener = eventListener
        // This runs on scope, so release() cancels it. It is stored in loadJob, so reset() and a
        // later load or bind cancel it.
        loadJob?.cancel()
        loadJob =
            scope.launch {
                showAfterDelay(vastAd) { }
            }
    }

    internal fun hideInfoOverlay() {
        binding.flBuzzVastInfoOverlay.setOnClickListener(null)
        // setOnClickListener(null) on a View still makes it clickable, so it is set back to not
        // clickable to let taps through to the views below.
        binding.flBuzzVastInfoOverlay.isClickable = false
        binding.flBuzzVastInfoOverlay.visibility = View.GONE
    }

    /** 로딩 인디케이터 숨김 */
    internal fun hideLoading() {
        binding.buzzVastLoading.visibility = View.GONE
    }

    internal fun hideRefreshButton() {
        binding.ivBuzzVastRefresh.visibility = View.INVISIBLE
        binding.ivBuzzVastRefresh.setOnClickListener(null)
    }

    /** VAST 재생 완성 오버레이 숨김 */
    internal fun hideVastCompletedOverlay() {
        completedOverlayAnimator?.cancel()
        completedOverlayAnimator = null
        binding.tvBuzzVastCompletedButton.scaleX = 1f
        binding.tvBuzzVastCompletedButton.scaleY = 1f
        binding.tvBuzzVastCompletedButton.setOnClickListener(null)
        binding.llBuzzVastCompletedOverlay.visibility = View.GONE
        setInfoOverlayPillVisible(true)
    }

    /** VAST 기본 오버레이 숨김 */
    internal fun hideVastOverlay() {
        binding.llBuzzVastOverlay.visibility = View.GONE
    }

    /** 광고 로드. [loadListener]를 제공하면 onAdLoaded / onAdError를 직접 수신 */
    fun loadAd(
        vastUrl: String,
        eventListener: BuzzFlexAdVastPlayerEventListener? = null,
        loadListener: BuzzFlexAdVastPlayerLoadListener? = null,
        config: BuzzFlexAdVastPlayerConfig = BuzzFlexAdVastPlayerConfig(),
    ) {
        // Stores the listener before the load starts, so callbacks from the bound ad reach it.
        this.eventListener = eventListener
        val internalConfig =
            BuzzVastPlayerConfig(
                connectTimeoutMs = config.connectTimeoutMs,
                readTimeoutMs = config.readTimeoutMs,
                maxWrapperDepth = config.maxWrapperDepth,
            )
        // Cancels any earlier load or bind job, so only the latest request can bind an ad.
        loadJob?.cancel()
        loadJob =
            scope.launch {
                runCatching {
                    // Turns the player's callback API into a suspend call. Either callback resumes
                    // the coroutine once, and an error becomes an Exception that carries the
                    // player's message.
                    suspendCancellableCoroutine<VastAd> { continuation ->
                        vastPlayer.loadAd(
                            vastUrl,
                            internalConfig,
                            object : BuzzVastPlayerListener {
                                override fun onAdLoaded(vastAd: VastAd) {
                                    continuation.resumeWith(Result.success(vastAd))
                                }

                                override fun onAdError(error: BuzzVastPlayerError) {
                                    continuation.resumeWith(Result.failure(Exception(error.message)))
                                }
                            },
                        )
                        // When the job is cancelled by reset(), release() or a newer load, the
                        // network request in vastPlayer is stopped as well.
                        continuation.invokeOnCancellation { vastPlayer.cancel() }
                    }
                }.onSuccess { vastAd ->
                    showAfterDelay(vastAd) {
                        // Runs on Main after the ad is bound and before the delayed play(),
                        // passing the ad's skip offset and duration so the caller can set the
                        // reward context.
                        loadListener?.onAdLoaded(vastAd.skipOffsetSeconds, vastAd.durationSeconds)
                    }
                }
                    .onFailure { e ->
                        withContext(Dispatchers.Main) {
                            // Error delivery also moves to Main, so loadListener is always called
                            // on the UI thread.
                            loadListener?.onAdError(e.message ?: context.getString(R.string.buzz_vast_error_unknown))
                        }
                    }
            }
    }

    /** 로딩 인디케이터 표시 */
    internal fun showLoading() {
        binding.buzzVastLoading.visibility = View.VISIBLE
    }

    /** 에러 재시도 새로고침 버튼 표시 — 클릭 시 [onRefreshClick] 호출 */
    internal fun showRefreshButton(onRefreshClick: View.OnClickListener) {
        binding.ivBuzzVastRefresh.visibility = View.VISIBLE
        binding.ivBuzzVastRefresh.setOnClickListener(onRefreshClick)
    }

    /** VAST 재생 완성 오버레이 표시 — dim overlay + 제목/CTA 텍스트, 보상 pill은 숨김 */
    internal fun showVastCompletedOverlay(
        point: Int,
        onClicked: (() -> Unit)?,
    ) {
        val title = context.getString(R.string.buzz_flex_ad_vast_completed_title, point)
        val cta = context.getString(R.string.buzz_flex_ad_reward_point, point)
        binding.tvBuzzVastCompletedTitle.text = title
        binding.tvBuzzVastCompletedButton.text = cta
        binding.tvBuzzVastCompletedButton.setOnClickListener(onClicked?.let { click -> View.OnClickListener { click() } })
        // The pill container is made INVISIBLE rather than GONE, so it keeps its space under the
        // completed overlay.
        setInfoOverlayPillVisible(false)
        binding.buzzVastDimOverlay.visibility = View.VISIBLE
        binding.llBuzzVastCompletedOverlay.visibility = View.VISIBLE
        // CTA 버튼 부드러운 scale 펄스 (1.0 ↔ 0.93, 600ms, ease)
        val button = binding.tvBuzzVastCompletedButton
        // Any earlier CTA pulse is cancelled so repeated calls do not stack animators on the
        // button.
        completedOverlayAnimator?.cancel()
        completedOverlayAnimator =
            ObjectAnimator
                .ofPropertyValuesHolder(
                    button,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.93f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.93f),
                ).apply {
                    duration = 600L
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = DecelerateInterpolator()
                    start()
                }
    }

    /** VAST 기본 오버레이 표시 */
    internal fun showVastOverlay() {
        binding.llBuzzVastOverlay.visibility = View.VISIBLE
    }

    /**
     * Leaving the window releases the player for good, so attaching it again later does not bring
     * playback back.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Pushes the mute state to the controller again when the window becomes visible.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE && !released) applyMuteState()
    }

    /**
     * Like play and resume, this does nothing after release, and controller errors are swallowed
     * so it can be called before an ad is bound.
     */
    fun pause(){
        if (released) return
        try { vastView.controller.pause() } catch (e: IllegalStateException) { }

    }

    fun play() {
        if (released) return
        try { vastView.controller.play() } catch (e: IllegalStateException) { }
    }

    fun resume() {
        if (released) return
        try { vastView.controller.resume() } catch (e: IllegalStateException) { }
    }

    /**
     * Tears everything down once. It removes every pending runnable, stops both infinite
     * animators, cancels the coroutine scope so no later load or bind runs, and frees the player
     * and view.
     */
    fun release() {
        if (released) return
        released = true
        handler.removeCallbacksAndMessages(null)
        pillPulseAnimator?.cancel()
        pillPulseAnimator = null
        completedOverlayAnimator?.cancel()
        completedOverlayAnimator = null
        scope.cancel()
        vastPlayer.cancel()
        vastView.release()
        eventListener = null
    }

    /**
     * Clears one ad's state but keeps the scope and view alive, so bind or loadAd can run again
     * afterwards.
     */
    fun reset() {
        if (released) return
        adEnded       = false
        rewardGranted = false
        isPausedByUser  = false
        // Only the delayed play() is removed here, so an ad bound after the reset does not start
        // early from an old timer.
        handler.removeCallbacks(delayedRunnable)
        loadJob?.cancel()
        loadJob = null
        vastPlayer.cancel()
        vastView.unbind()
        binding.buzzVastDimOverlay.visibility = View.GONE
        binding.buzzVastBtnPlayPause.visibility = View.INVISIBLE
        binding.buzzVastTvReplayLabel.visibility =
            if (binding.buzzVastBtnPlayPause.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
        hideVastCompletedOverlay()
        resetRewardPill()
        // Dropping the listener here means callbacks from the unbound ad cannot reach the next
        // caller.
        eventListener = null
        clickThroughUrl = null
        hideRefreshButton()
        skipOffsetSecs = null
        durationSecs = 0
        rewardPoint = 0
        remainingSecs = 0
    }

    /** pill을 비활성 완료 표시로 전환 */
    internal fun setRewardPillCompletedState() {
        // Puts the pill in its final, inactive look. It removes the completed overlay and dim
        // layer, stops the pulse, and animates the color from the current tint to the completed
        // color while the width follows the new text.
        hideVastCompletedOverlay()
        binding.buzzVastDimOverlay.visibility = View.GONE
        pillPulseAnimator?.cancel()
        pillPulseAnimator = null
        binding.tvBuzzVastRewardPulse.visibility = View.INVISIBLE
        binding.tvBuzzVastRewardPulse.alpha = 0f
        binding.tvBuzzVastRewardInfo.setOnClickListener(null)
        // Set after the null listener, because setOnClickListener(null) would leave the view
        // clickable.
        binding.tvBuzzVastRewardInfo.isClickable = false  // 완전 비활성

        val completedPillBg = Color.parseColor("#F3F4F6")
        val completedPillText = Color.parseColor("#52525B")
        val completedText = context.getString(R.string.buzz_flex_ad_participation_completed)
        binding.tvBuzzVastRewardPulse.text = completedText

        // 너비 애니메이션: 현재 폭 고정 → 새 콘텐츠 폭
        val b = binding
        val startWidth = b.tvBuzzVastRewardInfo.width
        b.tvBuzzVastRewardInfo.text = completedText
        b.tvBuzzVastRewardInfo.setTextColor(completedPillText)
        b.tvBuzzVastRewardInfo.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val endWidth = b.tvBuzzVastRewardInfo.measuredWidth
        b.tvBuzzVastRewardInfo.layoutParams =
            b.tvBuzzVastRewardInfo.layoutParams.apply { width = startWidth }

        val pillBg = (b.tvBuzzVastRewardInfo.background.mutate() as? GradientDrawable)
        // Starts from the current tint color, or white if there is none, so the color change
        // continues from whatever state the pill was in.
        val bgColorFrom: Int = (b.tvBuzzVastRewardInfo.backgroundTintList?.defaultColor ?: Color.WHITE)
        val colorAnim = ValueAnimator.ofArgb(bgColorFrom, completedPillBg).apply {
            addUpdateListener { pillBg?.setColor(it.animatedValue as Int) }
        }
        val widthAnim = ValueAnimator.ofInt(startWidth, endWidth).apply {
            addUpdateListener {
                b.tvBuzzVastRewardInfo.layoutParams =
                    b.tvBuzzVastRewardInfo.layoutParams.apply { width = it.animatedValue as Int }
            }
        }
        AnimatorSet().apply {
            playTogether(colorAnim, widthAnim)
            duration = 400L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    b.tvBuzzVastRewardInfo.layoutParams =
                        b.tvBuzzVastRewardInfo.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
            })
            start()
        }
        // The tint is set to the final color right away, while the drawable's own color is still
        // animating.
        b.tvBuzzVastRewardInfo.backgroundTintList = android.content.res.ColorStateList.valueOf(completedPillBg)
    }

    /**
     * Shows the dark paused pill with the same remaining seconds and points. When animate is
     * false, only the final setColor below colors the drawable.
     */
    internal fun setRewardPillPauseState(animate: Boolean) {
        val bgColor = Color.parseColor("#27272A")
        val textColor = Color.parseColor("#A1A1AA")
        // remainingSecs/rewardPoint를 직접 사용
        val text = context.getString(R.string.buzz_flex_ad_vast_watch_more_reward, remainingSecs, rewardPoint)
        val styledText = buildRewardText(text, remainingSecs, rewardPoint, primaryColor, dimColor = textColor)
        binding.tvBuzzVastRewardInfo.text = styledText
        binding.tvBuzzVastRewardInfo.backgroundTintList = android.content.res.ColorStateList.valueOf(bgColor)
        binding.tvBuzzVastRewardPulse.text = text

        // The text is already set above. animatePillMorph sets it again after reading the old
        // width, so the width still animates.
        if (animate) {
            animatePillMorph(fromBg = Color.WHITE, toBg = bgColor, toText = styledText)
        }
        val pillBg = binding.tvBuzzVastRewardInfo.background.mutate() as? GradientDrawable
        pillBg?.setColor(bgColor)
    }

    /**
     * Goes back to the white pill with the resume text. The morph assumes it starts from the
     * paused background color.
     */
    internal fun setRewardPillResumeState(animate: Boolean) {
        // remainingSecs/rewardPoint를 직접 사용
        val text = context.getString(R.string.buzz_flex_ad_vast_watch_reward, remainingSecs, rewardPoint)
        val styledText = buildRewardText(text, remainingSecs, rewardPoint, primaryColor, null)
        binding.tvBuzzVastRewardInfo.text = styledText
        binding.tvBuzzVastRewardPulse.text = text

        if (animate) {
            animatePillMorph(fromBg = Color.parseColor("#27272A"), toBg = Color.WHITE, toText = styledText)
        }
        val pillBg = binding.tvBuzzVastRewardInfo.background.mutate() as? GradientDrawable
        pillBg?.setColor(Color.WHITE)
    }

    /**
     * Must be called before progress ticks arrive, because onAdProgress only updates the pill
     * while durationSecs > 0. Without a skip offset, remaining starts at the full duration.
     */
    internal fun setRewardContext(skipOffset: Int?, durationSecs: Int, point: Int, primaryColor: Int) {
        this.skipOffsetSecs = skipOffset
        this.durationSecs   = durationSecs
        this.rewardPoint    = point
        this.primaryColor   = primaryColor
        this.remainingSecs  = skipOffset ?: durationSecs
        updateRewardPill(remainingSecs, point, primaryColor)
    }

    internal fun showInfoOverlay() {
        binding.flBuzzVastInfoOverlay.visibility = View.VISIBLE
    }

    /** 리워드 pill 기본 상태 갱신 — 리워드 정보 설정 시와 재생 진행 중 호출 */
    internal fun updateRewardPill(remaining: Int, point: Int, primaryColor: Int) {
        // The same text without spans goes to the pulse layer, which stays hidden until
        // activateRewardPill starts its pulse.
        val currentText = context.getString(R.string.buzz_flex_ad_vast_watch_reward, remaining, point)
        val resumeBgColor = ContextCompat.getColor(context, com.zenvitec.buzzlib.R.color.zenvitec_color_gray_100)
        val resumeTextColor = Color.parseColor("#52525B")
        val b = binding
        b.tvBuzzVastRewardInfo.backgroundTintList = android.content.res.ColorStateList.valueOf(resumeBgColor)
        b.tvBuzzVastRewardInfo.setTextColor(resumeTextColor)
        b.tvBuzzVastRewardInfo.text = buildRewardText(currentText, remaining, point, primaryColor, null)
        b.tvBuzzVastRewardPulse.text = currentText
        b.tvBuzzVastRewardPulse.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * 리워드 pill 텍스트 착색 헬퍼.
         * [fullText] 앞쪽의 [totalSecs]초 문자열(`"${totalSecs}초"`) 길이만큼과
         * [rewardPoint] 문자열(`"${rewardPoint}P"`)을 [accentColor]로 착색.
         * [dimColor]가 있으면 그 사이와 보상 뒤 텍스트를 해당 색으로.
         */
        private fun buildRewardText(
            fullText: String,
            totalSecs: Int,
            rewardPoint: Int,
            accentColor: Int,
            dimColor: Int?,
        ): SpannableString {
            // Assumes fullText starts with the seconds string. For example, with totalSecs = 15
            // and rewardPoint = 10, secStr has length 3, and in a 12-character text with "10P" at
            // index 7, ranges 0..3 and 7..10 get the accent color and, with dimColor, 3..7 and
            // 10..12 get the dim color.
            val result = SpannableString(fullText)
            val secStr    = "${totalSecs}초"
            val pointStr  = "${rewardPoint}P"

            // Looks only for the first occurrence. If the point string is missing, only the
            // leading seconds get the accent color.
            val pointIdx = fullText.indexOf(pointStr)

            fun color(span: Int, start: Int, end: Int) =
                result.setSpan(ForegroundColorSpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            color(accentColor, 0, secStr.length)
            if (pointIdx >= 0) color(accentColor, pointIdx, pointIdx + pointStr.length)

            if (dimColor != null) {
                // The middle dim range is added only when the point string comes after the seconds
                // string, so the ranges never overlap.
                if (pointIdx > secStr.length)
                    color(dimColor, secStr.length, pointIdx)
                val afterPointIdx = if (pointIdx >= 0) pointIdx + pointStr.length else secStr.length
                if (afterPointIdx < fullText.length)
                    color(dimColor, afterPointIdx, fullText.length)
            }
            return result
        }
    }

    /**
     * Same width trick as in activateRewardPill: the width is fixed at its current value, then
     * animated to the new text's measured width while the background color moves from fromBg to
     * toBg, and switched back to WRAP_CONTENT at the end.
     */
    private fun animatePillMorph(fromBg: Int, toBg: Int, toText: SpannableString) {
        val b = binding
        val startWidth = b.tvBuzzVastRewardInfo.width
        b.tvBuzzVastRewardInfo.text = toText
        b.tvBuzzVastRewardInfo.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val endWidth = b.tvBuzzVastRewardInfo.measuredWidth
        b.tvBuzzVastRewardInfo.layoutParams =
            b.tvBuzzVastRewardInfo.layoutParams.apply { width = startWidth }

        val pillBg = b.tvBuzzVastRewardInfo.background.mutate() as? GradientDrawable
        val colorAnim = ValueAnimator.ofArgb(fromBg, toBg).apply {
            addUpdateListener { pillBg?.setColor(it.animatedValue as Int) }
        }
        val widthAnim = ValueAnimator.ofInt(startWidth, endWidth).apply {
            addUpdateListener {
                b.tvBuzzVastRewardInfo.layoutParams =
                    b.tvBuzzVastRewardInfo.layoutParams.apply { width = it.animatedValue as Int }
            }
        }
        AnimatorSet().apply {
            playTogether(colorAnim, widthAnim)
            duration = 400L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    b.tvBuzzVastRewardInfo.layoutParams =
                        b.tvBuzzVastRewardInfo.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
            })
            start()
        }
    }
}
